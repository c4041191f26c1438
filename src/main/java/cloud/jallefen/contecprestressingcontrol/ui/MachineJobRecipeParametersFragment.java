/*
 * Shows and edits a machine's job-recipe parameters through a view model whose ParametersInfo
 * LiveData drives the whole screen. On view creation the fragment observes that data and asks for
 * the machine by id. The onLoadedMachine callback stores the machine and requests the recipe
 * parameters, and every later update is bound to the layout and checked for status codes. The
 * options menu switches between the view and edit layouts, saves through writeJobRecipeParameters,
 * or empties the recipe after a confirmation. The writeInProgress, deleteInProgress and editing
 * flags carry state between those actions and the observer's reaction, while a dialog with jack
 * and section spinners and a quantity field adds recipe rows into the current data.
 */
package cloud.jallefen.contecprestressingcontrol.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.callbacks.GetMachineCallback;
import cloud.jallefen.contecprestressingcontrol.databinding.FragmentJobRecipeParametersBinding;
import cloud.jallefen.contecprestressingcontrol.db.entity.Machine;
import cloud.jallefen.contecprestressingcontrol.model.ParametersInfo;
import cloud.jallefen.contecprestressingcontrol.viewmodel.MachineJobRecipeParametersViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements GetMachineCallback so the view model can hand the loaded Machine back through
 * onLoadedMachine.
 */
public class MachineJobRecipeParametersFragment extends Fragment implements GetMachineCallback {
    public static final String ARG_MACHINE_ID = "machine_id";
    private int mMachineId;
    /**
     * Stays null until onLoadedMachine runs; save, empty and reload requests all pass it to the
     * view model.
     */
    Machine bindedMachine;

    /**
     * Set only in onPrepareOptionsMenu; switchMode reads it, so the menu must have been prepared
     * before switchMode is called.
     */
    private Menu fragmentMenu;
    MenuItem saveButton;
    MenuItem editButton;
    MenuItem deleteButton;

    private EditText editText;
    private DatePickerDialog.OnDateSetListener date;
    private Calendar myCalendar;

    private MachineJobRecipeParametersViewModel mMachineJobRecipeParametersViewModel;
    /**
     * True from pressing save until the observer sees write status 2 or 5; while it is set, read
     * status 2 is not reported and the edit and delete items are not refreshed.
     */
    private boolean writeInProgress;
    /**
     * Set when the empty-recipe confirmation is accepted, and cleared by the observer on the next
     * completed request, which then reloads the parameters.
     */
    private boolean deleteInProgress;
    private boolean editing;
    private Context mContext;

    private Map<Integer, String> optionsJack;
    /**
     * Keyed by jack spinner position and valued by the optionsJack key at that position; the
     * confirm handler reads the jack number from here.
     */
    private Map<Integer, Integer> jackOptionsToArrayPos;
    private List<String> jackOptionArrayList;

    private Map<Integer, String> optionsSection;
    /**
     * Keyed by section spinner position and valued by the optionsSection key; rebuilt on every
     * jack selection.
     */
    private Map<Integer, Integer> sectionOptionsToArrayPos;
    private List<String> sectionOptionsArrayList;

    FragmentJobRecipeParametersBinding binding;

    public MachineJobRecipeParametersFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the id in the arguments bundle so onCreate can read it back, also when the fragment
     * is recreated.
     */
    public static MachineJobRecipeParametersFragment newInstance(int machineId) {
        MachineJobRecipeParametersFragment fragment = new MachineJobRecipeParametersFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MACHINE_ID, machineId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // Falls back to 0 when the key is missing.
            mMachineId = getArguments().getInt(ARG_MACHINE_ID, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // binding is ready here because onCreateView runs before onStart; the cast needs the
        // header icon's background to be an AnimationDrawable.
        AnimationDrawable drawable = (AnimationDrawable) binding.fragmentHeader.gearIcon.getBackground();
        drawable.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_recipe_parameters, container, false);
        // Scoped to this fragment, so the same view model and its data survive view recreation
        // while the fragment lives.
        mMachineJobRecipeParametersViewModel = ViewModelProviders.of(this, getDefaultViewModelProviderFactory()).get(MachineJobRecipeParametersViewModel.class);
        binding.fragmentHeader.titleFragment.setText(R.string.title_job_parameters);
        writeInProgress = false;
        deleteInProgress = false;

        editing = false;
        mContext = getContext();

        myCalendar = Calendar.getInstance();

        showViewParamState();

        // Registers the observer and also starts the machine load, so the chain that ends in
        // onLoadedMachine begins here.
        setModbusObserver();
        setButtonListeners();

        return binding.getRoot();
    }

