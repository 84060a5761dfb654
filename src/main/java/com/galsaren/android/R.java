package com.galsaren.android;

public final class R {
    private R() {

    }

    public static final class string {
        public static final int app_name = 0x7f110021;

        private string() {}
    }

    public static final class id {
        public static final int elex_analytics_tag_view_fragment_name = 0x7f0900e8;
        public static final int elex_analytics_tag_view_id = 0x7f0900e9;
        public static final int elex_analytics_tag_view_ignored = 0x7f0900ea;
        public static final int elex_analytics_tag_view_onclick_timestamp = 0x7f0900eb;
        public static final int elex_analytics_tag_view_properties = 0x7f0900ec;
        public static final int elex_analytics_tag_view_value = 0x7f0900ed;

        private id() {}
    }
}
