package ru.gardetra.sbis.barcodereader.core

import android.content.Context
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.statistic.model.StatisticTraceTyped

/**
 * Аналитика сканера штрихкодов
 */
class Analytics private constructor(ctx: Context) {

    private var mBarcodeReaderWorkTrace: StatisticTraceTyped<StatisticEvent>? = null
    private var mExternalLibScanTrace: StatisticTraceTyped<StatisticEvent>? = null
    private var mGaleryImageDecodeTrace: StatisticTraceTyped<StatisticEvent>? = null
    private var mSbisBarScanTrace: StatisticTraceTyped<StatisticEvent>? = null

    private var initTime = 0L

    /**
     * Запомнить время создания экрана сканера, мс.
     */
    fun setInitTime(time: Long) {
        initTime = time
    }

    /**
     * Отправить событие о запуске сканера: начинает трассировку его работы.
     */
    fun sendStartEvent() {
        startBarcodeReaderWorkTrace(initTime.toString())
    }

    /**
     * Отправить событие об отмене сканирования.
     */
    fun onExitNoScan() {
        sendExternalLibScanEvent()
    }

    /**
     * Отправить событие о переключении на ввод с клавиатуры.
     */
    fun onExitWithManualInput() {
        sendExternalLibScanEvent()
    }

    /**
     * Отправить событие о сканировании с помощью стороннего сканера.
     */
    fun sendExternalLibScanEvent() {
        mExternalLibScanTrace?.apply {
            stop()
            mExternalLibScanTrace = null
        }
    }

    /**
     * Отправить событие о распознавании [barcode] библиотекой [library]: завершает её трассировку.
     */
    @Suppress("UNUSED_PARAMETER")
    fun sendBarcodeCaptureEvent(library: ScannerSettings.ScannerType, barcode: Barcode) {
        sendExternalLibScanEvent()
    }

    /**
     * Отправить событие о сканировании с помощью SbisBar.
     */
    fun sendSbisBarScanEvent() {
        mSbisBarScanTrace?.apply {
            stop()
            mSbisBarScanTrace = null
        }
    }

    /**
     * Начать трассировку работы сканера штрихкодов.
     */
    fun startBarcodeReaderWorkTrace(context: String) {
        mBarcodeReaderWorkTrace = StatisticService.startTrace(StatisticEvent(MODULE_NAME, context, BARCODE_READER_START_TAG))
    }

    /**
     * Начать отслеживание распознавания штрихкода с помощью сторонней библиотеки.
     */
    fun startExternalLibScanTrace(library: ScannerSettings.ScannerType) {
        mBarcodeReaderWorkTrace?.stop()
        mExternalLibScanTrace?.stop()
        mExternalLibScanTrace = StatisticService.startTrace(
            StatisticEvent(MODULE_NAME, library.toString(), CAMERA_SCAN_TAG)
        )
    }

    /**
     * Начать отслеживание распознавания штрихкода на изображении из галереи.
     */
    fun startGaleryImageDecodeTrace(library: ScannerSettings.ScannerType) {
        mGaleryImageDecodeTrace =
            StatisticService.startTrace(StatisticEvent(MODULE_NAME, library.toString(), GALLERY_IMAGE_DECODE_TAG))
    }

    /**
     * Начать трейс сканирования с помощью SbisBar.
     */
    fun startSbisBarScanTrace() {
        mSbisBarScanTrace =
            StatisticService.startTrace(StatisticEvent(MODULE_NAME, SBIS_BAR_LIBRARY_NAME, CAMERA_SCAN_TAG))
    }

    /**
     * Останов трейсов сканирования сторонней библиотекой и распознавания штрихкода в галерее.
     */
    fun endScanAndDecodeImage() {
        mGaleryImageDecodeTrace?.apply {
            stop()
            mGaleryImageDecodeTrace = null
        }
        mExternalLibScanTrace?.apply {
            stop()
            mExternalLibScanTrace = null
        }
    }

    companion object : SingletonHolder<Analytics, Context>(::Analytics) {
        const val MODULE_NAME = "BarcodeReader"
        const val BARCODE_READER_START_TAG = "barcodereader_start"
        const val CAMERA_SCAN_TAG = "camera_scan"
        const val GALLERY_IMAGE_DECODE_TAG = "gallery_scan"
        const val SBIS_BAR_LIBRARY_NAME = "SbisBar"
    }
}
