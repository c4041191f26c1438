/*
 * Shows a machine's menu. Once the machine loads through the fragment's own view model, its main
 * parameters are read, and each update of that data or of the privilege level redraws the header,
 * the progress bar and which cards show. A read that reports status 2 is retried once at the other
 * address; if the retry reports status 1, the machine's public-address flag is flipped and saved,
 * so later reads start at the address that answered. Cards open their screens on top of the menu
 * through the host activity, the login card logs in or out, and the init card asks for the
 * initialization password first.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentMachineMenuBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineMenuViewModel;

/**
 * The machine's menu: its header, the main parameters read from the machine, and a card for each
 * of its screens. The machine is reached at the address its flag names; when that one does not
 * answer the other address is tried, and the flag follows the address that answered.
 */
public class MachineMenuFragment extends Fragment implements GetMachineCallback {
    public static final String ARG_MACHINE_ID = "machine_id";

    private int mMachineId;
    private FragmentMachineMenuBinding binding;
    private MachineMenuViewModel mMachineMenuViewModel;
    private Machine mMachine;
    /**
     * True while the other address is being read. A status 1 answer clears it, and each new view
     * resets it.
     */
    private boolean mOtherAddressTried;

    public static MachineMenuFragment newInstance(int machineId) {
        MachineMenuFragment fragment = new MachineMenuFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, machineId);
        fragment.setArguments(args);
        return fragment;
    }

    public MachineMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_machine_menu, container, false);
        // Scoped to this fragment, unlike the list's activity-scoped view model, so its data lasts
        // only as long as this menu.
        mMachineMenuViewModel = ViewModelProviders.of(this).get(MachineMenuViewModel.class);
        ((AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground()).start();
        binding.fragmentHeader.titleFragment.setText(R.string.app_name);
        binding.realtimeJobParametersText.setText(R.string.title_realtime_parameters);
        binding.sendJobParametersText.setText(R.string.title_job_parameters);
        binding.sendJobRecipeParametersText.setText(R.string.title_job_recipes);
        binding.onlineJobListParametersText.setText(R.string.title_job_list);
        binding.offlineJobListParametersText.setText(R.string.title_job_list_offline);
        binding.generalParametersText.setText(R.string.title_general_parameters);
        binding.maintenanceParametersText.setText(R.string.title_maintenance_parameters);
        binding.jack1ParametersText.setText(R.string.jack1Parameters);
        binding.jack2ParametersText.setText(R.string.jack2Parameters);
        binding.jack3ParametersText.setText(R.string.jack3Parameters);
        binding.jack4ParametersText.setText(R.string.jack4Parameters);
        binding.initMachineParametersText.setText(R.string.title_init_machine);
        binding.backupListText.setText(R.string.title_backup_list);

        mOtherAddressTried = false;
        // Setting status 6 before observing makes the first delivery show the progress bar instead
        // of an earlier result. The data must already hold a value here, since getValue is used
        // directly.
        mMachineMenuViewModel.getData().getValue().setStatus(6);
        mMachineMenuViewModel.getData().observe(getViewLifecycleOwner(), new Observer<ParametersInfo>() {
            @Override
            public void onChanged(ParametersInfo parametersInfo) {
                showParameters(parametersInfo);
            }
        });
        // A login or logout changes which cards show, so the current data is drawn again.
        mMachineMenuViewModel.getPrivileLevelData().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer level) {
                showParameters(mMachineMenuViewModel.getData().getValue());
            }
        });
        // onLoadedMachine starts the read. Until then mMachine is null, so a status 2 cannot start
        // a retry.
        mMachineMenuViewModel.getMachine(this, mMachineId);
        setCardActions();
        return binding.getRoot();
    }

    @Override
    public void onLoadedMachine(Machine machine) {
        if (machine == null || binding == null) {
            return;
        }
        mMachine = machine;
        binding.fragmentHeader.setMachine(machine);
        // true reads the address the flag names; showParameters reads again with false for the
        // other one.
        mMachineMenuViewModel.getMainParameters(machine, true);
    }

    private void showParameters(ParametersInfo parametersInfo) {
        if (parametersInfo == null) {
            return;
        }
        int status = parametersInfo.getStatus();
        // Example: the flagged address fails and status 2 arrives with mOtherAddressTried false,
        // so the flag is set, the status becomes 6 and the other address is read; this 2 is never
        // drawn. If the retry also gives 2, mOtherAddressTried is already true, so that 2 falls
        // through and is drawn.
        if (status == 2 && mMachine != null && !mOtherAddressTried) {
            // The flagged address does not answer: try the other one.
            mOtherAddressTried = true;
            parametersInfo.setStatus(6);
            mMachineMenuViewModel.getMainParameters(mMachine, false);
            return;
        }
        if (status == 1 && mOtherAddressTried && mMachine != null) {
            // The other address answered, so it becomes the machine's default.
            mOtherAddressTried = false;
            mMachine.setPublic_address_is_default(!mMachine.getPublic_address_is_default());
            // Saved so that later reads, in this menu or the next one, start at the address that
            // answered.
            mMachineMenuViewModel.updateMachine(mMachine);
            binding.fragmentHeader.setMachine(mMachine);
        }
        binding.setParameters(parametersInfo);
        binding.fragmentHeader.setParameters(parametersInfo);
        // Only status 6 shows the progress bar.
        binding.loadingProgressBar.setVisibility(status == 6 ? View.VISIBLE : View.GONE);

        Integer level = mMachineMenuViewModel.getPrivileLevelData().getValue();
        // Example: at level 1 the login card already reads logout, but the four cards below stay
        // hidden; they need status 1 and level 2 or more. Any status other than 1 hides them all,
        // along with the init card.
        boolean loggedIn = level != null && level >= 2;
        int online = status == 1 ? View.VISIBLE : View.GONE;
        int onlineAndLoggedIn = status == 1 && loggedIn ? View.VISIBLE : View.GONE;
        binding.elongationParametersCard.setVisibility(onlineAndLoggedIn);
        binding.programJobsParametersCard.setVisibility(onlineAndLoggedIn);
        binding.setDatetimeCard.setVisibility(onlineAndLoggedIn);
        binding.backupListCard.setVisibility(onlineAndLoggedIn);
        // The init card needs only a machine that answers; the password is asked on tap.
        binding.initMachineParametersCard.setVisibility(online);
        binding.loginText.setText(level != null && level > 0 ? R.string.logout : R.string.login);
    }

    /** Makes a screen of this machine. */
    private interface Screen {
        /**
         * Runs at tap time, so it reads mMachine as it is then. A null result means there is
         * nothing to show.
         */
        Fragment create();
    }

    /** A tap on the card shows the screen on top of the menu. */
    private void showOnTap(View card, final Screen screen) {
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = screen.create();
                // A null screen, which the backup card gives before the machine loads, is skipped.
                if (fragment != null) {
                    ((MachineListActivity) getActivity()).show(fragment);
                }
            }
        });
    }

    private void setCardActions() {
        // Cards that showParameters hides keep their listeners; only a gone view keeps them from
        // being tapped.
        showOnTap(binding.realtimeJobParametersCard, () -> MachineRealtimeParametersFragment.newInstance(mMachineId, null));
        showOnTap(binding.sendJobParametersCard, () -> MachineJobParametersFragment.newInstance(mMachineId));
        showOnTap(binding.sendJobRecipesParametersCard, () -> MachineJobRecipeParametersFragment.newInstance(mMachineId));
        showOnTap(binding.onlineJobListParametersCard, () -> OnlineJobListFragment.newInstance(mMachineId, null));
        showOnTap(binding.offlineJobListParametersCard, () -> OfflineJobListFragment.newInstance(mMachineId, null));
        showOnTap(binding.generalParametersCard, () -> MachineGeneralParametersFragment.newInstance(mMachineId));
        showOnTap(binding.elongationParametersCard, () -> MachineElongationParametersFragment.newInstance(mMachineId));
        showOnTap(binding.programJobsParametersCard, () -> MachineEnableProgramJobsParametersFragment.newInstance(mMachineId));
        showOnTap(binding.maintenanceParametersCard, () -> MachineMaintenanceParametersFragment.newInstance(mMachineId));
        showOnTap(binding.jack1ParametersCard, () -> MachineJackParametersFragment.newInstance(mMachineId, 1));
        showOnTap(binding.jack2ParametersCard, () -> MachineJackParametersFragment.newInstance(mMachineId, 2));
        showOnTap(binding.jack3ParametersCard, () -> MachineJackParametersFragment.newInstance(mMachineId, 3));
        showOnTap(binding.jack4ParametersCard, () -> MachineJackParametersFragment.newInstance(mMachineId, 4));
        showOnTap(binding.setDatetimeCard, () -> MachineDateTimeFragment.newInstance(mMachineId));
        // The backup list needs the machine's serial number, so it waits for the loaded machine.
        showOnTap(binding.backupListCard, () -> mMachine == null ? null
                : BackupDataListFragment.newInstance(mMachineId, mMachine.getSerialNumber()));
        binding.loginCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer level = mMachineMenuViewModel.getPrivileLevelData().getValue();
                // Any level above 0 counts as logged in here, matching the card's text in
                // showParameters.
                if (level != null && level > 0) {
                    mMachineMenuViewModel.logout();
                } else {
                    askPassword(false);
                }
            }
        });
        binding.initMachineParametersCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askPassword(true);
            }
        });
    }

    /** Asks a password: the machine's login password, or the initialization password. */
    private void askPassword(final boolean initialization) {
        final EditText passwordInput = new EditText(getContext());
        // Masks the typed password.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.password)
                .setView(passwordInput)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String password = passwordInput.getText().toString();
                    // A login needs the loaded machine; before it loads, the entry is dropped.
                    if (!initialization) {
                        if (mMachine != null) {
                            // The new level comes back through getPrivileLevelData, whose observer
                            // redraws the cards.
                            mMachineMenuViewModel.changePrivilegeLevel(mMachine, password);
                        }
                    } else if (mMachineMenuViewModel.checkInitializationPassword(password)) {
                        ((MachineListActivity) getActivity()).show(MachineInitParametersFragment.newInstance(mMachineId, null));
                    } else {
                        // A wrong initialization password only shows a message; the dialog has
                        // already closed, so the user taps the card again to retry.
                        Toast.makeText(getContext(), R.string.wrong_password, Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Settings is hidden on the menu, and the machine list shows it again.
        menu.findItem(R.id.action_settings).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }
}
