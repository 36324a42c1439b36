package ru.gardetra.sbis.scanner_decl;

public final class R {
    private R() {
    }

    public final static class string {
        private string() {
        }

        public static int scanner_decl_button_supplier_title = 0x7f14173a;

        public static int scanner_decl_files_picker_tab_title = 0x7f14173b;
    }
}
