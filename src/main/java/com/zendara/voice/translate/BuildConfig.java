package com.zendara.voice.translate;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zendara.language.translate.text.translation.screen.translater";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "v_Official_";

  public static final int VERSION_CODE = 114;

  public static final String VERSION_NAME = "1.1.4";

  public static final boolean DEBUG_MODE = false;

  public static final boolean ENABLE_FORCE_UPDATE = false;
}
