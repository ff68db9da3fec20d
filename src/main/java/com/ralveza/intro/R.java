package com.ralveza.intro;

public final class R {
  private R() {}

  public static final class animator {
    public static final int intro_circle_animator = 0x7f02000a;
  }

  public static final class color {
    public static final int introAdfDefaultBackground = 0x7f0600f0;
    public static final int introBackGround = 0x7f0600f1;
    public static final int introBackgroundButtonClose = 0x7f0600f2;
    public static final int introBackgroundCardViewAds = 0x7f0600f3;
    public static final int introBackgroundNativeCP = 0x7f0600f4;
    public static final int introBackgroundTextAd = 0x7f0600f5;
    public static final int introBackgroundThird = 0x7f0600f6;
    public static final int introCircleSelect = 0x7f0600f7;
    public static final int introCircleUnSelect = 0x7f0600f8;
    public static final int introColorBgCircleIndicator = 0x7f0600f9;
    public static final int introColorButtonCTA = 0x7f0600fa;
    public static final int introColorDesAds = 0x7f0600fb;
    public static final int introColorHighLight = 0x7f0600fc;
    public static final int introColorPrimaryButtonPress = 0x7f0600fd;
    public static final int introColorTitleAds = 0x7f0600fe;
    public static final int introColorTitleToolbar = 0x7f0600ff;
    public static final int introDefaultIconBackground = 0x7f060100;
    public static final int introTextNext = 0x7f060101;
    public static final int introTextSkip = 0x7f060102;
    public static final int introToolbarBackGround = 0x7f060103;
    public static final int introTvSecond = 0x7f060104;
    public static final int introWindowBackground = 0x7f060105;
  }

  public static final class dimen {
    public static final int introDefaultIconCorner = 0x7f070118;
  }

  public static final class drawable {
    public static final int ads_shape_label_background = 0x7f0800ae;
    public static final int intro_bg_button_colse = 0x7f080271;
    public static final int intro_bg_circle_indicator = 0x7f080272;
    public static final int intro_bg_native_cp = 0x7f080273;
    public static final int intro_bg_text_ad = 0x7f080274;
    public static final int intro_ic_back = 0x7f080275;
    public static final int intro_ic_indicator_selected = 0x7f080276;
    public static final int intro_ic_indicator_unselected = 0x7f080278;
    public static final int intro_ripple_circle = 0x7f08027a;
    public static final int intro_ripple_not_corner = 0x7f08027b;
    public static final int intro_tv_ad_large_native = 0x7f08027c;
  }

  public static final class id {
    public static final int ad_notification_view = 0x7f0a005c;
    public static final int background = 0x7f0a00d1;
    public static final int body = 0x7f0a00e4;
    public static final int btnGotoStore = 0x7f0a00f9;
    public static final int cardBanner = 0x7f0a0108;
    public static final int cardIcon = 0x7f0a0109;
    public static final int cta = 0x7f0a0134;
    public static final int ctlLeft = 0x7f0a0136;
    public static final int icon = 0x7f0a01b7;
    public static final int indicatorGuide = 0x7f0a01c4;
    public static final int ivActionbarBack = 0x7f0a01d5;
    public static final int ivBanner = 0x7f0a01e1;
    public static final int ivIcon = 0x7f0a01fc;
    public static final int ivItemGuide = 0x7f0a0201;
    public static final int layoutAdsGuide = 0x7f0a0230;
    public static final int layoutToolbarGuide = 0x7f0a0241;
    public static final int layout_ad_choice = 0x7f0a0245;
    public static final int media_view = 0x7f0a0328;
    public static final int middle = 0x7f0a0330;
    public static final int nativeAdViewGuide = 0x7f0a0355;
    public static final int native_ad_view = 0x7f0a0358;
    public static final int primary = 0x7f0a03ac;
    public static final int tvContent2Guide = 0x7f0a0487;
    public static final int tvContentGuide = 0x7f0a0488;
    public static final int tvDes = 0x7f0a0492;
    public static final int tvNextGuide = 0x7f0a04af;
    public static final int tvSkipGuide = 0x7f0a04c3;
    public static final int tvTitle = 0x7f0a04d9;
    public static final int viewCTA = 0x7f0a04fd;
    public static final int viewpagerGuide = 0x7f0a0560;
  }

  public static final class integer {
    public static final int rtl_automirror_scale = 0x7f0b0047;
  }

  public static final class layout {
    public static final int activity_intro = 0x7f0d001d;
    public static final int ads_layout_admob_native_large_intro = 0x7f0d0024;
    public static final int ads_layout_admob_native_medium_intro = 0x7f0d0026;
    public static final int ads_layout_admob_native_small_intro = 0x7f0d0028;
    public static final int item_intro = 0x7f0d008b;
    public static final int view_native_cp_intro_large = 0x7f0d012b;
    public static final int view_native_cp_intro_medium = 0x7f0d012c;
    public static final int view_native_cp_intro_small = 0x7f0d012d;
  }

  public static final class string {
    public static final int about_share = 0x7f14001b;
    public static final int intro_des1 = 0x7f140115;
    public static final int intro_des2 = 0x7f140117;
    public static final int intro_des3 = 0x7f140119;
    public static final int intro_des4 = 0x7f14011b;
    public static final int intro_next = 0x7f14011d;
    public static final int intro_skip = 0x7f14011e;
    public static final int intro_start = 0x7f14011f;
    public static final int seting_intro = 0x7f14020c;
  }

  public static final class style {
    public static final int FullScreenTheme = 0x7f150182;
    public static final int TextViewContent2Guide = 0x7f15030b;
    public static final int TextViewContentGuide = 0x7f15030c;
  }
}
