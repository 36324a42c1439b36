package ru.gardetra.sbis.segmented_control;

public final class R {
    private R() {
    }

    public final static class attr {
        private attr() {
        }

        public static int SbisSegmentedControl_backgroundColor = 0x7f0401e4;

        public static int SbisSegmentedControl_backgroundColorContrast = 0x7f0401e5;

        public static int SbisSegmentedControl_backgroundColorContrastDisabled = 0x7f0401e6;

        public static int SbisSegmentedControl_backgroundColorDisabled = 0x7f0401e7;

        public static int SbisSegmentedControl_borderWidth = 0x7f0401e8;

        public static int SbisSegmentedControl_contrast = 0x7f0401e9;

        public static int SbisSegmentedControl_cornerRadius = 0x7f0401ea;

        public static int SbisSegmentedControl_distribution = 0x7f0401eb;

        public static int SbisSegmentedControl_hasShadow = 0x7f0401ec;

        public static int SbisSegmentedControl_iconSize = 0x7f0401ed;

        public static int SbisSegmentedControl_itemBackgroundColor = 0x7f0401ee;

        public static int SbisSegmentedControl_itemBackgroundColorContrast = 0x7f0401ef;

        public static int SbisSegmentedControl_itemIconColor = 0x7f0401f0;

        public static int SbisSegmentedControl_itemIconColorContrast = 0x7f0401f1;

        public static int SbisSegmentedControl_itemIconColorContrastDisabled = 0x7f0401f2;

        public static int SbisSegmentedControl_itemIconColorContrastSelected = 0x7f0401f3;

        public static int SbisSegmentedControl_itemIconColorDisabled = 0x7f0401f4;

        public static int SbisSegmentedControl_itemIconColorSelected = 0x7f0401f5;

        public static int SbisSegmentedControl_itemTextColor = 0x7f0401f6;

        public static int SbisSegmentedControl_itemTextColorContrast = 0x7f0401f7;

        public static int SbisSegmentedControl_itemTextColorContrastDisabled = 0x7f0401f8;

        public static int SbisSegmentedControl_itemTextColorContrastSelected = 0x7f0401f9;

        public static int SbisSegmentedControl_itemTextColorDisabled = 0x7f0401fa;

        public static int SbisSegmentedControl_itemTextColorSelected = 0x7f0401fb;

        public static int SbisSegmentedControl_selectedIndex = 0x7f0401fc;

        public static int SbisSegmentedControl_shadowBlur = 0x7f0401fd;

        public static int SbisSegmentedControl_shadowColor = 0x7f0401fe;

        public static int SbisSegmentedControl_shadowOffsetY = 0x7f0401ff;

        public static int SbisSegmentedControl_size = 0x7f040200;

        public static int sbisSegmentedControlDangerTheme = 0x7f040c0b;

        public static int sbisSegmentedControlDefaultTheme = 0x7f040c0c;

        public static int sbisSegmentedControlInfoTheme = 0x7f040c0d;

        public static int sbisSegmentedControlPrimaryTheme = 0x7f040c0e;

        public static int sbisSegmentedControlSecondaryTheme = 0x7f040c0f;

        public static int sbisSegmentedControlSuccessTheme = 0x7f040c10;

        public static int sbisSegmentedControlWarningTheme = 0x7f040c11;
    }

    public final static class id {
        private id() {
        }

        public static int design_segmented_control_segment = 0x7f0a0afb;

        public static int equal = 0x7f0a0daa;

        public static int fitContent = 0x7f0a0f1a;

        public static int m = 0x7f0a1112;

        public static int s = 0x7f0a16ff;

        public static int xl = 0x7f0a1c06;

        public static int xs = 0x7f0a1c07;
    }

    public final static class string {
        private string() {
        }

        public static int design_segmented_control_swapping_active_item = 0x7f140d9d;
    }

    public final static class style {
        private style() {
        }

        public static int SbisSegmentedControlBaseTheme = 0x7f150649;

        public static int SbisSegmentedControlDangerTheme = 0x7f15064a;

        public static int SbisSegmentedControlDefaultTheme = 0x7f15064b;

        public static int SbisSegmentedControlInfoTheme = 0x7f15064c;

        public static int SbisSegmentedControlPrimaryTheme = 0x7f15064d;

        public static int SbisSegmentedControlSecondaryTheme = 0x7f15064e;

        public static int SbisSegmentedControlSuccessTheme = 0x7f15064f;

        public static int SbisSegmentedControlWarningTheme = 0x7f150650;
    }

    public final static class styleable {
        private styleable() {
        }

        public static int[] SbisSegmentedControl = { 0x7f0401e4, 0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f0401ed, 0x7f0401ee, 0x7f0401ef, 0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f0401f3, 0x7f0401f4, 0x7f0401f5, 0x7f0401f6, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9, 0x7f0401fa, 0x7f0401fb, 0x7f0401fc, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff, 0x7f040200 };

        public static int SbisSegmentedControl_SbisSegmentedControl_backgroundColor = 0;

        public static int SbisSegmentedControl_SbisSegmentedControl_backgroundColorContrast = 1;

        public static int SbisSegmentedControl_SbisSegmentedControl_backgroundColorContrastDisabled = 2;

        public static int SbisSegmentedControl_SbisSegmentedControl_backgroundColorDisabled = 3;

        public static int SbisSegmentedControl_SbisSegmentedControl_borderWidth = 4;

        public static int SbisSegmentedControl_SbisSegmentedControl_contrast = 5;

        public static int SbisSegmentedControl_SbisSegmentedControl_cornerRadius = 6;

        public static int SbisSegmentedControl_SbisSegmentedControl_distribution = 7;

        public static int SbisSegmentedControl_SbisSegmentedControl_hasShadow = 8;

        public static int SbisSegmentedControl_SbisSegmentedControl_iconSize = 9;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemBackgroundColor = 10;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemBackgroundColorContrast = 11;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemIconColor = 12;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemIconColorContrast = 13;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemIconColorContrastDisabled = 14;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemIconColorContrastSelected = 15;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemIconColorDisabled = 16;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemIconColorSelected = 17;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemTextColor = 18;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemTextColorContrast = 19;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemTextColorContrastDisabled = 20;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemTextColorContrastSelected = 21;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemTextColorDisabled = 22;

        public static int SbisSegmentedControl_SbisSegmentedControl_itemTextColorSelected = 23;

        public static int SbisSegmentedControl_SbisSegmentedControl_selectedIndex = 24;

        public static int SbisSegmentedControl_SbisSegmentedControl_shadowBlur = 25;

        public static int SbisSegmentedControl_SbisSegmentedControl_shadowColor = 26;

        public static int SbisSegmentedControl_SbisSegmentedControl_shadowOffsetY = 27;

        public static int SbisSegmentedControl_SbisSegmentedControl_size = 28;
    }
}
