package nz.co.fenrevel.wrapper.network;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }
    }

    public static final class animator {
        private animator() {
        }
    }

    public static final class array {
        private array() {
        }
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class bool {
        private bool() {
        }
    }

    public static final class color {
        public static final int tg_input_field_error = 2131100220;
        public static final int tg_input_field_success = 2131100223;

        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class font {
        private font() {
        }
    }

    public static final class id {
        public static final int apiEnvironmentRecyclerView = 2131361900;
        public static final int contentLayout = 2131362050;
        public static final int debugIndicatorLayout = 2131362091;
        public static final int floatingSearchView = 2131362245;
        public static final int primaryTextView = 2131362596;
        public static final int rightIconImageView = 2131362643;
        public static final int statusIndicatorImageView = 2131362786;
        public static final int tertiaryTextView = 2131362841;
        public static final int textView = 2131362859;
        public static final int textViewEnvironment = 2131362860;

        private id() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class interpolator {
        private interpolator() {
        }
    }

    public static final class layout {
        public static final int api_environment_view = 2131558447;
        public static final int environment_indicator = 2131558496;
        public static final int environment_switcher_dialog_fragment = 2131558497;
        public static final int environment_title_view = 2131558498;
        public static final int no_results_view = 2131558627;

        private layout() {
        }
    }

    public static final class plurals {
        private plurals() {
        }
    }

    public static final class string {
        public static final int cute = 2131886272;
        public static final int managed_environments = 2131886608;
        public static final int non_existent_environment_error = 2131886729;

        private string() {
        }
    }

    public static final class style {

        public static final int Theme_Wrapper_BottomSheetDialog = 2131952256;

        private style() {
        }
    }

    public static final class styleable {
        private styleable() {
        }
    }

    public static final class xml {
        private xml() {
        }
    }
}
