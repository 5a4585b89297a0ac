package com.peltalio.android.lepartners;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peltalio.LEPartners";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 78;
  public static final String VERSION_NAME = "2.1.2";
  public static final boolean IMGLY_ENABLED = true;
  public static final String NET_APPLICATION_KEY = "YOUR_NET_APPLICATION_KEY";
  public static final String BASE_URL = "https://api.partners.example/";

  private static class IMGLY_PROCESSOR_INIT extends IMGLYEvents {
    IMGLY_PROCESSOR_INIT() {
      super(null);
    }
  }
}
