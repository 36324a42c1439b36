package ru.gardetra.sbis.barcodereader.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * Вью-модель для экрана сканирования
 */
internal class BarcodeCaptureVM(settings: ScannerSettings, context: Context) : ViewModel() {

    /** Вью-стейт экрана */
    val viewState = BarcodeCaptureViewState(settings, context)

}
