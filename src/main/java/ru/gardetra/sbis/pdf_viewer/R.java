package ru.gardetra.sbis.pdf_viewer;

/**
 * Class which declares pairs of key-values
 * that later can be accessed from java
 * as constants ({@code R.id.pdfViewerLayout}, {@code R.layout.pdf_viewer_fragment})
 *
 */
public final class R {
    private R() {
    }

    public static final class id {

        public static int pdfViewerLayout = 0x7f0a15be;

        public static int pdfViewerWebView = 0x7f0a15bf;

        private id() {
        }
    }

    public static final class layout {

        /**
         * Key pointing to R.layout.pdf_viewer_fragment
         */
        public static int pdf_viewer_fragment = 0x7f0d05b7;

        private layout() {
        }
    }
}
