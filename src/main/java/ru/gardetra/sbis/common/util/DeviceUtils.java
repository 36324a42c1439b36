package ru.gardetra.sbis.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Характеристики устройства: размеры экрана, идентификатор, эмулятор.
 */
public class DeviceUtils {

    @NonNull
    private final Context context;

    public DeviceUtils(@NonNull Context context) {
        this.context = context;
    }

    /** Ширина экрана в пикселях. */
    public static int getScreenWidthInPx(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Высота экрана в пикселях. */
    public static int getScreenHeightInPx(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Меньшая сторона экрана в пикселях. */
    public static int getScreenMinSideInPx(@NonNull Context context) {
        return Math.min(getScreenWidthInPx(context), getScreenHeightInPx(context));
    }

    /** Запущено ли приложение на эмуляторе. */
    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT != null ? Build.FINGERPRINT : "";
        String model = Build.MODEL != null ? Build.MODEL : "";
        String product = Build.PRODUCT != null ? Build.PRODUCT : "";
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || product.contains("sdk") || product.contains("emulator");
    }

    /** Строка с занятой и доступной памятью процесса для журнала. */
    @NonNull
    public static String getPrintUsedMemoryString() {
        Runtime runtime = Runtime.getRuntime();
        long usedMb = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024);
        long maxMb = runtime.maxMemory() / (1024 * 1024);
        return String.format(Locale.ROOT, "Used memory: %d MB of %d MB", usedMb, maxMb);
    }

    /** Идентификатор устройства. */
    @SuppressLint("HardwareIds")
    @NonNull
    public static String getDeviceId(@NonNull Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** Метрики экрана. */
    @NonNull
    public DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    public int getScreenWidthInPx() {
        return getScreenWidthInPx(context);
    }

    public int getScreenHeightInPx() {
        return getScreenHeightInPx(context);
    }
}
