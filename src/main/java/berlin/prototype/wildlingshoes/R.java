package berlin.prototype.wildlingshoes;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static int colorAccent = 0x7f050033;
        public static int colorDark = 0x7f050034;
        public static int colorMedium = 0x7f050035;
        public static int colorPrimary = 0x7f050036;
        public static int colorPrimaryDark = 0x7f050037;
        public static int splashBackground = 0x7f05028b;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_stat_notification = 0x7f0700af;
        public static int icon_background = 0x7f0700b1;
        public static int icon_foreground = 0x7f0700b2;
        public static int splash = 0x7f0700fa;
        public static int splash_api30 = 0x7f0700fb;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 0x7f0b001c;

    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0d0000;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f10001c;
        public static int custom_url_scheme = 0x7f100042;
        public static int default_web_client_id = 0x7f100043;
        public static int gcm_defaultSenderId = 0x7f10004d;
        public static int google_api_key = 0x7f10004e;
        public static int google_app_id = 0x7f10004f;
        public static int google_crash_reporting_api_key = 0x7f100050;
        public static int google_storage_bucket = 0x7f100051;
        public static int package_name = 0x7f1000b5;
        public static int project_id = 0x7f1000bb;
        public static int title_activity_main = 0x7f1000c3;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f110009;
        public static int AppTheme_NoActionBar = 0x7f11000a;
        public static int AppTheme_NoActionBarLaunch = 0x7f11000b;
        public static int DatePickerDialog = 0x7f110127;
        public static int ProtoAlertDialog = 0x7f11014b;
        public static int ProtoEditText = 0x7f11014c;
        public static int ProtoNegativeButtonStyle = 0x7f11014d;
        public static int ProtoPositiveButtonStyle = 0x7f11014e;
    }

    public static final class xml {
        private xml() {}

        public static int config = 0x7f130000;
        public static int file_paths = 0x7f130001;
    }
}
