package me.codeboy.android.cycleviewpager;

public final class R {

    private R() {

    }

    public static final class string {

        private string() {
        }

        public static final int cycle_view_pager_app_name = 2131492908;

        public static final int cycle_view_pager_none = 2131492909;
    }

    public static final class layout {
        private layout() {
        }

        public static final int cycleviewpager_content;

        public static final int cycleviewpager_indicator;

        static {
            cycleviewpager_content = 2131361835;
            cycleviewpager_indicator = 2131361836;
        }
    }

    public static final class id {
        private id() {
        }

        public static final int cycle_view_pager;

        public static final int cycle_view_pager_container;

        public static final int cycle_view_pager_indicator;

        public static final int cycle_view_pager_indicator_container;

        static {
            cycle_view_pager = 2131230836;
            cycle_view_pager_container = 2131230837;
            cycle_view_pager_indicator = 2131230838;
            cycle_view_pager_indicator_container = 2131230839;
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int cycleviewpager_indicator_circle_black;

        public static final int cycleviewpager_indicator_circle_gray;

        static {
            cycleviewpager_indicator_circle_black = 2131165283;
            cycleviewpager_indicator_circle_gray = 2131165284;
        }
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int cycle_view_pager_indicator_width = 2131099734;

        public static final int cycle_view_pager_indicator_width_half = 2131099735;

        public static final int cycle_view_pager_view_padding = 2131099736;

        /** 稍小的边距 */
        public static final int cycle_view_pager_view_small_padding = 2131099737;

        /** 更小的边距 */
        public static final int cycle_view_pager_view_smaller_padding = 2131099738;
    }

    public static final class color {
        private color() {
        }

        public static final int cycle_view_pager_black = 2131034163;

        public static final int cycle_view_pager_gray = 2131034164;

        public static final int cycle_view_pager_white = 2131034165;
    }

}
