/*
 * Shows a CameraX preview inside the view and decodes each analysis frame. Each frame becomes a
 * Bitmap, which is tried first with the SbisBar decoder and then with decodeImage together with
 * the frame rotation; if neither finds a barcode, processNoBarcode is called. When a barcode is
 * found, a JPEG of the frame is written to the cache directory, its path is stored on the barcode,
 * and the barcode goes to processBarcode. The shared ScanStateContainer processing flag is set by
 * start() and cleared by stop(), and frame analysis and image saving both check it.
 */
package ru.gardetra.sbis.barcodereader.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Size

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner

import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderSbisBarFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.isNotNil
import ru.gardetra.sbis.barcodereader.BarcodeReaderPlugin
import ru.gardetra.sbis.barcodereader.core.Analytics
import ru.gardetra.sbis.barcodereader.core.CameraScanEventEmulator
import ru.gardetra.sbis.barcodereader.core.ScanStateContainer
import ru.gardetra.sbis.barcodereader.core.camerax.Camerax
import ru.gardetra.sbis.camera.service.FlashState
import ru.gardetra.sbis.storage.internal.SbisInternalStorage

import timber.log.Timber

/**
 * Реализация QR-сканнера из библиотеки [BarcodeReaderPlugin]
 */
@ExperimentalGetImage
abstract class BarcodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBarcodeScannerView(context, attrs, defStyleAttr) {

    /**
     * Logger tag for PerformanceLogger: the simple name of the runtime class's superclass, or the
     * runtime class's own name if it has no superclass.
     */
    private val mClassNameForLoggingAsSuperOrThis: String = this.javaClass.superclass?.simpleName
        ?: this.javaClass.simpleName

    /**
     * Resolved on first use; it is null when the plugin has no provider, and then every frame goes
     * straight to the external library path.
     */
    private val mBarScanner: BarcodeReaderSbisBarFeature? by lazy {
        BarcodeReaderPlugin.sbisBarScannerProvider?.get()
    }
    private var mCameraScanEventEmulator = CameraScanEventEmulator(context)
    private var mCamerax = Camerax(context)
    private val mAnalytics = Analytics.getInstance(context)
    private val sbisInternalStorage: SbisInternalStorage by lazy { BarcodeReaderPlugin.internalStorageProvider.get().internalStorage }
    /**
     * Process-wide singleton, so the processing flag it holds is shared with anything else that
     * uses ScanStateContainer.
     */
    private val scanState: ScanStateContainer = ScanStateContainer.getInstance()

    init {
        // The preview is attached at construction, so it is already in the layout before start()
        // binds the camera.
        addView(mCamerax.cameraPreviewView)
    }

    /**
     * Shares processBarcodeList with decodeBySbisBar, but passes the frame rotation to
     * decodeImage, and the analytics event is sent only when a barcode was actually handled.
     */
    private fun decodeByExternalLibrary(bitmap: Bitmap, rotationDegrees: Int): Boolean {
        val logger =
            PerformanceLogger(
                mClassNameForLoggingAsSuperOrThis,
                "decodeByExternalLibrary: ${getScannerType()}(${getScannerType().name})"
            )
        val start = System.currentTimeMillis()
        val result = processBarcodeList(
            decodeImage(bitmap, rotationDegrees),
            logger,
            start,
            bitmap
        )
        if (result) mAnalytics.sendExternalLibScanEvent()
        logger.endTimestamp()
        return result
    }

    private fun decodeBySbisBar(bitmap: Bitmap): Boolean {
        // With no SbisBar scanner the result is false, so previewAnalyzer falls through to the
        // external library.
        val barScanner = mBarScanner ?: return false
        val logger = PerformanceLogger(mClassNameForLoggingAsSuperOrThis, "decodeBySbisBar")
        val start = System.currentTimeMillis()
        val result = processBarcodeList(
            barScanner.decodeImage(bitmap),
            logger,
            start,
            bitmap
        )
        logger.endTimestamp()
        if (result) mAnalytics.sendSbisBarScanEvent()
        return result
    }

    /**
     * Every path closes the ImageProxy exactly once; CameraX analysis delivers no further frames
     * until the current one is closed.
     */
    private fun previewAnalyzer(image: ImageProxy) {
        if (!scanState.isProcessingAllowed().get()) {
            Timber.d("Camera stop requested, skipping frame")
            image.close()
            return
        }

        val image1 = image.image ?: run {
            image.close()
            return
        }
        Timber.d("Image(${image1.format}) ${Size(image1.width, image1.height)}")
        val logger = PerformanceLogger(mClassNameForLoggingAsSuperOrThis, "previewAnalyzer")
        // Rotation is read before the proxy is closed in the finally block below.
        val rotation = image.imageInfo.rotationDegrees
        // The finally block closes the proxy whether or not conversion succeeds; on failure the
        // frame is dropped without calling processNoBarcode.
        val bitmap = try {
            image.toBitmap()
        } catch (e: Throwable) {
            Timber.i(e, "Image processing skipped")
            return
        } finally {
            image.close()
        }
        logger.intermediateTimestamp("Bitmap")

        Timber.d("Start barcode decoding")
        // processNoBarcode runs only when both decoders return false. An exception from a decoder
        // or handler is logged and the frame is skipped, but control still reaches the recycle
        // below.
        try {
            if (!decodeBySbisBar(bitmap)) {
                Timber.d("Trying to decode using [${getScannerType()}]")
                if (!decodeByExternalLibrary(bitmap, rotation)) {
                    Timber.d("No barcode detected by any library")
                    processNoBarcode()
                }
            }
        } catch (e: Throwable) {
            Timber.w(e, "Skip preview analyzer cycle")
        }
        // Safe to recycle here because saveImage has already compressed this bitmap synchronously
        // inside processBarcodeList.
        bitmap.recycle()
        logger.endTimestamp()
    }

