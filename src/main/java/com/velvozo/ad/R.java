package com.velvozo.ad;

/** Resource ids of the ad SDK: the action icons in res/raw (pinned in values/public.xml). */
public final class R {
    public static final class raw {
        public static final int func_calendar = 0x7f050002;
        public static final int func_call = 0x7f050003;
        public static final int func_download = 0x7f050004;
        public static final int func_fb = 0x7f050005;
        public static final int func_line = 0x7f050006;
        public static final int func_mail = 0x7f050007;
        public static final int func_map = 0x7f050008;
        public static final int func_sms = 0x7f050009;
        public static final int func_url = 0x7f05000a;
        public static final int func_web = 0x7f05000b;
    }
}
