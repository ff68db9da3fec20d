package com.evsalix.floatingbubbleview;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int enter_fade_out = 2130772003;
        public static final int enter_fade_out_fly_up = 2130772004;
        public static final int exit_fade_in = 2130772005;
        public static final int exit_fade_in_fly_down = 2130772006;
    }

    public static final class color {
        public static final int background = 2131099718;
        public static final int black = 2131099732;
        public static final int grey = 2131099876;
        public static final int grey_darker = 2131099877;
        public static final int grey_lighter = 2131099878;
        public static final int grey_lightest = 2131099879;
        public static final int primary;

        static {
            primary = 2131100655;
        }

        public static final int purple_200 = 2131100669;
        public static final int purple_500 = 2131100670;
        public static final int purple_700 = 2131100671;
        public static final int red = 2131100672;
        public static final int teal_200 = 2131100688;
        public static final int teal_700 = 2131100689;
        public static final int text_color = 2131100690;
        public static final int text_color_reversed = 2131100691;
        public static final int theme_color = 2131100692;
        public static final int theme_color_reversed = 2131100693;
        public static final int transparent = 2131100696;
        public static final int white = 2131100753;
    }

    public static final class drawable {
        public static final int circle_shape = 2131231106;
        public static final int close_icon_gradient_background = 2131231108;
        public static final int ic_close_bubble = 2131231210;
        public static final int ic_close_send_message_default = 2131231214;
        public static final int ic_close_send_message_in = 2131231215;
        public static final int ic_noti_service = 2131231263;
        public static final int ic_notify = 2131231265;
        public static final int ic_quick_translate = 2131231278;
        public static final int ic_rounded_blue_diamond = 2131231285;
    }

    public static final class layout {
        public static final int bottom_background = 2131558469;
        public static final int bubble = 2131558478;
    }

    public static final class string {
        public static final int noti_title_running = 2132017601;
    }

    public static final class style {
        public static final int default_bubble_style = 2132084117;
        public static final int default_close_bubble_style = 2132084118;
    }
}