    private void setButtonListeners() {
        binding.addRecipeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditJobRecipe();
            }
        });

        binding.deleteRecipeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the last row directly, without the confirmation dialog that the menu's
                // delete item shows.
                mMachineJobRecipeParametersViewModel.deleteLastJobRecipe();
            }
        });
    }

    //tools for view mode
    private void showViewParamState() {
        binding.viewParametersLayout.setVisibility(View.VISIBLE);
        binding.loadingProgressBar.setVisibility(View.GONE);
        binding.editParametersLayout.setVisibility(View.GONE);
    }

    private void showEditParamState() {
        binding.editParametersLayout.setVisibility(View.VISIBLE);
        binding.viewParametersLayout.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Shown while a save is pending; the observer leaves it for the edit layout on a write error,
     * or for the view layout through switchMode on success.
     */
    private void showLoadingState() {
        binding.editParametersLayout.setVisibility(View.GONE);
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.viewParametersLayout.setVisibility(View.GONE);
    }

    /**
     * Edit and delete are shown together only when the privilege value is above zero and editing
     * is off; otherwise both are hidden. Does nothing before onPrepareOptionsMenu has looked the
     * items up.
     */
    private void setEditButtonState(){
        if(editButton != null) {
            if(mMachineJobRecipeParametersViewModel.getPrivilegeLevelData() != null && mMachineJobRecipeParametersViewModel.getPrivilegeLevelData().getValue() > 0){
                if(!editing){
                    editButton.setVisible(true).setEnabled(true);
                    deleteButton.setVisible(true).setEnabled(true);
                }else{
                    editButton.setVisible(false).setEnabled(false);
                    deleteButton.setVisible(false).setEnabled(false);
                }
            }else{
                editButton.setVisible(false).setEnabled(false);
                deleteButton.setVisible(false).setEnabled(false);
            }
        }
    }

    private void setModbusObserver() {
        final Observer<ParametersInfo> observer = new Observer<ParametersInfo>() {
            @Override
            public void onChanged(final ParametersInfo cloudParam) {
                // Body and header are rebound on every update, null included, before any status
                // check.
                binding.setParameters(cloudParam);
                binding.fragmentHeader.setParameters(cloudParam);
                if (cloudParam != null) {
                    // Branches are checked in order: write error, read error, then, unless status
                    // is 6, write success or request completion. Example: with writeInProgress
                    // true, write status 5 and status 1, the first two fail, and the third shows
                    // the success toast and leaves edit mode.
                    if (writeInProgress && cloudParam.getWriteStatus() == 2) {
                        Toast toast = Toast.makeText((getActivity()), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setText(getString(R.string.writeJobParamError));
                        toast.show();
                        writeInProgress = false;
                        showEditParamState();
                    } else if (!writeInProgress && cloudParam.getStatus() == 2) {
                        Toast toast = Toast.makeText((getActivity()), "message", Toast.LENGTH_SHORT);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setText(getString(R.string.getJobParamError));
                        toast.show();
                    } else if (cloudParam.getStatus() != 6) {
                        if (writeInProgress && cloudParam.getWriteStatus() == 5) {
                            Toast toast = Toast.makeText((getActivity()), "message", Toast.LENGTH_SHORT);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setText(getString(R.string.writeModbusSuccess));
                            toast.show();
                            writeInProgress = false;
                            // With editing true, switchMode returns to the view layout and
                            // requests the parameters again.
                            switchMode();
                        } else if (cloudParam.isRequestCompleted()) {
                            if (!writeInProgress) {
                                // After leaving edit mode, this is where edit and delete reappear,
                                // since switchMode only hides the save item.
                                setEditButtonState();

                            }
                            if(deleteInProgress) {
                                deleteInProgress = false;
                                // Reloads after an empty request so the cleared recipe is shown;
                                // the flag is cleared first so the reload's own completion does
                                // not trigger another reload.
                                mMachineJobRecipeParametersViewModel.getJobRecipeParameters(bindedMachine);
                            }
                        }
                    }
                    Log.e("TEST_MODBUS", "" + cloudParam.getStatus());
                }
            }
        };

        mMachineJobRecipeParametersViewModel.getData().observe(getViewLifecycleOwner(), observer);
        // Answers through onLoadedMachine on this fragment.
        mMachineJobRecipeParametersViewModel.getMachine(this, mMachineId);
    }

    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        // Formats myCalendar as day/month/four-digit year with the Italian locale and puts it into
        // editText.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ITALIAN);
        editText.setText(sdf.format(myCalendar.getTime()));
    }

    void loadMachine(Machine machine) {
        bindedMachine = machine;
        binding.fragmentHeader.setMachine(bindedMachine);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    //menu setting
    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Items are looked up on every preparation and first all hidden. setEditButtonState then
        // shows edit and delete if allowed, while save stays hidden until switchMode enters edit
        // mode.
        fragmentMenu = menu;
        saveButton = menu.findItem(R.id.action_save);
        editButton = menu.findItem(R.id.action_edit);
        deleteButton = menu.findItem(R.id.action_delete);
        saveButton.setVisible(false).setEnabled(false);
        editButton.setVisible(false).setEnabled(false).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        deleteButton.setVisible(false).setEnabled(false).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        setEditButtonState();
        // The settings item from the shared menu is not offered on this screen.
        menu.findItem(R.id.action_settings).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.action_save:
                // Flagged before the write so the observer treats the coming write status as this
                // save's result.
                writeInProgress = true;
                showLoadingState();
                mMachineJobRecipeParametersViewModel.writeJobRecipeParameters(bindedMachine);
                break;
            case R.id.action_edit:
                switchMode();
                break;
            case R.id.action_delete:
                showEmptyRecipeConfirmation();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it. OK flags the delete before
     * asking the view model to empty the recipe, so the observer reloads once the request
     * completes. Nothing happens when no context is attached.
     */
    public void showEmptyRecipeConfirmation(){
        if(getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.emptyRecipeDialogTitle)
                    .setMessage(R.string.emptyRecipeDialogBody)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            deleteInProgress = true;
                            mMachineJobRecipeParametersViewModel.emptyJobRecipeParameters(bindedMachine);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // User cancelled the dialog
                        }
                    });
            // Create the AlertDialog object
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onLoadedMachine(Machine machine) {
        loadMachine(machine);
        mMachineJobRecipeParametersViewModel.getJobRecipeParameters(machine);
    }

    /**
     * Entering edit mode swaps layouts and shows only save. Leaving it hides save and reloads the
     * parameters, and edit and delete come back through the observer once that request completes.
     */
    public void switchMode(){
        if(!editing){
            editing = true;
            showEditParamState();
            fragmentMenu.findItem(R.id.action_save).setVisible(true).setEnabled(true);
            fragmentMenu.findItem(R.id.action_edit).setVisible(false).setEnabled(false);
            fragmentMenu.findItem(R.id.action_delete).setVisible(false).setEnabled(false);
        }else{
            editing = false;
            showViewParamState();
            fragmentMenu.findItem(R.id.action_save).setVisible(false).setEnabled(false);
            mMachineJobRecipeParametersViewModel.getJobRecipeParameters(bindedMachine);
        }
    }

    public boolean isEditing(){
        return editing;
    }

    /**
     * Builds a new dialog on each call and rebuilds both option maps, so the jack and section
     * lists follow the parameters bound at that moment.
     */
    public void showEditJobRecipe() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_job_recipe_row);
        dialog.setCancelable(true);

        // TreeMap keeps keys ascending, so list positions follow the key order 0 to 4.
        optionsJack = new TreeMap<Integer, String>();
        optionsJack.put(0, "Nessuno");
        optionsJack.put(1, getString(R.string.jack1Parameters));
        optionsJack.put(2, getString(R.string.jack2Parameters));
        optionsJack.put(3, getString(R.string.jack3Parameters));
        optionsJack.put(4, getString(R.string.jack4Parameters));

        jackOptionsToArrayPos = new HashMap<Integer, Integer>();
        jackOptionArrayList = new ArrayList<String>();

        // Example: jacksNumber 2 keeps keys 0, 1 and 2, giving "Nessuno", jack 1 and jack 2 at
        // positions 0 to 2; a null jacksNumber leaves the list empty.
        Integer jacksNumber = binding.getParameters().getJacksNumber();
        int i = 0;
        for (Map.Entry<Integer, String> entry : optionsJack.entrySet()) {
            if(jacksNumber != null && i <= jacksNumber) {
                jackOptionArrayList.add(i, entry.getValue());
                jackOptionsToArrayPos.put(i, entry.getKey());
                i++;
            }else
                break;
        }

        SpinnerAdapter adapterJack = new SpinnerAdapter(mContext, jackOptionArrayList);
        final Spinner jackSpinner = (Spinner) dialog.findViewById(R.id.DJR_jack_spinner);

        optionsSection = new TreeMap<Integer, String>();
        // Key 99 is the no-option entry; as long as the constant array has fewer than 99 entries,
        // the key stays distinct and sorts after the array indices.
        optionsSection.put(99, getString(R.string.no_option));
        for(int a = 0; a < Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE.length; a++) {
            optionsSection.put(a, Constants.STRAND_SECTIONS_SUPPORTED_JOB_RECIPE[a]);
        }

        sectionOptionsArrayList = new ArrayList<>();

        // Starts empty; the jack listener installs a new list and adapter on each selection rather
        // than filling this one.
        SpinnerAdapter adapterSection = new SpinnerAdapter(mContext, sectionOptionsArrayList);
        final Spinner sectionSpinner = (Spinner) dialog.findViewById(R.id.DJR_section_spinner);
        final EditText qtyEdittext = dialog.findViewById(R.id.DJR_qty_edittext);
        final Button button = dialog.findViewById(R.id.DJR_confirm_button);
        // Disabled until a jack past position 0 and a non-empty quantity other than "0" are both
        // present.
        button.setEnabled(false);

        qtyEdittext.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only digits can be typed, so no sign or separator reaches parseInt.
        qtyEdittext.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        qtyEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated when the quantity text changes and when a jack is selected. The jack
                // must be past position 0 ("Nessuno"), or the button stays disabled.
                // The text "0" is rejected, but "00" is not.
                button.setEnabled(!s.toString().equals("") &&
                        jackSpinner.getSelectedItemPosition() > 0 &&
                        !qtyEdittext.getText().toString().equals("") &&
                        !qtyEdittext.getText().toString().equals("0"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Stays disabled until the first jack selection has filled it.
        sectionSpinner.setEnabled(false);
        jackSpinner.setAdapter(adapterJack);
        jackSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Looks up the selected jack's key and asks the parameters which section keys it
                // allows; only those are listed, in ascending key order. Example: allowed keys 2,
                // 0 and 99 give the labels for 0, 2 and the no-option entry at positions 0, 1 and
                // 2, mapped back to 0, 2 and 99.
                ArrayList<Integer> availableSections =
                        new ArrayList<>(Arrays.asList(binding.getParameters().
                                getAvailableSectionsByJack(jackOptionsToArrayPos.get(jackSpinner.getSelectedItemPosition()))));
                int b = 0;
                sectionOptionsToArrayPos = new HashMap<Integer, Integer>();
                sectionOptionsArrayList = new ArrayList<String>();

                for (Map.Entry<Integer, String> entry : optionsSection.entrySet()) {
                    if(availableSections.contains(entry.getKey())){
                        sectionOptionsArrayList.add(b, entry.getValue());
                        sectionOptionsToArrayPos.put(b, entry.getKey());
                        b++;
                    }
                }

                SpinnerAdapter adapterSection = new SpinnerAdapter(mContext, sectionOptionsArrayList);
                sectionSpinner.setAdapter(adapterSection);
                sectionSpinner.setEnabled(true);
                // Repeats the quantity check so that choosing a jack can enable the button without
                // any further typing.
                button.setEnabled(jackSpinner.getSelectedItemPosition() > 0 &&
                        !qtyEdittext.getText().toString().equals("") &&
                        !qtyEdittext.getText().toString().equals("0"));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        sectionSpinner.setAdapter(adapterSection);

        // Position 0 is "Nessuno", so the button cannot be enabled until another jack is chosen.
        jackSpinner.setSelection(0);
        qtyEdittext.setText("");

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int jack, section;
                int qty = 0;
                jack = 0;
                section = 99;

                // A single failure leaves the dialog open and writes no row.
                // Failures include a missing map entry unboxed to int, no section selected, or a
                // digit string beyond int range, which makes parseInt throw.
                try {
                    jack = jackOptionsToArrayPos.get(jackSpinner.getSelectedItemPosition());
                    section = sectionOptionsToArrayPos.get(sectionSpinner.getSelectedItemPosition());
                    qty = Integer.parseInt(qtyEdittext.getText().toString());
                } catch (Exception e) {
                    return;
                }

                // Writes the row into the view model's current data, with getNextRecipes from the
                // bound parameters as the first argument. updateParameters is called even when
                // there is no current data.
                if(mMachineJobRecipeParametersViewModel.getData().getValue() != null) {
                    mMachineJobRecipeParametersViewModel.getData().getValue().setRecipe(binding.getParameters().getNextRecipes(),jack, section, qty);
                }

                mMachineJobRecipeParametersViewModel.updateParameters();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Holder stored in each row view's tag so reused rows skip findViewById.
     */
    static class ListContent {
        TextView text;
    }

    /**
     * Shows each string of the given list in a row_textview layout; it keeps the list reference it
     * was given rather than a copy.
     */
    public class SpinnerAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        Context context;
        List<String> optionItems;

        public SpinnerAdapter(Context context, List<String> optionItems) {
            this.context = context;
            this.optionItems = optionItems;
        }

        @Override
        public int getCount() {
            return optionItems.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string; callers translate positions through the
            // ToArrayPos maps.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListContent holder;
            // A new row is inflated only when there is no view to reuse; otherwise its holder
            // comes from the tag.
            if (convertView == null) {
                mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = mInflater.inflate(R.layout.row_textview, null);
                holder = new ListContent();
                holder.text = (TextView) convertView.findViewById(R.id.textView1);
                convertView.setTag(holder);
            } else {
                holder = (ListContent) convertView.getTag();
            }
            holder.text.setText(optionItems.get(position));
            return convertView;
        }
    }
}
