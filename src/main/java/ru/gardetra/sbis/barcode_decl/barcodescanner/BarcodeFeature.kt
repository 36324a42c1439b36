package ru.gardetra.sbis.barcode_decl.barcodescanner

import io.reactivex.Observable
import kotlin.ReplaceWith
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface BarcodeFeature : Feature {

    /**
     * Фабрика экрана впечатывания/сканирования ШК.
     */
    val barcodeReaderFeature: BarcodeReaderFeature?

    /**
     * Признак наличия камеры для лоигки определения сканера у устройства.
     */
    val hasCamera: Boolean

    /**
     * Признак подключения клавиатуры в качестве ТСД.
     * */
    @Deprecated(
        message = "Перейти с Observable на Flow",
        replaceWith = ReplaceWith("ScannerDevicesProvider::hasActiveScannersFlow")
    )
    /**
     * By default this emits false once and then completes, so an implementation that keeps this
     * default never reports a connected scanner. Use hasActiveScannersFlow instead.
     */
    fun hasActiveHardwareDevice(): Observable<Boolean> = Observable.just(false)

    /**
     * Признак подключения клавиатуры в качестве ТСД.
     * */
    val hasActiveScannersFlow: Flow<Boolean>
}
