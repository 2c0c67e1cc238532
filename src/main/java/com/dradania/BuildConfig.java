package com.dradania;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renbelia.nightclub";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 491;
  public static final String VERSION_NAME = "1.5.0";
  public static final String BASE_URL_REST_NIGHTCLUB_API = "https://api.clubs.venue.example/api/";
  public static final String BASE_URL_REST_YOTI_API = "https://api.renbelia.com:443/api/v1/";
  public static final String BASE_URL_WS_YOTI_API = "wss://api.renbelia.com:443/api/v1/";
  public static final String MICROBLINK_SDK_LICENSE_KEY = "YOUR_MICROBLINK_LICENSE_KEY";
  public static final String YOTI_APPLICATION_ID = "YOUR_YOTI_APPLICATION_ID";
  public static final String YOTI_SCENARIO_ID = "YOUR_YOTI_SCENARIO_ID";
}
