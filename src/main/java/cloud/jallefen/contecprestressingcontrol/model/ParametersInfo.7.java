package cloud.jallefen.contecprestressingcontrol.model;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.databinding.InverseBindingListener;

import cloud.jallefen.contecprestressingcontrol.App;
import cloud.jallefen.contecprestressingcontrol.Constants;
import cloud.jallefen.contecprestressingcontrol.R;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Recipe form state packed into blocks of Short values, one inner array per block. Each field is
 * paired with its REGISTER_ constant.
 */
public class ParametersInfo {
    private String strandProducerRecipe;
    private String workOrderRecipe;
    private String batchNumberRecipe;
    private String coilNumberRecipe;
    private String certificateNumberRecipe;
    private String keysRecipe;
    private String elementRecipe;
    private String drawingNumberRecipe;
    private Double lengthPistaRecipe;
    private Double elongFactorRecipe;
    private Double theoreticalTotalRecipe;
    private Integer recipe1Jack;
    private Integer recipe1Section;
    private Integer recipe1Qty;
    private Integer recipe2Jack;
    private Integer recipe2Section;
    private Integer recipe2Qty;
    private Integer recipe3Jack;
    private Integer recipe3Section;
    private Integer recipe3Qty;
    private Integer recipe4Jack;
    private Integer recipe4Section;
    private Integer recipe4Qty;
    private Integer recipe5Jack;
    private Integer recipe5Section;
    private Integer recipe5Qty;
    private Integer recipe6Jack;
    private Integer recipe6Section;
    private Integer recipe6Qty;
    private Boolean enableProgramRecipeBit;
    private Integer enableProgramRecipeBitInput;

