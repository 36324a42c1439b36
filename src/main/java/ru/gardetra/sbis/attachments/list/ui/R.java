package ru.gardetra.sbis.attachments.list.ui;

public final class R {

    private R() {
    }

    public static final class string {
        public static int attachment_list_ui_empty_data_stub = 0x7f140149;

        private string() {
        }
    }
}
