package ru.gardetra.sbis.design.background;

public final class R {

    private R() {
    }

    public static final class id {

        public static int design_background_view_binder = 2131364384;

        private id() {
        }

    }

}
