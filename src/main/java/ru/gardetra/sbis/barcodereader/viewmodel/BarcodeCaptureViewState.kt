/*
 * Exposes scanner settings to data binding for the capture screen. The read-only bindable getters
 * turn ScannerSettings flags and the current scanning mode into a label string, View visibility
 * constants and a boolean, and they read the settings again on every access. The laser color is
 * the only mutable property: it keeps its own backing value and notifies BR.laserColor when it is
 * set to a different color.
 */
package ru.gardetra.sbis.barcodereader.viewmodel

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import ru.gardetra.sbis.barcodereader.BR
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.design.R

/**
 * observable-класс состояния экрана сканирования
 *
 * @property scannerSettings настройки сканирования
 * @property ctx          контекст
 *
 * @see BaseObservable
 */
internal class BarcodeCaptureViewState(
    private val scannerSettings: ScannerSettings,
    private val ctx: Context
) : BaseObservable() {

    /**
     * Строка с названием текущего режима сканирования
     */
    val scanningModeDrawable: String
        /**
         * The when covers both scanning modes, so it needs no else branch, and each mode picks its
         * own label from the barcodereader string resources.
         */
        @Bindable get() {
            return when (scannerSettings.currentScanningMode) {
                ScannerSettings.ScanningMode.SINGLE ->
                    ctx.resources.getString(ru.gardetra.sbis.barcodereader.R.string.barcodereader_single_scan)
                ScannerSettings.ScanningMode.CONTINUOUS ->
                    ctx.resources.getString(ru.gardetra.sbis.barcodereader.R.string.barcodereader_burst_scan)
            }
        }

    val scanningModeVisibility: Int
        /**
         * Both getters below read only allowBurstMode, so the mode label and the burst UI are
         * always shown or hidden together.
         */
        @Bindable get() = if (scannerSettings.allowBurstMode) View.VISIBLE else View.GONE

    val burstModeUiVisibility: Int
        @Bindable get() = if (scannerSettings.allowBurstMode) View.VISIBLE else View.GONE

    val tutorialMode: Boolean
        @Bindable
        get() = scannerSettings.tutorialMode

    @ColorInt
    private var mLaserColor: Int = ctx.resources.getColor(R.color.palette_color_dark_red1)

    /**
     * [Bindable]-поле для биндинга значения цвета лазера.
     */
    @get:Bindable
    var laserColor: Int
        get() = mLaserColor
        set(@ColorInt newColor) {
            // Notifying only on a real change avoids rebinding views when the same color is
            // assigned again.
            if (newColor != mLaserColor) {
                mLaserColor = newColor
                notifyPropertyChanged(BR.laserColor)
            }
        }

    val scanningModeHintVisibility: Int
        /**
         * The hint needs both flags: burst mode allowed and tutorial mode on; if either is false
         * the result is GONE.
         */
        @Bindable
        get() = if (scannerSettings.allowBurstMode && scannerSettings.tutorialMode) View.VISIBLE else View.GONE
}
