package com.velbetor.jadwalsholatkiblatdanbacaan;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.istan.AlQuranTerjemahIndonesia";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.10";
    public static final int VERSION_CODE = 11;
}
