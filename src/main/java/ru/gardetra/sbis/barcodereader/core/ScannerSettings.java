/*
 * Holds the scanner configuration as one process-wide instance, created lazily from the
 * application context. On construction it reads saved choices from a private preferences file and
 * asks Google Play services once whether they are usable. A saved ML Kit choice is replaced by
 * ZXing when the services are not usable. Setters change only memory; save() writes four values
 * back, while burst mode and auto-flash parameters are never persisted and reset with the process.
 */
package ru.gardetra.sbis.barcodereader.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import ru.gardetra.sbis.barcode_decl.barcodereader.AutoFlashParams;

/**
 * Настройки сканера штрих-кодов, общие для всего приложения. Постоянные настройки (библиотека,
 * автофокус, вспышка) хранятся в SharedPreferences и записываются {@link #save()}; параметры
 * текущего экрана (пакетное сканирование, автовспышка) живут только в памяти.
 */
public final class ScannerSettings {

    /** Библиотека распознавания. */
    public enum ScannerType { USE_ZXING_LIBRARY, USE_MLKIT }

    /** Режим автофокуса камеры. */
    public enum AutofocusMode { FORCED, CONTINUOUS }

    /** Режим сканирования: один код или несколько подряд. */
    public enum ScanningMode { SINGLE, CONTINUOUS }

    /**
     * Preferences file name and keys; renaming any of them leaves earlier saved values unread, so
     * construction falls back to the defaults.
     */
    private static final String PREFS_NAME = "barcodereader_settings";
    private static final String KEY_SCANNER_TYPE = "scanner_type";
    private static final String KEY_AUTOFOCUS_MODE = "autofocus_mode";
    private static final String KEY_USE_FLASH = "use_flash";
    private static final String KEY_TUTORIAL_MODE = "tutorial_mode";

    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed object published
     * by another thread.
     */
    private static volatile ScannerSettings instance;

    private final SharedPreferences preferences;
    /**
     * Play services result code, captured once in the constructor; ML Kit availability is not
     * re-queried for the life of the instance.
     */
    private final int googleServicesStatus;

    private ScannerType scannerType;
    private AutofocusMode autofocusMode;
    private boolean useFlash;
    private boolean tutorialMode;
    /**
     * In-memory only: starts false in every new process and is not written by save().
     */
    private boolean allowBurstMode;
    @NonNull
    private AutoFlashParams autoFlashParams = new AutoFlashParams();

    private ScannerSettings(@NonNull Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        googleServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // Default depends on the services check: SUCCESS gives USE_MLKIT, any other code gives
        // USE_ZXING_LIBRARY.
        ScannerType defaultType = isMLKitEnabled() ? ScannerType.USE_MLKIT : ScannerType.USE_ZXING_LIBRARY;
        // valueOf needs the stored string to match a constant name exactly; a stored name that
        // matches none makes valueOf throw IllegalArgumentException.
        scannerType = ScannerType.valueOf(preferences.getString(KEY_SCANNER_TYPE, defaultType.name()));
        // A stored USE_MLKIT is swapped for ZXing when the services check failed; the swap stays
        // in memory until save() is called.
        if (scannerType == ScannerType.USE_MLKIT && !isMLKitEnabled()) {
            scannerType = ScannerType.USE_ZXING_LIBRARY;
        }
        // Same exact-name rule as the scanner type; with nothing stored the default is CONTINUOUS.
        autofocusMode = AutofocusMode.valueOf(preferences.getString(KEY_AUTOFOCUS_MODE, AutofocusMode.CONTINUOUS.name()));
        useFlash = preferences.getBoolean(KEY_USE_FLASH, false);
        tutorialMode = preferences.getBoolean(KEY_TUTORIAL_MODE, false);
    }

    /** Настройки приложения (создаются при первом обращении). */
    @NonNull
    public static ScannerSettings getInstance(@NonNull Context context) {
        // Local copy means the fast path reads the volatile field once.
        ScannerSettings current = instance;
        if (current == null) {
            synchronized (ScannerSettings.class) {
                // Re-read under the lock, since another thread may have created the instance
                // between the first check and acquiring the lock.
                current = instance;
                if (current == null) {
                    // The application context is kept, so no Activity is held; the context passed
                    // on later calls is ignored once the instance exists.
                    current = new ScannerSettings(context.getApplicationContext());
                    instance = current;
                }
            }
        }
        return current;
    }

    /** Записать постоянные настройки. */
    public void save() {
        // apply() writes asynchronously; allowBurstMode and autoFlashParams are not included.
        preferences.edit()
            .putString(KEY_SCANNER_TYPE, scannerType.name())
            .putString(KEY_AUTOFOCUS_MODE, autofocusMode.name())
            .putBoolean(KEY_USE_FLASH, useFlash)
            .putBoolean(KEY_TUTORIAL_MODE, tutorialMode)
            .apply();
    }

    @NonNull
    public ScannerType getScannerType() {
        return scannerType;
    }

    public void setScannerType(@NonNull ScannerType scannerType) {
        this.scannerType = scannerType;
    }

    @NonNull
    public AutofocusMode getAutofocusMode() {
        return autofocusMode;
    }

    public void setAutofocusMode(@NonNull AutofocusMode autofocusMode) {
        this.autofocusMode = autofocusMode;
    }

    public boolean getUseFlash() {
        return useFlash;
    }

    public void setUseFlash(boolean useFlash) {
        this.useFlash = useFlash;
    }

    public boolean getTutorialMode() {
        return tutorialMode;
    }

    public boolean getAllowBurstMode() {
        return allowBurstMode;
    }

    public void setAllowBurstMode(boolean allowBurstMode) {
        this.allowBurstMode = allowBurstMode;
    }

    @NonNull
    public AutoFlashParams getAutoFlashParams() {
        return autoFlashParams;
    }

    public void setAutoFlashParams(@NonNull AutoFlashParams autoFlashParams) {
        this.autoFlashParams = autoFlashParams;
    }

    /** Текущий режим сканирования: пакетный, если он разрешён. */
    @NonNull
    public ScanningMode getCurrentScanningMode() {
        // For example, allowBurstMode true gives CONTINUOUS, false gives SINGLE.
        return allowBurstMode ? ScanningMode.CONTINUOUS : ScanningMode.SINGLE;
    }

    /** Доступен ли ML Kit (нужны сервисы Google Play). */
    public boolean isMLKitEnabled() {
        // Only SUCCESS counts; every other result code disables ML Kit.
        return googleServicesStatus == ConnectionResult.SUCCESS;
    }

    /** Можно ли выбрать непрерывный автофокус. */
    public boolean isContinuousAutofocusEnabled() {
        // Returns true unconditionally, whatever the device.
        return true;
    }

    /** Описание ошибки сервисов Google Play, пустое, если они доступны. */
    @NonNull
    public String getGoogleServicesError() {
        // Empty when the services are usable; otherwise the Play services error text for the
        // stored code.
        return isMLKitEnabled() ? "" : GoogleApiAvailability.getInstance().getErrorString(googleServicesStatus);
    }
}
