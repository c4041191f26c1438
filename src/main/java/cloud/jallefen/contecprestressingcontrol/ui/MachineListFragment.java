/*
 * Shows the saved machines from the activity-scoped list view model in a recycler, with a text in
 * place of an empty list, and resets the privilege level each time its view is made. Taps go
 * through the adapter to the host activity, which must implement the listener below. Long presses
 * are bound to each row as it attaches and are mapped back to the list from the last update, and a
 * deletion must be confirmed first. The add action opens a bound form in a dialog whose OK button
 * checks the new machine before inserting it.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.adapters.MachineListAdapter;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentAddMachineBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineListViewModel;

/**
 * The saved machines. A tap opens the machine, the add action opens the new-machine form and a
 * long press deletes the machine once confirmed.
 */
public class MachineListFragment extends Fragment {

    private MachineListViewModel mMachineListViewModel;
    private OnFragmentInteractionListener mListener;
    /**
     * The last list the observer delivered. Long-press positions index into it, so it must be the
     * same list the adapter shows.
     */
    private List<Machine> mMachines;

    public MachineListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the menu callbacks below are never called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_machine_list, container, false);
        final RecyclerView recyclerView = root.findViewById(R.id.machineListRecyclerView);
        final View noMachineText = root.findViewById(R.id.noMachineText);
        // onAttach runs before onCreateView, so mListener already holds the activity here.
        final MachineListAdapter adapter = new MachineListAdapter(getContext(), mListener);
        recyclerView.setAdapter(adapter);

        // Activity-scoped, so this is the same view model the activity created in onCreate.
        mMachineListViewModel = ViewModelProviders.of(getActivity()).get(MachineListViewModel.class);
        // Back on the list, the machine screens' privilege level no longer applies.
        mMachineListViewModel.initMachineAuthentication();
        // Tied to the view's lifecycle, so a view made again after a return from the back stack
        // does not keep the old view's observer.
        mMachineListViewModel.getAllMachines().observe(getViewLifecycleOwner(), new Observer<List<Machine>>() {
            @Override
            public void onChanged(List<Machine> machines) {
                mMachines = machines;
                adapter.setMachines(machines);
                // A null or empty list shows the text instead of rows.
                noMachineText.setVisibility(machines == null || machines.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });

        // A long press on a machine deletes it, once confirmed.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull final View view) {
                // Rows are recycled, so the listener is set again on each attach, and the position
                // is read at press time rather than stored. A reused row therefore deletes the
                // machine it shows now.
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // For a row without an adapter position this is -1
                        // (RecyclerView.NO_POSITION), which confirmDelete ignores.
                        confirmDelete(recyclerView.getChildAdapterPosition(view));
                        return true;
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        return root;
    }

    private void confirmDelete(int position) {
        // Drops positions outside the last delivered list, such as -1, or any press before the
        // first update.
        if (mMachines == null || position < 0 || position >= mMachines.size()) {
            return;
        }
        // Taken now, so the dialog deletes this machine even if the list changes while the dialog
        // is open.
        final Machine machine = mMachines.get(position);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.delete)
                .setMessage(machine.getName() + " - " + machine.getSerialNumber())
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mMachineListViewModel.delete(machine);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** The new-machine form; it saves only a machine with a name and a serial number. */
    private void showAddMachine() {
        // Inflated with no parent because the dialog holds the view.
        final FragmentAddMachineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_add_machine, null, false);
        final Machine machine = new Machine();
        // The check and the insert below use this same object, which is bound to the form.
        binding.setMachine(machine);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        // The button exists only after show. Its listener is replaced because the builder's
        // listener always closes the dialog; this one closes it only after an insert, so a
        // rejected form stays open with its errors.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (machine.allowedSaveConfiguration()) {
                    mMachineListViewModel.insert(machine);
                    dialog.dismiss();
                } else {
                    // Each empty field gets the required-field error, and a filled one has its
                    // earlier error cleared.
                    binding.nameInput.setError(machine.getName().isEmpty() ? getString(R.string.required_field) : null);
                    binding.serialNumberInput.setError(machine.getSerialNumber().isEmpty() ? getString(R.string.required_field) : null);
                }
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Shown again here because the machine menu hides settings in its own
        // onPrepareOptionsMenu.
        menu.findItem(R.id.action_add).setVisible(true);
        menu.findItem(R.id.action_settings).setVisible(true);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            showAddMachine();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host fails at attach rather than on a later tap.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the detached fragment keeps no reference to the activity.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onTapInteraction(int machineId);
    }
}
