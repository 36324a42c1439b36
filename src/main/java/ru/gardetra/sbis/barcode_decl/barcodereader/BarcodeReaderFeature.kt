package ru.gardetra.sbis.barcode_decl.barcodereader

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича экрана сканирования штрих-кодов.
 */
interface BarcodeReaderFeature : Feature {

    /**
     * Поддерживает ли устройство сканирование камерой.
     */
    fun isDeviceCompatible(): Boolean

    /**
     * Контейнер событий распознавания (значение кода строкой).
     */
    @Deprecated(
        "BarcodeEventContainer устарел и вскоре перестанет поддерживаться. " +
            "Вместо него будет использоваться BarcodeScanEventContainer",
        ReplaceWith("getBarcodeScanEventContainer")
    )
    fun getBarcodeEventContainer(context: Context): BarcodeEventContainer

    /**
     * Контейнер событий сканирования [Barcode] и нажатий на экране сканера.
     */
    fun getBarcodeScanEventContainer(context: Context): BarcodeScanEventContainer

    /**
     * Intent активности сканирования, результат приходит в onActivityResult.
     */
    fun createIntentBarcodeCaptureActivity(context: Context, params: BarcodeReaderParams): Intent

    /**
     * Фрагмент сканирования, результат приходит через [getBarcodeScanEventContainer].
     */
    fun createBarcodeReaderHostFragment(params: BarcodeReaderParams): Fragment
}
