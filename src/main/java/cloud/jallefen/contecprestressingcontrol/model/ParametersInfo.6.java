package cloud.jallefen.contecprestressingcontrol.model;

import cloud.jallefen.contecprestressingcontrol.App;
import cloud.jallefen.contecprestressingcontrol.R;
import cloud.jallefen.contecprestressingcontrol.Utility;

/**
 * Holds one editable parameter set: four JackObject instances, calibration and correction values,
 * recipe header fields and six recipe slots. The jack objects are created with the instance and
 * are never null here. Every boxed field starts null, meaning not set. A recipe slot counts as
 * empty while its section is null or 99.
 */
public class ParametersInfo {
    //INTERNAL JACKS
    private JackObject jack1 = new JackObject();
    private JackObject jack2 = new JackObject();
    private JackObject jack3 = new JackObject();
    private JackObject jack4 = new JackObject();
    /**
     * Calibration labels, X/Y/Z corrections and gun types are grouped by the suffix 1 to 4, and
     * null means not set.
     */
    private Double calibrationLabel1 = null;
    private Double correctionX1 = null;
    private Double correctionY1 = null;
    private Double correctionZ1 = null;
    private Integer gunType1;
    private Double calibrationLabel2 = null;
    private Double correctionX2 = null;
    private Double correctionY2 = null;
    private Double correctionZ2 = null;
    private Integer gunType2;
    private Double calibrationLabel3 = null;
    private Double correctionX3 = null;
    private Double correctionY3 = null;
    private Double correctionZ3 = null;
    private Integer gunType3;
    private Double calibrationLabel4 = null;
    private Double correctionX4 = null;
    private Double correctionY4 = null;
    private Double correctionZ4 = null;
    private Integer gunType4;
    private Double calibrationLabel5 = null;
    private Double calibrationLabel6 = null;
    private Double kImpulsi = null;
    private Double lengthPista = null;
    private Double elongFactor = null;
    private Integer elongationEnabledInput;
    private Boolean elongationEnabled = null;
    private Boolean antiRotation1 = null;
    private Boolean antiRotation2 = null;
    private Boolean antiRotation3 = null;
    private Boolean antiRotation4 = null;
    private String strandProducerRecipe = null;
    private String batchNumberRecipe = null;
    private String coilNumberRecipe = null;
    private String certificateNumberRecipe = null;
    private String keysRecipe = null;
    private String workOrderRecipe = null;
    private String elementRecipe = null;
    private String drawingNumberRecipe = null;
    private String dateDayRecipe = null;
    private String dateMonthRecipe = null;
    private String dateYearRecipe = null;
    private Double theoreticalTotalRecipe = null;
    private Double lengthPistaRecipe = null;
    private Double elongFactorRecipe = null;
    //RECIPE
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

    public Double getCorrectionX1() {
        return correctionX1;
    }

    public void setCorrectionX1(Double correctionX1) {
        this.correctionX1 = correctionX1;
    }

    public Double getCorrectionX2() {
        return correctionX2;
    }

    public void setCorrectionX2(Double correctionX2) {
        this.correctionX2 = correctionX2;
    }

    public Double getCorrectionX3() {
        return correctionX3;
    }

    public void setCorrectionX3(Double correctionX3) {
        this.correctionX3 = correctionX3;
    }

    public Double getCorrectionX4() {
        return correctionX4;
    }

    public void setCorrectionX4(Double correctionX4) {
        this.correctionX4 = correctionX4;
    }

    public Double getCorrectionY1() {
        return correctionY1;
    }

    public void setCorrectionY1(Double correctionY1) {
        this.correctionY1 = correctionY1;
    }

    public Double getCorrectionY2() {
        return correctionY2;
    }

    public void setCorrectionY2(Double correctionY2) {
        this.correctionY2 = correctionY2;
    }

    public Double getCorrectionY3() {
        return correctionY3;
    }

    public void setCorrectionY3(Double correctionY3) {
        this.correctionY3 = correctionY3;
    }

    public Double getCorrectionY4() {
        return correctionY4;
    }

