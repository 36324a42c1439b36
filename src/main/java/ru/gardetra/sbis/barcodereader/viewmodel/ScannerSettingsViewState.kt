/*
 * Connects the scanner settings screen's radio groups and auto-flash switch to a shared
 * ScannerSettings object through data binding. Each selection getter maps the current enum in
 * ScannerSettings to a radio button id. The matching change handler maps the clicked id back to an
 * enum, writes it into the settings and notifies the binding, so the getter is read again. The
 * three plain fields at the top are copied once at construction and do not follow later changes to
 * the settings.
 */
package ru.gardetra.sbis.barcodereader.viewmodel

import android.widget.RadioGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import ru.gardetra.sbis.barcodereader.BR
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * observable-класс состояния настроек сканера
 *
 * @property scannerSettings настройки сканирования
 *
 * @see BaseObservable
 */
internal class ScannerSettingsViewState(private val scannerSettings: ScannerSettings) : BaseObservable() {
    /**
     * These values are captured when the view state is built and are not bindable, so a view
     * reading them will not see updates.
     */
    val googleServicesError: String = scannerSettings.googleServicesError
    val isContinuousAutofocusEnabled: Boolean = scannerSettings.isContinuousAutofocusEnabled
    val isMLKitEnabled: Boolean = scannerSettings.isMLKitEnabled

    val selectedAfMode: Int
        @Bindable get() {
            return when (scannerSettings.autofocusMode) {
                ScannerSettings.AutofocusMode.FORCED -> R.id.rb_af_compat
                ScannerSettings.AutofocusMode.CONTINUOUS -> R.id.rb_af_continuous
            }
        }

    fun onSelectedAfModeChanged(rg: RadioGroup, value: Int) {
        // The early return skips redundant writes and notifications when binding reports the id
        // that is already selected.
        if (value == selectedAfMode) {
            return
        }
        // An unknown id falls back to FORCED, so the settings always end up with a valid mode.
        scannerSettings.autofocusMode = when (value) {
            R.id.rb_af_compat -> ScannerSettings.AutofocusMode.FORCED
            R.id.rb_af_continuous -> ScannerSettings.AutofocusMode.CONTINUOUS
            else -> ScannerSettings.AutofocusMode.FORCED
        }
        notifyPropertyChanged(BR.selectedAfMode)
    }

    val selectedLibraryId: Int
        @Bindable get() {
            return when (scannerSettings.scannerType) {
                ScannerSettings.ScannerType.USE_ZXING_LIBRARY -> R.id.rb_zxing
                ScannerSettings.ScannerType.USE_MLKIT -> R.id.rb_mlkit
            }
        }

    fun onSelectedLibraryChanged(rg: RadioGroup, newId: Int) {
        if (newId == selectedLibraryId) {
            return
        }
        // As with autofocus, any id other than the two library buttons selects ZXing.
        scannerSettings.scannerType = when (newId) {
            R.id.rb_zxing -> ScannerSettings.ScannerType.USE_ZXING_LIBRARY
            R.id.rb_mlkit -> ScannerSettings.ScannerType.USE_MLKIT
            else -> ScannerSettings.ScannerType.USE_ZXING_LIBRARY
        }
        notifyPropertyChanged(BR.selectedLibraryId)
    }

    val tutorialMode: Boolean
        @Bindable
        get() = scannerSettings.tutorialMode
    val isAutoFlashEnabled: Boolean
        @Bindable get() = scannerSettings.autoFlashParams.isEnabled

    fun onAutoFlashEnabledChanged(value: Boolean) {
        if (value == isAutoFlashEnabled) {
            return
        }
        // The flag is written into the nested autoFlashParams object of the shared settings, and
        // then BR.autoFlashEnabled refreshes the bound switch.
        scannerSettings.autoFlashParams.isEnabled = value
        notifyPropertyChanged(BR.autoFlashEnabled)
    }
}
