package androidx.cardview;

public final class R {

  private R() {}

  public static final class attr {

    public static final int cardBackgroundColor = 2130968791;
    public static final int cardCornerRadius = 2130968792;
    public static final int cardElevation = 2130968793;
    public static final int cardMaxElevation = 2130968795;
    public static final int cardPreventCornerOverlap = 2130968796;
    public static final int cardUseCompatPadding = 2130968797;
    public static final int cardViewStyle = 2130968798;
    public static final int contentPadding = 2130968974;
    public static final int contentPaddingBottom = 2130968975;
    public static final int contentPaddingLeft = 2130968977;
    public static final int contentPaddingRight = 2130968978;
    public static final int contentPaddingTop = 2130968980;

    private attr() {}
  }

  public static final class color {

    public static final int cardview_dark_background = 2131099767;
    public static final int cardview_light_background = 2131099768;
    public static final int cardview_shadow_end_color = 2131099769;
    public static final int cardview_shadow_start_color = 2131099770;

    private color() {}
  }

  public static final class dimen {

    public static final int cardview_compat_inset_shadow = 2131165316;
    public static final int cardview_default_elevation = 2131165317;
    public static final int cardview_default_radius = 2131165318;

    private dimen() {}
  }

  public static final class style {

    public static final int Base_CardView = 2132082741;
    public static final int CardView = 2132083058;
    public static final int CardView_Dark = 2132083059;
    public static final int CardView_Light = 2132083060;

    private style() {}
  }

  public static final class styleable {

    public static final int[] CardView = new int[]{16843071, 16843072, 2130968791, 2130968792, 2130968793, 2130968795, 2130968796, 2130968797, 2130968974, 2130968975, 2130968977, 2130968978, 2130968980};
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 6;
    public static final int CardView_cardUseCompatPadding = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 9;
    public static final int CardView_contentPaddingLeft = 10;
    public static final int CardView_contentPaddingRight = 11;
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
