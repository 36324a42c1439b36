package ru.gardetra.sbis.master_detail;

public final class R {
    private R() {}
    public static final class id {
        public static int detail_container=0x7f0a0b57;
        public static int detail_container_stub=0x7f0a0b58;
        public static int detail_container_toolbar=0x7f0a0b59;
        public static int detail_container_toolbar_divider=0x7f0a0b5a;
        public static int list_master_detail_divider=0x7f0a10e2;
        public static int master_container=0x7f0a1139;
        public static int detail_container_logo=0x7f0a1c10;
        private id() {}
    }
    public static final class layout {
        public static int master_detail_fragment=0x7f0d042a;
        private layout() {}
    }

}
