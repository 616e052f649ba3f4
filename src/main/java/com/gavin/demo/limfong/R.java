package com.gavin.demo.limfong;

public final class R {
    private R() {}
    public static final class font {
        private font() {}
        public static int eb_garamond_bold = 0x7f050000;
        public static int eb_garamond_regular = 0x7f050001;
        public static int eb_garamond_semibold = 0x7f050002;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f090000;
        public static int ic_launcher_round = 0x7f090001;
    }
    public static final class string {
        private string() {}
        public static int app_name = 0x7f0a0001;
    }
    public static final class style {
        private style() {}
        public static int Theme_LimFong = 0x7f0b000a;
    }
}