    /**
     * Fills blocks 0 and 2 to 8. Block 0 holds the eight text fields and block 2 the three
     * decimals. Blocks 3 to 8 each hold the jack, section and quantity triple for recipes 1 to 6.
     */
    public Short[][] getJobRecipeParametersShortArray() {
        Short[][] valuesShortArray = new Short[9][];

        valuesShortArray[0] = new Short[120];
        valuesShortArray[1] = new Short[3];
        valuesShortArray[2] = new Short[6];
        valuesShortArray[3] = new Short[3];
        valuesShortArray[4] = new Short[3];
        valuesShortArray[5] = new Short[3];
        valuesShortArray[6] = new Short[3];
        valuesShortArray[7] = new Short[3];
        valuesShortArray[8] = new Short[3];

        ArrayList<Short> ShortArrayAux = new ArrayList<Short>();

        // The append order decides where each field lands inside its block, so reordering these
        // lines moves values. The same holds for every group below.
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.strandProducerRecipe, Constants.REGISTER_RECIPE_STRAND_PRODUCER)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.workOrderRecipe, Constants.REGISTER_RECIPE_WORK_ORDER)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.batchNumberRecipe, Constants.REGISTER_RECIPE_BATCH_NUMBER)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.coilNumberRecipe, Constants.REGISTER_RECIPE_COIL_NUMBER)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.certificateNumberRecipe, Constants.REGISTER_RECIPE_CERTIFICATE_NUMBER)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.keysRecipe, Constants.REGISTER_RECIPE_KEYS)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.elementRecipe, Constants.REGISTER_RECIPE_ELEMENT)));
        ShortArrayAux.addAll(Arrays.asList(getStringParameterShortArray(this.drawingNumberRecipe, Constants.REGISTER_RECIPE_DRAWING_NUMBER)));

        // The given size is only a minimum. If the list holds more than 120 entries, toArray
        // returns a new, larger array. If it holds fewer, the entries after the last value stay
        // null.
        valuesShortArray[0] = ShortArrayAux.toArray(new Short[valuesShortArray[0].length]);
        // Each block starts from a fresh list so earlier values do not carry into it.
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getDoubleParameterShortArray(this.lengthPistaRecipe, Constants.REGISTER_RECIPE_LENGTH_PISTA)));
        ShortArrayAux.addAll(Arrays.asList(getDoubleParameterShortArray(this.elongFactorRecipe, Constants.REGISTER_RECIPE_ELONG_FACTOR)));
        ShortArrayAux.addAll(Arrays.asList(getDoubleParameterShortArray(this.theoreticalTotalRecipe, Constants.REGISTER_RECIPE_THEORETIC_TOTAL)));

        valuesShortArray[2] = ShortArrayAux.toArray(new Short[valuesShortArray[2].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe1Jack, Constants.REGISTER_RECIPE_1_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe1Section, Constants.REGISTER_RECIPE_1_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe1Qty, Constants.REGISTER_RECIPE_1_QTY)));

        valuesShortArray[3] = ShortArrayAux.toArray(new Short[valuesShortArray[3].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe2Jack, Constants.REGISTER_RECIPE_2_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe2Section, Constants.REGISTER_RECIPE_2_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe2Qty, Constants.REGISTER_RECIPE_2_QTY)));

        valuesShortArray[4] = ShortArrayAux.toArray(new Short[valuesShortArray[4].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe3Jack, Constants.REGISTER_RECIPE_3_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe3Section, Constants.REGISTER_RECIPE_3_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe3Qty, Constants.REGISTER_RECIPE_3_QTY)));

        valuesShortArray[5] = ShortArrayAux.toArray(new Short[valuesShortArray[5].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe4Jack, Constants.REGISTER_RECIPE_4_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe4Section, Constants.REGISTER_RECIPE_4_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe4Qty, Constants.REGISTER_RECIPE_4_QTY)));

        valuesShortArray[6] = ShortArrayAux.toArray(new Short[valuesShortArray[6].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe5Jack, Constants.REGISTER_RECIPE_5_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe5Section, Constants.REGISTER_RECIPE_5_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe5Qty, Constants.REGISTER_RECIPE_5_QTY)));

        valuesShortArray[7] = ShortArrayAux.toArray(new Short[valuesShortArray[7].length]);
        ShortArrayAux = new ArrayList<Short>();

        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe6Jack, Constants.REGISTER_RECIPE_6_JACK)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe6Section, Constants.REGISTER_RECIPE_6_SECTION)));
        ShortArrayAux.addAll(Arrays.asList(getShortIntParameterShortArray(this.recipe6Qty, Constants.REGISTER_RECIPE_6_QTY)));

        valuesShortArray[8] = ShortArrayAux.toArray(new Short[valuesShortArray[8].length]);
        return valuesShortArray;
    }

    /**
     * A single block holding the short built from one flag set to true.
     */
    public Short[][] getEmptyRecipeShortArray() {
        Short[][] valuesShortArray = new Short[1][];
        valuesShortArray[0] = new Short[1];
        ArrayList<Short> ShortArrayAux = new ArrayList<Short>();

        boolean[] booleanParametersValue = {
           true
        };

        ShortArrayAux.addAll(Arrays.asList(getBooleansParametersShortArray(booleanParametersValue)));
        valuesShortArray[0] = ShortArrayAux.toArray(new Short[valuesShortArray[0].length]);
        return valuesShortArray;
    }

    public Short[][] getEnableProgramRecipeShortArray() {
        Short[][] valuesShortArray = new Short[1][];
        valuesShortArray[0] = new Short[1];
        ArrayList<Short> ShortArrayAux = new ArrayList<Short>();

        // Auto-unboxing into boolean[] throws NullPointerException when enableProgramRecipeBit is
        // null, so it must be set before this method is called.
        boolean[] booleanParametersValue = {
                this.enableProgramRecipeBit
        };

        ShortArrayAux.addAll(Arrays.asList(getBooleansParametersShortArray(booleanParametersValue)));
        valuesShortArray[0] = ShortArrayAux.toArray(new Short[valuesShortArray[0].length]);
        return valuesShortArray;
    }

    public Boolean getEnableProgramRecipeBit() {
        return enableProgramRecipeBit;
    }

    public void setEnableProgramRecipeBit(Boolean enableProgramRecipeBit) {
        this.enableProgramRecipeBit = enableProgramRecipeBit;
    }

    /**
     * Returns the display text, and an unset flag shows the same "no" text as false.
     */
    public String getEnableProgramRecipeBitInput() {
        if (this.enableProgramRecipeBit == null) {
            return App.getContext().getResources().getString(R.string.no_option);
        } else if (this.enableProgramRecipeBit) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    /**
     * The input is compared with the localized "yes" text, so it must match that string in the
     * current locale. Any other non-null text sets the flag to false, and null leaves it
     * unchanged.
     */
    public void setEnableProgramRecipeBitInput(String enableProgramRecipeBitInput) {
        if (enableProgramRecipeBitInput != null) {
            this.enableProgramRecipeBit = enableProgramRecipeBitInput.equals(App.getContext().getResources().getString(R.string.yes_option));
        }
    }

    /**
     * This only stores the integer; it never changes enableProgramRecipeBit, which the getters and
     * the packing above read.
     */
    public void setEnableProgramRecipeBitInput(Integer enableProgramRecipeBitInput) {
        this.enableProgramRecipeBitInput = enableProgramRecipeBitInput;
    }

    public static int getBackupArraySize() {
        return 2590;
    }

    /**
     * Spinner listener for two-way binding. The first selection only restores an initial value
     * without notifying the binding, and every selection after that reports a change.
     */
    private static class StringValueOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        private InverseBindingListener inverseBindingListener_;
        private String initialSelectedPlanet_;

        public StringValueOnItemSelectedListener(String initialSelectedPlanet, InverseBindingListener inverseBindingListener) {
            this.initialSelectedPlanet_ = initialSelectedPlanet;
            this.inverseBindingListener_ = inverseBindingListener;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if (this.initialSelectedPlanet_ != null) {
                // The adapter must be an ArrayAdapter holding strings, or the cast fails.
                ArrayAdapter<String> planetAdapter = (ArrayAdapter<String>) adapterView.getAdapter();
                Integer planetPosition = planetAdapter.getPosition(this.initialSelectedPlanet_);
                if (planetPosition != null) {
                    adapterView.setSelection(planetPosition);
                }
                // This is cleared whether or not the value was found, so only the first callback
                // is swallowed. Later callbacks, including one that setSelection may cause, reach
                // the binding listener.
                this.initialSelectedPlanet_ = null;
            } else if (this.inverseBindingListener_ != null) {
                this.inverseBindingListener_.onChange();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
