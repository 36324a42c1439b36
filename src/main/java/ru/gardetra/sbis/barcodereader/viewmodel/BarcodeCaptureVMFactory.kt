/*
 * Supplies the scan screen's view model, passing the stored settings and context to each new
 * instance.
 */
package ru.gardetra.sbis.barcodereader.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * Фабрика для создания экземпляра [BarcodeCaptureVM]
 */
class BarcodeCaptureVMFactory(
    private val scannerSettings: ScannerSettings,
    private val appContext: Context
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create ignores modelClass, so it is correct only when
     * BarcodeCaptureVM is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BarcodeCaptureVM(scannerSettings, appContext) as T
    }

}
