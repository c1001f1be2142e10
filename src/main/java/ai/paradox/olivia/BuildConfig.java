package ai.paradox.olivia;

public final class BuildConfig {
    /**
     * The constant DEBUG.
     */
    public static final boolean DEBUG = false;
    /**
     * The constant APPLICATION_ID.
     */
    public static final String APPLICATION_ID = "ai.paradox.olivia";
    /**
     * The constant BUILD_TYPE.
     */
    public static final String BUILD_TYPE = "release";
    /**
     * The constant FLAVOR.
     */
    public static final String FLAVOR = "paradox";
    /**
     * The constant VERSION_CODE.
     */
    public static final int VERSION_CODE = 80;
    /**
     * The constant VERSION_NAME.
     */
    public static final String VERSION_NAME = "1.2.9";
    /**
     * The constant CROSS_INSTANCE_TOKEN.
     */
    public static final String CROSS_INSTANCE_TOKEN = "YOUR_CROSS_INSTANCE_TOKEN";
}
