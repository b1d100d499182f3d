package com.galnovel.ad;

// Resource identifiers of the ad module that the app reads.
public final class R {
    public static final class color {
        public static final int taoluncolor = 0x7f09001e;
    }
    public static final class drawable {
        public static final int icon = 0x7f020091;
    }
    public static final class id {
        public static final int title = 0x7f080031;
    }
}
