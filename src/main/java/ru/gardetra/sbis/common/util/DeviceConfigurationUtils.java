package ru.gardetra.sbis.common.util;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

/**
 * Определение конфигурации устройства: планшет (наименьшая сторона от 600dp) и ориентация.
 */
public final class DeviceConfigurationUtils {

    private static final int TABLET_MIN_WIDTH_DP = 600;

    private DeviceConfigurationUtils() {
    }

    public static boolean isTablet(@NonNull Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isLandscape(@NonNull Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @NonNull
    public static DeviceConfiguration getDeviceConfiguration(@NonNull Context context) {
        boolean landscape = isLandscape(context);
        if (isTablet(context)) {
            return landscape ? DeviceConfiguration.TABLET_LANDSCAPE : DeviceConfiguration.TABLET_PORTRAIT;
        }
        return landscape ? DeviceConfiguration.PHONE_LANDSCAPE : DeviceConfiguration.PHONE_PORTRAIT;
    }
}