    public void setCorrectionY4(Double correctionY4) {
        this.correctionY4 = correctionY4;
    }

    public Double getCorrectionZ1() {
        return correctionZ1;
    }

    public void setCorrectionZ1(Double correctionZ1) {
        this.correctionZ1 = correctionZ1;
    }

    public Double getCorrectionZ2() {
        return correctionZ2;
    }

    public void setCorrectionZ2(Double correctionZ2) {
        this.correctionZ2 = correctionZ2;
    }

    public Double getCorrectionZ3() {
        return correctionZ3;
    }

    public void setCorrectionZ3(Double correctionZ3) {
        this.correctionZ3 = correctionZ3;
    }

    public Double getCorrectionZ4() {
        return correctionZ4;
    }

    public void setCorrectionZ4(Double correctionZ4) {
        this.correctionZ4 = correctionZ4;
    }

    public Integer getGunType1() {
        return gunType1;
    }

    public void setGunType1(Integer gunType1) {
        this.gunType1 = gunType1;
    }

    public Integer getGunType2() {
        return gunType2;
    }

    public void setGunType2(Integer gunType2) {
        this.gunType2 = gunType2;
    }

    public Integer getGunType3() {
        return gunType3;
    }

    public void setGunType3(Integer gunType3) {
        this.gunType3 = gunType3;
    }

    public Integer getGunType4() {
        return gunType4;
    }

    public void setGunType4(Integer gunType4) {
        this.gunType4 = gunType4;
    }



