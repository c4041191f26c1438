/*
 * Assigns each bindable property name a small integer id; InnerBrLookup in the mapper below maps
 * these same numbers back to the same names.
 */
package cloud.jallefen.contecprestressingcontrol;

public class BR {
    public static final int _all = 0;
    public static final int company = 1;
    public static final int jobDetailsInfo = 2;
    public static final int machine = 3;
    public static final int parameters = 4;
    public static final int parametersParent = 5;
    public static final int spinAdapterWorkingStrand = 6;
    public static final int viewModel = 7;
}