    /**
     * Обрабатывает полученный результат сканировния QR-кода.
     */
    private fun processBarcodeList(
        barcodeList: List<Barcode>,
        performanceLogger: PerformanceLogger,
        timestampStarted: Long,
        bitmap: Bitmap
    ): Boolean {
        // Only one barcode from the list is used. If saveImage skips or fails, file is set to an
        // empty string and the barcode is still processed.
        val barcode = chooseSingleBarcode(barcodeList)
        if (barcode.isNotNil()) {
            performanceLogger.intermediateTimestamp("Barcode detected: $barcode")
            barcode.file = saveImage(bitmap)
            processBarcode(barcode)
        } else {
            return false
        }
        // Elapsed time includes decoding, saving the JPEG and processBarcode.
        val now = System.currentTimeMillis()
        Timber.d("Frame decoded: ${(now - timestampStarted)} ms, result: $barcodeList, chosen ${barcode.displayValue}")
        return true
    }

    /**
     * Сохранить изображение переданное в виде [image] или [Bitmap] View в файл.
     */
    private fun saveImage(image: Bitmap? = null): String {
        // An empty path means nothing was written; this happens after stop() and on any failure
        // below.
        if (!scanState.isProcessingAllowed().get()) {
            Timber.d("saveImage avoided, camera stop requested")
            return ""
        }
        // File names rotate through three slots, so the fourth saved image overwrites the first.
        val path = "${sbisInternalStorage.cacheDir().absolutePath}/$nextFileName"
        try {
            (image ?: runBlocking(Dispatchers.Main) {
                mCamerax.cameraPreviewView.bitmap
            })?.let { bitmap ->
                FileOutputStream(path).use {
                    // JPEG at quality 100, the highest setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
            } ?: return ""
        } catch (e: Exception) {
            Timber.e(e, "saveImage exception")
            return ""
        } catch (e: OutOfMemoryError) {
            Timber.e(e, "saveImage OOM error")
            return ""
        }
        try {
            Timber.d("saveImage success - $path")
        } catch (e: Exception) {
            Timber.e(e, "saveImage exception")
        } catch (e: OutOfMemoryError) {
            Timber.e(e, "saveImage OOM error")
        }
        return path
    }

    /**
     * Any state other than ON turns the torch off; the returned value reports whether it was
     * switched on.
     */
    override fun setFlash(flashState: FlashState): Boolean {
        Timber.d("Camera setFlash: $flashState")
        val on = flashState == FlashState.ON
        mCamerax.switchTorch(on)
        return on
    }

    /**
     * Saving runs on the IO dispatcher in the view tree's lifecycle scope, and setShot receives
     * the path, which may be empty. If the view has no lifecycle owner, nothing happens.
     */
    override fun shot() {
        Timber.d("Image shot requested")
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            val path = saveImage()
            setShot(path)
        }
    }

    /**
     * The analyzer and torch are configured before the camera is bound, and processing is enabled
     * last. If any step throws, the error is only logged and the flag keeps its previous value.
     */
    override fun start() {
        try {
            Timber.d("Camera start")
            mCamerax.apply {
                setImageAnalyzer { previewAnalyzer(it) }
                switchTorch(this@BarcodeScannerView.settings.useFlash)
                start(this@BarcodeScannerView.findViewTreeLifecycleOwner())
            }
            mCameraScanEventEmulator.setupEmulator(mResultHandler)
            scanState.isProcessingAllowed().set(true)
        } catch (e: Exception) {
            Timber.e("Failed to start camera: ${e.localizedMessage}")
        }
    }

    override fun stop() {
        try {
            Timber.d("Camera stop")
            // The flag is cleared first, so frames already in flight and pending saves bail out
            // before the emulator and camera are released.
            scanState.isProcessingAllowed().set(false)
            mCameraScanEventEmulator.releaseEmulator()
            mCamerax.stop()
        } catch (e: Exception) {
            Timber.e("Failed to stop camera: ${e.localizedMessage}")
        }
    }

    companion object {

        /**
         * Формирует название для нового временного файла.
         * Пример: 'Barcode_Temp_file_1.jpg'
         */
        val nextFileName: String
            get() = "Barcode_Temp_file_${counter.getAndIncrement() % 3 + 1}.jpg"

        /**
         * Shared by all instances. nextFileName maps it through value % 3 + 1, so values 0, 1, 2,
         * 3 and 4 give suffixes 1, 2, 3, 1 and 2.
         */
        private val counter = AtomicInteger(0)
    }
}
