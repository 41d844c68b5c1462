package nz.co.fenrevel.wrapper.auth;

public final class R {
    private R() { }

    public static final class id {
        private id() { }

        public static final int sharedLoginLayout = 2131362734;
        public static final int toolbar = 2131362887;
        public static final int skipButton = 2131362747;
        public static final int loginButton = 2131362395;
        public static final int appIconImageView = 2131361902;
        public static final int loginHintTextView = 2131362401;
        public static final int webView = 2131362958;
        public static final int loadingProgressBar = 2131362381;

        public static final int forceLogOut = 2131362251;
        public static final int forceSilentLoginItem = 2131362252;
        public static final int forceAccessTokenRefresh = 2131362250;
    }

    public static final class array {
        private array() { }
    }

    public static final class attr {
        private attr() { }
    }

    public static final class string {
        private string() { }

        public static final int force_logout_login = 2131886464;
        public static final int force_logout_cancel = 2131886462;
        public static final int force_logout_logging_you_out = 2131886463;

        public static final int app = 2131886143;
        public static final int continue_as = 2131886260;
        public static final int force_log_out_message = 2131886461;
        public static final int no_network_error_message = 2131886699;
        public static final int oops_generic_error_message = 2131886734;
        public static final int session_expired = 2131886877;
        public static final int you_are_logged_in_to = 2131886985;
    }

    public static final class plurals {
        private plurals() { }
    }

    public static final class styleable {
        private styleable() { }
    }

    public static final class animator {
        private animator() { }
    }

    public static final class xml {
        private xml() { }
    }

    public static final class integer {
        private integer() { }
    }

    public static final class interpolator {
        private interpolator() { }
    }

    public static final class layout {
        private layout() { }

        public static final int auth_activity = 2131558448;
        public static final int auth_debug_dialog = 2131558449;
    }

    public static final class anim {
        private anim() { }
    }

    public static final class color {
        private color() { }
    }

    public static final class drawable {
        private drawable() { }
    }

    public static final class bool {
        private bool() { }
    }

    public static final class dimen {
        private dimen() { }
    }

    public static final class font {
        private font() { }
    }

    public static final class style {
        private style() { }

        public static final int Theme_Wrapper_BottomSheetDialog = 2131952256;
    }
}
