package ru.gardetra.sbis.main_screen;

/**
 * Хранилище id-констант
 */
public final class R {

    private R() {
    }

    @SuppressWarnings("unused")
    public static final class id {
        private id() {
        }

        public static final int lazy_fab_container_order = 2131364969;
        public static final int fab = 2131364628;
        public static final int today_extra_fab = 2131367216;
    }

    @SuppressWarnings("unused")
    public static final class dimen {
        private dimen() {
        }

        public static final int extra_fab_end_margin = 2131166731;
    }
}
