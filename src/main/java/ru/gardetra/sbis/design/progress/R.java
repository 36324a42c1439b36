package ru.gardetra.sbis.design.progress;

public final class R {
    private R() {
    }

    public static final class attr {

        public static final int sbisLoadingIndicatorTheme = 2130971195;

        public static final int sbisPullToRefreshTheme = 2130971207;

        public static final int SbisLoadingIndicator_appearanceDelay = 2130968902;

        public static final int SbisLoadingIndicator_delayedShowing = 2130968903;

        public static final int SbisLoadingIndicator_progressColor = 2130968904;

        public static final int SbisLoadingIndicator_progressSize = 2130968905;

        public static final int SbisLoadingIndicator_strictlyUseProgressDrawable = 2130968906;

        public static final int SbisPullToRefresh_progressBackground = 2130968911;

        public static final int SbisPullToRefresh_progressColor = 2130968912;

        private attr() {
        }
    }

    public static final class id {
        public static int design_progress_bar_internal_view = 0x7f0a1c31;

        public static final int l = 2131364946;

        public static final int m = 2131365043;

        public static final int s = 2131366418;

        public static final int x2l = 2131367498;

        public static final int x2s = 2131367499;

        public static final int x3l = 2131367500;

        public static final int x3s = 2131367501;

        public static final int x4s = 2131367503;

        public static final int x5s = 2131367505;

        public static final int x6s = 2131367506;

        public static final int x7s = 2131367508;

        public static final int x8s = 2131367509;

        public static final int xl = 2131367512;

        public static final int xs = 2131367513;

        private id() {
        }
    }

    public static final class style {

        public static final int SbisLoadingIndicatorDefaultTheme = 2132018472;

        public static final int SbisPullToRefreshDefaultTheme = 2132018484;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] SbisLoadingIndicator = new int[]{2130968902, 2130968903, 2130968904, 2130968905, 2130968906};

        public static final int SbisLoadingIndicator_SbisLoadingIndicator_appearanceDelay = 0;

        public static final int SbisLoadingIndicator_SbisLoadingIndicator_delayedShowing = 1;

        public static final int SbisLoadingIndicator_SbisLoadingIndicator_progressColor = 2;

        public static final int SbisLoadingIndicator_SbisLoadingIndicator_progressSize = 3;

        public static final int SbisLoadingIndicator_SbisLoadingIndicator_strictlyUseProgressDrawable = 4;

        public static final int[] SbisPullToRefresh = new int[]{2130968911, 2130968912};

        public static final int SbisPullToRefresh_SbisPullToRefresh_progressBackground = 0;

        public static final int SbisPullToRefresh_SbisPullToRefresh_progressColor = 1;

        private styleable() {
        }
    }
}
