/*
 * Hosts a barcode scanner view inside a fragment, starts its camera once the container has a
 * measured size, and forwards each detected barcode to the event containers, the parent fragment
 * and the activity-scoped view model. It also decodes still images: when the view model publishes
 * a non-empty image path, the file is decoded on a background thread at contrasts 1 to 10, then
 * inverted and retried, all within a 10-second timeout. Call order matters: onAttach fills
 * analytics, settings and containers, onCreateView creates mScannerView and the observers,
 * onResume schedules the camera start, and onPause stops the camera and clears the scheduling
 * flags so the next resume can schedule again.
 */
package ru.gardetra.sbis.barcodereader.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.isNotNil
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponent
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.Analytics
import ru.gardetra.sbis.barcodereader.core.BarcodeDetectListener
import ru.gardetra.sbis.barcodereader.core.CameraException
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderCaptureBinding
import ru.gardetra.sbis.barcodereader.mlkit.MLKitScannerView
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerVM
import ru.gardetra.sbis.camera.service.FlashState
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common_barcodereader.image_compression.ImageCompressor
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.service.bps.mobile.generated.BarcodeProcessorService

import timber.log.Timber

/**
 * Фрагмент для сканирования QR и ШК различных типов.
 */
class CaptureFragment : Fragment(), CameraScanner, BarcodeDetectListener {

