package cloud.jallefen.contecprestressingcontrol;

public final class BuildConfig {
    public static final String APPLICATION_ID = "cloud.jallefen.contecprestressingcontrol";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 23;
    public static final String VERSION_NAME = "1.3.15";
}