    /**
     * Maps the stored flag to the localized yes or no text, and an unset (null) flag reads as no.
     */
    public String getElongationEnabledInput() {
        if(elongationEnabled==null)
            return App.getContext().getResources().getString(R.string.no_option);

        if(elongationEnabled) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    /**
     * A null argument leaves the flag unchanged. Any other text becomes true only when it equals
     * the current localized yes text exactly, so every other value sets false, including a yes
     * text from a different language.
     */
    public void setElongationEnabledInput(String elongationEnabledInput) {
        if(elongationEnabledInput!=null)
            this.elongationEnabled = elongationEnabledInput.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    public void setElongationEnabledInput(Integer elongationEnabled) {
        this.elongationEnabledInput = elongationEnabled;
    }

    /**
     * Same mapping as getElongationEnabledInput, here and for anti-rotation 2 to 4: a null flag
     * reads as no.
     */
    public String getAntiRotation1Input() {
        if(antiRotation1==null)
            return App.getContext().getResources().getString(R.string.no_option);

        if(antiRotation1) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    /**
     * Same parsing as setElongationEnabledInput(String), here and for anti-rotation 2 to 4. Null
     * is ignored, and only the exact localized yes text gives true.
     */
    public void setAntiRotation1Input(String value) {
        if(value!=null)
            this.antiRotation1 = value.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    public String getAntiRotation2Input() {
        if(antiRotation2==null)
            return App.getContext().getResources().getString(R.string.no_option);

        if(antiRotation2) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    public void setAntiRotation2Input(String value) {
        if(value!=null)
            this.antiRotation2 = value.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    public String getAntiRotation3Input() {
        if(antiRotation3==null)
            return App.getContext().getResources().getString(R.string.no_option);

        if(antiRotation3) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    public void setAntiRotation3Input(String value) {
        if(value!=null)
            this.antiRotation3 = value.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    public String getAntiRotation4Input() {
        if(antiRotation4==null)
            return App.getContext().getResources().getString(R.string.no_option);

        if(antiRotation4) {
            return App.getContext().getResources().getString(R.string.yes_option);
        } else {
            return App.getContext().getResources().getString(R.string.no_option);
        }
    }

    public void setAntiRotation4Input(String value) {
        if(value!=null)
            this.antiRotation4 = value.equals(App.getContext().getResources().getString(R.string.yes_option));
    }

    /**
     * Unlike the other calibration labels this returns text. A set value is converted by string
     * concatenation, so 25.0 becomes "25.0". An unset value returns the localized force25Title
     * text.
     */
    public String getCalibrationLabel1() {
        return calibrationLabel1!=null ? ""+calibrationLabel1 : App.getContext().getResources().getString(R.string.force25Title);
    }

    public void setCalibrationLabel1(Double calibrationLabel1) {
        this.calibrationLabel1 = calibrationLabel1;
    }

    public Double getCalibrationLabel2() {
        return calibrationLabel2;
    }

    public void setCalibrationLabel2(Double calibrationLabel2) {
        this.calibrationLabel2 = calibrationLabel2;
    }

    public Double getCalibrationLabel3() {
        return calibrationLabel3;
    }

    public void setCalibrationLabel3(Double calibrationLabel3) {
        this.calibrationLabel3 = calibrationLabel3;
    }

    public Double getCalibrationLabel4() {
        return calibrationLabel4;
    }

    public void setCalibrationLabel4(Double calibrationLabel4) {
        this.calibrationLabel4 = calibrationLabel4;
    }

    public Double getCalibrationLabel5() {
        return calibrationLabel5;
    }

    public void setCalibrationLabel5(Double calibrationLabel5) {
        this.calibrationLabel5 = calibrationLabel5;
    }

    public Double getCalibrationLabel6() {
        return calibrationLabel6;
    }

    public void setCalibrationLabel6(Double calibrationLabel6) {
        this.calibrationLabel6 = calibrationLabel6;
    }

    public Double getKImpulsi() {
        return kImpulsi;
    }

    public void setKImpulsi(Double kImpulsi) {
        this.kImpulsi = kImpulsi;
    }

    public Double getLengthPista() {
        return lengthPista;
    }

    public void setLengthPista(Double lengthPista) {
        this.lengthPista = lengthPista;
    }

    public Double getElongFactor() {
        return elongFactor;
    }

    public void setElongFactor(Double elongFactor) {
        this.elongFactor = elongFactor;
    }

    public String getStrandProducerRecipe() {
        return strandProducerRecipe;
    }

    public void setStrandProducerRecipe(String strandProducerRecipe) {
        this.strandProducerRecipe = strandProducerRecipe;
    }

    public String getBatchNumberRecipe() {
        return batchNumberRecipe;
    }

    public void setBatchNumberRecipe(String batchNumberRecipe) {
        this.batchNumberRecipe = batchNumberRecipe;
    }

    public String getCoilNumberRecipe() {
        return coilNumberRecipe;
    }

    public void setCoilNumberRecipe(String coilNumberRecipe) {
        this.coilNumberRecipe = coilNumberRecipe;
    }

    public String getCertificateNumberRecipe() {
        return certificateNumberRecipe;
    }

    public void setCertificateNumberRecipe(String certificateNumberRecipe) {
        this.certificateNumberRecipe = certificateNumberRecipe;
    }

    public String getKeysRecipe() {
        return keysRecipe;
    }

    public void setKeysRecipe(String keysRecipe) {
        this.keysRecipe = keysRecipe;
    }

    public String getWorkOrderRecipe() {
        return workOrderRecipe;
    }

    public void setWorkOrderRecipe(String workOrderRecipe) {
        this.workOrderRecipe = workOrderRecipe;
    }

    public String getElementRecipe() {
        return elementRecipe;
    }

    public void setElementRecipe(String elementRecipe) {
        this.elementRecipe = elementRecipe;
    }

    public String getDrawingNumberRecipe() {
        return drawingNumberRecipe;
    }

    public void setDrawingNumberRecipe(String drawingNumberRecipe) {
        this.drawingNumberRecipe = drawingNumberRecipe;
    }

    public String getDateDayRecipe() {
        return dateDayRecipe;
    }

    public void setDateDayRecipe(String dateDayRecipe) {
        this.dateDayRecipe = dateDayRecipe;
    }

    public String getDateMonthRecipe() {
        return dateMonthRecipe;
    }

    public void setDateMonthRecipe(String dateMonthRecipe) {
        this.dateMonthRecipe = dateMonthRecipe;
    }

    public String getDateYearRecipe() {
        return dateYearRecipe;
    }

    public void setDateYearRecipe(String dateYearRecipe) {
        this.dateYearRecipe = dateYearRecipe;
    }

    public Double getTheoreticalTotalRecipe() {
        return theoreticalTotalRecipe;
    }

    public void setTheoreticalTotalRecipe(Double theoreticalTotalRecipe) {
        this.theoreticalTotalRecipe = theoreticalTotalRecipe;
    }

    public Double getLengthPistaRecipe() {
        return lengthPistaRecipe;
    }

    public void setLengthPistaRecipe(Double lengthPistaRecipe) {
        this.lengthPistaRecipe = lengthPistaRecipe;
    }

    public Double getElongFactorRecipe() {
        return elongFactorRecipe;
    }

    public void setElongFactorRecipe(Double elongFactorRecipe) {
        this.elongFactorRecipe = elongFactorRecipe;
    }

    /**
     * Accepts jack 1 to 4. Null, 0 or any other number gives an empty array. A valid jack always
     * gives four entries in strand order 1 to 4, each as returned by the matching JackObject.
     */
    public Integer[] getAvailableSectionsByJack(Integer jack) {
        if(jack==null || jack==0)
            return new Integer[0];

        if(jack==1)
            return new Integer[] {jack1.getStrand1SectionIndexForOptions(), jack1.getStrand2SectionIndexForOptions(), jack1.getStrand3SectionIndexForOptions(), jack1.getStrand4SectionIndexForOptions()};
        else if(jack==2)
            return new Integer[] {jack2.getStrand1SectionIndexForOptions(), jack2.getStrand2SectionIndexForOptions(), jack2.getStrand3SectionIndexForOptions(), jack2.getStrand4SectionIndexForOptions()};
        else if(jack==3)
            return new Integer[] {jack3.getStrand1SectionIndexForOptions(), jack3.getStrand2SectionIndexForOptions(), jack3.getStrand3SectionIndexForOptions(), jack3.getStrand4SectionIndexForOptions()};
        else if(jack==4)
            return new Integer[] {jack4.getStrand1SectionIndexForOptions(), jack4.getStrand2SectionIndexForOptions(), jack4.getStrand3SectionIndexForOptions(), jack4.getStrand4SectionIndexForOptions()};
        else
            return new Integer[0];
    }

    /**
     * Counts filled recipe slots from slot 1 onward. It stops at the first slot whose section is
     * null or 99, so a filled slot after a gap is never counted. The result is 0 to 6 and equals
     * the 0-based index of the first free slot, so it is the number to pass to setRecipe to
     * append. For example, slots 1 and 2 filled and slot 3 at 99 gives 2, and setRecipe(2, ...)
     * then fills slot 3.
     */
    public Integer getNextRecipes() {
        Integer step = 0;
        // The loop runs at most six times, and the index only selects which slot to test.
        for(int i = 0; i<6 ;i++){
            if(i == 0) {
                if(getRecipe1Section()==null || getRecipe1Section() == 99)
                    break;
                else
                    step++;
            } else if(i == 1) {
                if(getRecipe2Section()==null || getRecipe2Section() == 99)
                    break;
                else
                    step++;
            } else if(i == 2) {
                if(getRecipe3Section()==null || getRecipe3Section() == 99)
                    break;
                else
                    step++;
            } else if(i == 3) {
                if(getRecipe4Section()==null || getRecipe4Section() == 99)
                    break;
                else
                    step++;
            } else if(i == 4) {
                if(getRecipe5Section()==null || getRecipe5Section() == 99)
                    break;
                else
                    step++;
            } else if(i == 5) {
                if(getRecipe6Section()==null || getRecipe6Section() == 99)
                    break;
                else
                    step++;
            }
        }
        return step;
    }

    /**
     * number is the 0-based slot index (0 is slot 1, 5 is slot 6), and any other value is ignored.
     * Values are stored as given. Passing section 99 leaves the slot empty for getNextRecipes and
     * the string getters.
     */
    public void setRecipe(int number, int jack, int section, int qty) {
        if(number==0) {
            recipe1Jack = jack;
            recipe1Section = section;
            recipe1Qty = qty;
        } else if(number==1) {
            recipe2Jack = jack;
            recipe2Section = section;
            recipe2Qty = qty;
        } else if(number==2) {
            recipe3Jack = jack;
            recipe3Section = section;
            recipe3Qty = qty;
        } else if(number==3) {
            recipe4Jack = jack;
            recipe4Section = section;
            recipe4Qty = qty;
        } else if(number==4) {
            recipe5Jack = jack;
            recipe5Section = section;
            recipe5Qty = qty;
        } else if(number==5) {
            recipe6Jack = jack;
            recipe6Section = section;
            recipe6Qty = qty;
        }
    }

    /**
     * Clears the last counted slot, the one whose 1-based number equals getNextRecipes(). With no
     * filled slot the count is 0 and nothing changes. A cleared slot gets jack 0, section 99 and
     * quantity 0, the state that both the counter and the string getters treat as empty.
     */
    public void deleteLastRecipe() {
        Integer nextRecipe = getNextRecipes();

        // Slots here are chosen by 1-based number, while setRecipe takes a 0-based index.
        if(nextRecipe==1) {
            recipe1Jack = 0;
            recipe1Section = 99;
            recipe1Qty = 0;
        } else if(nextRecipe==2) {
            recipe2Jack = 0;
            recipe2Section = 99;
            recipe2Qty = 0;
        } else if(nextRecipe==3) {
            recipe3Jack = 0;
            recipe3Section = 99;
            recipe3Qty = 0;
        } else if(nextRecipe==4) {
            recipe4Jack = 0;
            recipe4Section = 99;
            recipe4Qty = 0;
        } else if(nextRecipe==5) {
            recipe5Jack = 0;
            recipe5Section = 99;
            recipe5Qty = 0;
        } else if(nextRecipe==6) {
            recipe6Jack = 0;
            recipe6Section = 99;
            recipe6Qty = 0;
        }
    }

    /**
     * Returns an empty string when any part is null, when jack or quantity is not positive, or
     * when section is 99. getNextRecipes checks only the section, so a slot with a section but
     * quantity 0 counts there and still prints empty here. Otherwise it builds "<jack
     * label>:<jack>, <section label>:<section text>, <qty label>:<qty>" from localized labels,
     * with the section index turned into text by Utility.
     */
    public String getRecipe1String() {
        if(recipe1Jack==null || recipe1Section==null || recipe1Qty==null || recipe1Jack<=0 || recipe1Section==99 || recipe1Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe1Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe1Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe1Qty;
        }
    }

    /**
     * Slots 2 to 6 follow the same empty rule and format as slot 1.
     */
    public String getRecipe2String() {
        if(recipe2Jack==null || recipe2Section==null || recipe2Qty==null || recipe2Jack<=0 || recipe2Section==99 || recipe2Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe2Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe2Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe2Qty;
        }
    }

    public String getRecipe3String() {
        if(recipe3Jack==null || recipe3Section==null || recipe3Qty==null || recipe3Jack<=0 || recipe3Section==99 || recipe3Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe3Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe3Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe3Qty;
        }
    }

    public String getRecipe4String() {
        if(recipe4Jack==null || recipe4Section==null || recipe4Qty==null || recipe4Jack<=0 || recipe4Section==99 || recipe4Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe4Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe4Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe4Qty;
        }
    }

    public String getRecipe5String() {
        if(recipe5Jack==null || recipe5Section==null || recipe5Qty==null || recipe5Jack<=0 || recipe5Section==99 || recipe5Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe5Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe5Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe5Qty;
        }
    }

    public String getRecipe6String() {
        if(recipe6Jack==null || recipe6Section==null || recipe6Qty==null || recipe6Jack<=0 || recipe6Section==99 || recipe6Qty<=0) {
            return "";
        } else {
            return App.getContext().getResources().getString(R.string.jack) + ":" + recipe6Jack + ", " + App.getContext().getResources().getString(R.string.section) + ":" + Utility.sectionSizeIndexToString(recipe6Section) + ", " + App.getContext().getResources().getString(R.string.job_recipe_qty) + ":" + recipe6Qty;
        }
    }


}