    /**
     * Scoped to the activity, so flash state, the image path and camera errors are shared with
     * every other user of the activity's ScannerVM; requireActivity throws if this is first read
     * before attach.
     */
    private val scannerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ScannerVM::class.java)
    }

    /**
     * Assigned only in onCreateView when a context is present; onPause, onConfigurationChanged and
     * scannerType read it and throw if it was never set.
     */
    private lateinit var mScannerView: BaseBarcodeScannerView
    private var barcodeEventContainer: BarcodeEventContainer? = null
    private var barcodeScanEventContainer: BarcodeScanEventContainer? = null
    /**
     * Set only after mScannerView.start() returns and cleared in onPause, so safeStartCamera
     * starts the camera at most once per resume.
     */
    private val mIsCameraWorking = AtomicBoolean(false)
    /**
     * Checked and set inside the synchronized scheduler so one resume queues at most one start;
     * onPause clears it to allow the next schedule.
     */
    private val mCameraStartScheduled = AtomicBoolean(false)
    /**
     * Held so onPause can detach a layout listener that has not fired yet, keeping it from
     * starting the camera after a pause.
     */
    private var mPendingLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Null before onCreateView and after onDestroyView; code that may run in that window reads
     * this field instead of binding, whose getter throws when it is null.
     */
    private var _binding: BarcodereaderCaptureBinding? = null
    private val binding: BarcodereaderCaptureBinding
        get() = _binding!!
    /**
     * Updated only when the scanner view reports that the flash change took effect.
     */
    private var mFlashEnabled: FlashState = FlashState.OFF

    private lateinit var analytics: Analytics

    /**
     * Подписки на распознавание ШК из изображения
     */
    private val disposer = CompositeDisposable()
    private lateinit var scannerSettings: ScannerSettings

    companion object {
        //Интервал коэффициентов контраста (целые числа для плавности кривой изменения яркости и контрастности)
        private val BMP_CONTRAST_TRANSFORM_COEF = 1..10
        /**
         * Covers the whole decode, both the normal and the inverted pass: up to 10 + 10 contrast
         * attempts must finish within 10 seconds or the error branch runs.
         */
        private const val IMAGE_DECODE_TIMEOUT_MSEC = 10_000L
        private const val DEFAULT_CONTRAST = 1f
        /**
         * Contrast -1 with brightness 255 maps each channel c to 255 - c, so a dark bar at 30
         * becomes 225 and white 255 becomes 0.
         */
        private const val INVERSE_CONTRAST = -1f
        private const val MAX_BRIGHTNESS = 255f
        private const val COLOR_NO_TRANFORM = 0f
        private const val LEFT_DRAW_OFFSET = 0f
        private const val TOP_DRAW_OFFSET = 0f
        private const val NEED_BARCODE_PROCESS = "NEED_BARCODE_PROCESS"
        private const val NEED_TIMEOUT_AFTER_EACH_BARCODE = "NEED_TIMEOUT_AFTER_EACH_BARCODE"
        private const val CAPTURE_FRAGMENT_SCANNER_CLASS = "CAPTURE_FRAGMENT_SCANNER_CLASS"
        private const val EMPTY_STRING_VALUE = ""

        /**
         * Функция для создания нового экземпляра [CaptureFragment].
         * @param scannerClass класс [BaseBarcodeScannerView],
         * который будет использован для сканирования QR и ШК.
         * @param needBarcodeProcess [Boolean], указывающий, нужно ли исправлять и проверять значение распознанного [Barcode]
         * @param needTimeoutAfterEachBarcode [Boolean], указывающий, нужен ли таймаут сканирования после каждого
         * распознанного баркода.
         */
        fun <ScannerView : BaseBarcodeScannerView> newInstance(
            scannerClass: Class<ScannerView>,
            needBarcodeProcess: Boolean,
            needTimeoutAfterEachBarcode: Boolean
        ): Fragment =
            CaptureFragment().apply {
                // onCreateView reads the scanner class and timeout flag from these keys;
                // onBarcodeDetected reads the processing flag.
                arguments = Bundle().apply {
                    putSerializable(CAPTURE_FRAGMENT_SCANNER_CLASS, scannerClass)
                    putBoolean(NEED_BARCODE_PROCESS, needBarcodeProcess)
                    putBoolean(NEED_TIMEOUT_AFTER_EACH_BARCODE, needTimeoutAfterEachBarcode)
                }
            }
    }

    /**
     * Проведение подготовительных работ до первого создания фрагмента
     */
    override fun onAttach(context: Context) {
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "onAttach")
        super.onAttach(context)
        analytics = Analytics.getInstance(context.applicationContext)
        scannerSettings = ScannerSettings.getInstance(context.applicationContext)
        val component: BarcodeReaderSingletonComponent =
            BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(context)
        barcodeEventContainer = component.barcodeEventContainer()
        barcodeScanEventContainer = component.barcodeScanEventContainer()
        logger.endTimestamp()
    }

    /**
     * Создание верхней View и внутренней ScannerView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "onCreateView")

        _binding = BarcodereaderCaptureBinding.inflate(inflater,container,false)
        val captureLayout: ViewGroup = binding.root

        context?.run {
            // Without arguments the ML Kit view is used; the stored value is cast to Class without
            // a type check.
            val scannerViewClass = arguments?.let { it.getSerializable(CAPTURE_FRAGMENT_SCANNER_CLASS) as Class<*> } ?: MLKitScannerView::class.java
            mScannerView = ScannerViewCreator.create(this, scannerViewClass)
            // getBoolean yields false for a missing key, so this block is skipped only when the
            // bundle itself is null.
            arguments?.getBoolean(NEED_TIMEOUT_AFTER_EACH_BARCODE)?.let { needGoodBarcode ->
                mScannerView.needTimeoutAfterEachBarcode = needGoodBarcode
            }

            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            mScannerView.setResultHandler(this@CaptureFragment)
            // Index 0 places the scanner view beneath the layout's other children, so they draw on
            // top of the camera preview.
            captureLayout.addView(mScannerView, 0, params)

            scannerViewModel.run {
                // Tied to the view lifecycle, so the observers are dropped in onDestroyView and
                // registered again with each new view.
                isFlashActivated.observe(viewLifecycleOwner, Observer<Boolean> { isFlashActivated ->
                    context?.run {
                        val flashState = if (isFlashActivated) FlashState.ON else FlashState.OFF

                        // The setting is saved even when setFlash fails, while mFlashEnabled keeps
                        // the last state that was applied.
                        if (mScannerView.setFlash(flashState)) {
                            mFlashEnabled = flashState
                        }

                        /* запоминаем интересующее нас состояние для возможности инициализации в контейнере*/
                        scannerSettings.setUseFlash(flashState == FlashState.ON)
                    }
                })

                // An empty path is the reset value written after each result or error, so it is
                // ignored here; a non-empty path left in LiveData is delivered again when a new
                // view observes it.
                imagePathToScan.observe(viewLifecycleOwner, Observer { imagePathToScan ->
                    if (!imagePathToScan.isNullOrEmpty()) {
                        analytics.startGaleryImageDecodeTrace(scannerType())
                        // Added to disposer so onDestroy can cancel a decode that is still
                        // running.
                        disposer += createBarcodeImageFileRecognitionLinear(imagePathToScan, BMP_CONTRAST_TRANSFORM_COEF)
                    }
                })
            }
        }

        logger.endTimestamp()
        return captureLayout
    }

    /**
     * Упрощенная декодировка штрих-кода у переданного в приложение изображения.
     */
    private fun createBarcodeImageFileRecognitionLinear(imagePath: String, contrastRange: IntRange): Disposable {
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "createBarcodeImageFileRecognitionLinear")

        // Runs on the computation scheduler and delivers on the main thread; if decodeFile returns
        // null, assigning it to the non-null Bitmap throws, and the error handler shows the toast.
        return Single.fromCallable {
            //читаем растровое изображение в память и пытаемся распознать ШК на нем, меняя контраст изображения
            val sourceImage: Bitmap = BitmapFactory.decodeFile(imagePath)
            // Only when no contrast in the range finds anything is the inverted copy tried, which
            // lets light codes on dark backgrounds be read.
            var barcodes: List<Barcode> = decodeBitmapWithContrastRange(sourceImage, contrastRange)
            if (barcodes.isEmpty()) {
                barcodes = decodeBitmapWithContrastRange(invertBitmapColors(sourceImage), contrastRange)
            }
            logger.endTimestamp()
            barcodes
        }
            .timeout(IMAGE_DECODE_TIMEOUT_MSEC, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ barcodes ->
                if (barcodes.isEmpty()) {
                    // An empty list after both passes counts as a failure, the same as a thrown
                    // error.
                    showErrorOnImageScan()
                } else {
                    setBarcode(barcodes)
                }
            }, { throwable ->
                Timber.e(throwable)
                // Reached on TimeoutException after 10 seconds as well as on any exception thrown
                // while reading the file.
                showErrorOnImageScan()
            })
    }

    /**
     * Декодировка изображения с вариацией контраста из указанного интервала.
     *
     * @param bitmap Изображение, для которого должно быть выполнено декодирование.
     * @param contrastRange диапазон значений контраста.
     */
    private fun decodeBitmapWithContrastRange(bitmap: Bitmap, contrastRange: IntRange): List<Barcode> {
        /**метод декодировки доходит до первого результата, увеличивая контраст из диапазона 1,2..10*/
        var resultList: List<Barcode> = emptyList()
        // Stops at the first contrast that yields a non-empty list: with the range 1..10 and a
        // first hit at 3, only three decodes run; if none hits, the empty list comes back.
        val iterator = contrastRange.iterator()
        while (iterator.hasNext()) {
            try {
                // A throwing attempt is logged and skipped; resultList then still holds the
                // previous empty result and the loop moves on to the next contrast.
                resultList = decodeImageWithSpecifiedContrast(bitmap, iterator.next())
                if (resultList.isNotEmpty()) {
                    break
                }
            } catch (exception: Exception) {
                Timber.w("Handled exception when decode image. Continue processing exception ${exception.localizedMessage}")
            }
        }
        return resultList
    }

    /**
     * Декодировка изображения с указанным значением контраста.
     *
     * @param bitmap Изображение, для которого должно быть выполнено декодирование.
     * @param contrast значение контраста.
     */
    private fun decodeImageWithSpecifiedContrast(bitmap: Bitmap, contrast: Int): List<Barcode> {
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "decodeImageWithSpecifiedContrast")

        // Brightness stays 0, so each channel is only multiplied: at contrast 2 a value of 100
        // becomes 200 and 150 clamps to 255.
        val convertedBitmap =
            changeBitmapContrastBrightness(bitmap, contrast.toFloat())
        // The contrast copy is recycled right after compression to free its pixels; only the
        // compressed bitmap is decoded.
        val compressed: Bitmap? = ImageCompressor.compressImage(convertedBitmap)
        convertedBitmap.recycle()

        logger.endTimestamp()

        val scanBitmap: Bitmap? = compressed
        // A null from the compressor throws here, and decodeBitmapWithContrastRange catches it and
        // tries the next contrast.
        return mScannerView.decodeImage(scanBitmap!!)
    }

    /**
     * Создает [Bitmap], где контраст (каждого цвета) и яркость каждого пикселя исходного изображения зависит от [contrast] и [brightness]
     *
     * @param sourceImage исходное изображение, для которого следует изменить яркость и/или контраст
     */
    private fun changeBitmapContrastBrightness(
        sourceImage: Bitmap,
        contrast: Float = DEFAULT_CONTRAST,
        brightness: Float = COLOR_NO_TRANFORM
    ): Bitmap {
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "changeBitmapContrastBrightness")
        // Each RGB output equals contrast × channel + brightness, clamped to 0..255, and alpha
        // passes through unchanged.
        val cmColorMatrix = ColorMatrix(
            floatArrayOf(
                contrast, 0f, 0f, 0f, brightness,
                0f, contrast, 0f, 0f, brightness,
                0f, 0f, contrast, 0f, brightness,
                0f, 0f, 0f, 1f, 0f
            )
        )
        // Matches the source's size and pixel config; the non-null assertion throws when the
        // source reports no config.
        val destinationImage = Bitmap.createBitmap(
            sourceImage.width,
            sourceImage.height,
            sourceImage.config!!
        )
        // Drawing the whole source at the origin through the filter fills every pixel of the new
        // bitmap with transformed colours.
        Canvas(destinationImage).apply {
            val paint = Paint()
            paint.colorFilter = ColorMatrixColorFilter(cmColorMatrix)
            drawBitmap(sourceImage, LEFT_DRAW_OFFSET, TOP_DRAW_OFFSET, paint)
        }
        logger.endTimestamp()
        return destinationImage
    }

    /**
     * Получает [Bitmap], где цвета пикселей заменены на противоположные.
     * Светлые пиксели становятся темными, а темные, соответственно, светлыми.
     * Рекомендуется использовать для инвертирования изображений,
     * если их не удалось распознать при простом декодировании с различным уровнем контраста.
     * @param sourceImage исходное изображение, для которого следует изменить яркость и/или контраст
     */
    private fun invertBitmapColors(sourceImage: Bitmap): Bitmap =
        changeBitmapContrastBrightness(
            sourceImage, INVERSE_CONTRAST,
            MAX_BRIGHTNESS
        )

    override fun onResume() {

        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "onResume")
        super.onResume()
        // On every resume the camera permission is checked again; without it nothing starts and no
        // permission request is made here.
        startIfPermissionGranted()
        logger.endTimestamp()
    }

    override fun onPause() {
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "onPause")
        super.onPause()
        // The camera stops first, any pending layout listener is removed, and both flags are
        // cleared so the next onResume starts from scratch.
        mScannerView.stop()
        mPendingLayoutListener?.let { listener ->
            _binding?.barcodeReaderContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        mPendingLayoutListener = null
        mIsCameraWorking.set(false)
        mCameraStartScheduled.set(false)
        logger.endTimestamp()
    }

    override fun onDestroyView() {
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "onDestroyView")
        super.onDestroyView()
        // After this, layout callbacks and onPause must use _binding, because binding would throw.
        _binding = null
        logger.endTimestamp()
    }

    override fun onDestroy() {
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "onDestroy")
        // Disposed in onDestroy rather than onDestroyView, so an image decode keeps running across
        // view recreation and ends only with the fragment.
        disposer.dispose()
        super.onDestroy()
        logger.endTimestamp()
    }

    /**
     * При изменении конфигурации необходим перезапуск контейнера камеры.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
        // The scanner is restarted directly here, bypassing the layout scheduling and the
        // mIsCameraWorking flag.
        mScannerView.stop()
        mScannerView.start()
        logger.endTimestamp()
    }

    /**
     * @return true, если полученный [view] не является нулевым и измерен корректно
     */
    private fun isViewMeasured(view: View?) =
        (view != null) && (view.measuredHeight > 0) && (view.measuredWidth > 0)

    /**
     * May run off the main thread; event dispatch and the LiveData write are posted to the main
     * looper, while the parent callback runs on the caller's thread.
     */
    override fun onBarcodeDetected(barcode: Barcode) {
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "onBarcodeDetected")
        Timber.d("Scanned code ${barcode.displayValue}")

        // Processing runs when the flag is true or there are no arguments, since null != false
        // holds; a stored false skips it.
        val processedBarcode = if (arguments?.getBoolean(NEED_BARCODE_PROCESS) != false) processBarcode(barcode) else barcode

        android.os.Handler(Looper.getMainLooper()).post {
            barcodeEventContainer?.sendBarcodeEvent(processedBarcode.displayValue)
            barcodeScanEventContainer?.sendBarcodeEvent(processedBarcode)
            // Resetting the path tells the image-path observer that no file is pending.
            scannerViewModel.imagePathToScan.value = EMPTY_STRING_VALUE
        }

        // The parent receives the same processed barcode, including one whose value was emptied as
        // invalid.
        if (parentFragment is BarcodeDetectListener) {
            (parentFragment as BarcodeDetectListener).onBarcodeDetected(processedBarcode)
        }
        logger.endTimestamp()
    }

    /**
     * Исправление и проверка штрих-кода.
     * [barcode] штрих-код для обработки.
     * @return [Barcode] с обработанным штрих-кодом или с пустым значением, если код некорректен.
     */
    private fun processBarcode(barcode: Barcode): Barcode {
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "processBarcode")
        // An empty value skips the service and comes back unchanged.
        if (barcode.displayValue.isEmpty()) {
            logger.endTimestamp()
            return barcode
        }
        // The code is fixed first and only the fixed value is validated; a failing check returns
        // the same symbology with an empty value instead of null.
        val fixedCode: String = BarcodeProcessorService.instance().fixCode(barcode.displayValue)
        if (BarcodeProcessorService.instance().isLegal(fixedCode)) {
            logger.endTimestamp()
            return Barcode(fixedCode, barcode.barcodeSymbology)
        }
        logger.endTimestamp()
        return Barcode(EMPTY_STRING_VALUE, barcode.barcodeSymbology)
    }

    /**
     * Reads mScannerView, so it is valid only after onCreateView has created the view.
     */
    override fun scannerType(): ScannerSettings.ScannerType {
        return mScannerView.getScannerType()
    }

    private fun startIfPermissionGranted() {
        context?.also { context ->
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                scheduleCameraStartOnLayout()
            }
        }
    }

    /**
     * Plans on camera starting on next layout. Needs to call this method anywhere instead of safeStartCamera.
     */
    @Synchronized
    private fun scheduleCameraStartOnLayout() {
        // Check-then-set runs inside a synchronized method, so two calls cannot both schedule a
        // start.
        if (!mCameraStartScheduled.get()) {
            mCameraStartScheduled.set(true)
            // The binding getter throws if the view is gone; the null branch below covers a
            // container that is absent from the binding.
            val containerView = binding.barcodeReaderContainer
            val viewTree = containerView?.viewTreeObserver

            when {
                containerView == null -> {
                    Timber.w("scheduleCameraStartOnLayout - barcode_reader_container is null")
                    return
                }
                // Already measured means no layout pass is pending, so the camera starts at once
                // instead of waiting.
                isViewMeasured(containerView) -> safeStartCamera()
                else -> {
                    // Removes itself on the first layout pass so the camera is started only once,
                    // and re-checks _binding because the view may be destroyed by then.
                    val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val containerView = _binding?.barcodeReaderContainer
                            when {
                                containerView == null -> {
                                    Timber.w("OnGlobalLayout listener did not fire correctly - barcode_reader_container is null")
                                    return
                                }
                                else -> {
                                    binding.barcodeReaderContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    safeStartCamera()
                                }
                            }
                        }
                    }
                    // Stored so onPause can unregister it if no layout pass happened before the
                    // pause.
                    mPendingLayoutListener = onGlobalLayoutListener
                    viewTree?.addOnGlobalLayoutListener(onGlobalLayoutListener)
                }
            }
        }
    }

    /**
     * The size is checked again because a zero-size container cannot host the preview; on failure
     * the flag stays false, so a later resume can try again.
     */
    @Synchronized
    private fun safeStartCamera() {
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "safeStartCamera")
        try {
            if (isViewMeasured(binding.barcodeReaderContainer) && !mIsCameraWorking.get()) {
                mScannerView.start()
                mIsCameraWorking.set(true)
            }
        } catch (exception: Exception) {
            Timber.e("Failed starting camera: ${exception.message}")
            // The failure is reported through the shared view model as a missing-camera reason,
            // with the original exception attached.
            scannerViewModel.cameraException.value = CameraException(CameraException.CameraExceptionReason.REASON_NO_CAMERA, exception)
        }
        logger.endTimestamp()
    }

    /**
     * Выбор ШК из массива найденных и попытка обработки.
     */
    private fun setBarcode(scannedBarcodes: List<Barcode>) {
        // The scanner view picks one barcode from the list; the scan analytics end only when that
        // pick is non-nil.
        val logger = PerformanceLogger(CaptureFragment::class.java.simpleName, "setBarcode")
        val scannedBarcode: Barcode? = mScannerView.chooseSingleBarcode(scannedBarcodes)
        if (scannedBarcode.isNotNil()) {
            mScannerView.setBarcode(scannedBarcode!!)
            analytics.endScanAndDecodeImage()
        }
        logger.endTimestamp()
    }

    /**
     * Отображение текста ошибки при распознавании ШК на изображении.
     */
    private fun showErrorOnImageScan() {
        // The error resets the path, so the observer does not treat the same file as pending
        // again.
        SbisPopupNotification.pushToast(requireContext(), getString(R.string.barcodereader_gallery_scan_error), 0)
        scannerViewModel.imagePathToScan.value = EMPTY_STRING_VALUE
    }
}
