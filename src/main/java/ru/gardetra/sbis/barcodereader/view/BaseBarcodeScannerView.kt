package ru.gardetra.sbis.barcodereader.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.ColorInt

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmOverloads
import kotlin.math.min

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcodereader.core.Analytics
import ru.gardetra.sbis.barcodereader.core.BarcodeDetectListener
import ru.gardetra.sbis.barcodereader.core.BarcodeValidationState
import ru.gardetra.sbis.barcodereader.core.BarcodeValidator
import ru.gardetra.sbis.barcodereader.core.getYV12
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.camera.service.FlashState
import ru.gardetra.sbis.common_barcodereader.barcode_detector.BarcodeFormatHelper
import ru.gardetra.sbis.design.R

/**
 * Базовая View сканера штрихкодов
 */
abstract class BaseBarcodeScannerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Вью для отладочного превью с камеры
     */
    var mDebugPreview: ImageView? = null

    /**
     * Рабочая область в превью
     */
    private var mFramingRectInPreview: Rect? = null

    /**
     * Слушатель результата
     */
    var mResultHandler: BarcodeDetectListener? = null

    /**
     * Флаг о том, что лазер включен
     */
    private var mIsLaserEnabled = false

    /**
     * Надо ли увеличивать изображение до входных размеров View
     */
    private var mShouldScaleToFill = false

    /**
     * Нужен ли таймаут после каждой детекции
     */
    var needTimeoutAfterEachBarcode = false

    /**
     * Последний штрихкод, переданный слушателю результата
     */
    private var lastBarcode: Barcode? = null

    /**
     * Both are filled in the init block from per-context instances, so they are set before any
     * subclass constructor code runs.
     */
    var settings: ScannerSettings
    private var analytics: Analytics

    abstract fun setFlash(flash: FlashState): Boolean

    /**
     * Текущий активный цвет линии
     */
    @ColorInt
    private var mLaserColor = resources.getColor(R.color.palette_color_dark_red1)

    /**
     * Bound to the main looper, so delayed unlocks and colour changes run on the main thread
     * whatever thread calls processBarcode.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * Дефолтный цвет лазерной линии
     */
    private val defaultR = Color.red(mLaserColor)
    private val defaultG = Color.green(mLaserColor)
    private val defaultB = Color.blue(mLaserColor)

    /**
     * Таймаут между детектами для защиты от множественного вызова сканера
     */
    private val processingBlocked = AtomicBoolean(false)

    /**
     * Таймаут между детектами для защиты от множественного вызова сканнера одного и того же штрихкода
     */
    private val processingLastCodeBlocked = AtomicBoolean(false)

    init {
        settings = ScannerSettings.getInstance(context)
        analytics = Analytics.getInstance(context)
    }

    abstract fun getScannerType(): ScannerSettings.ScannerType

    /**
     * Декодирование входящего изображения, полученное, например, из галереи
     */
    open fun decodeImage(bitmap: Bitmap, rotationDegrees: Int = 0): List<Barcode> =
            decodeFrame(bitmap.getYV12(), bitmap.getSize(), 0)

    /**
     * decodeImage passes 0 as the rotation, so a bitmap is decoded as it is, without turning it.
     */
    abstract fun decodeFrame(byteArray: ByteArray, size: Size, frameRotation: Int): List<Barcode>

    /**
     * Возвращает размеры [Bitmap]
     */
    fun Bitmap.getSize(): Size {
        return Size(width, height)
    }

    /**
     * Устанавливает таймаут для повторного сканирования штрихкодов
     */
    private fun setDetectionCooldown() {
        // Timeline after a capture: at 200 ms the line turns grey, at 1500 ms it gets back its
        // default colour and all frames pass again, at 3000 ms repeats of the last barcode pass
        // too.
        val logger = PerformanceLogger(this::class.java.simpleName, "setDetectionCooldown")
        processingBlocked.set(true)
        processingLastCodeBlocked.set(true)
        // Pending callbacks are never removed, so they still fire even if resetDetectionProgress
        // has already cleared the flags.
        mMainHandler.postDelayed({
            // Делаем линию серой на время блокировки
            val newLaserColor = Color.rgb(100, 100, 100)
            if (newLaserColor != mLaserColor) {
                mLaserColor = newLaserColor
            }
        }, 200)
        mMainHandler.postDelayed({
            // Возвращаем дефолтный цвет линии для скана
            mLaserColor = Color.rgb(defaultR, defaultG, defaultB)
            processingBlocked.set(false)
        }, 1500)
        mMainHandler.postDelayed({ processingLastCodeBlocked.set(false); }, 3000)

        logger.endTimestamp()
    }

    /**
     * Отображает в цвете прогресс детекта. Зеленый detectionProgress из rgb(10, 255, 75)
     *
     * @param confidence - доля от 0 до 1
     */
    private fun updateDetectionProgress(confidence: Double) {
        val logger = PerformanceLogger(this::class.java.simpleName, "updateDetectionProgress")
        // Only values above 1 are clamped. Each channel moves from the default colour towards
        // rgb(10, 255, 75); at 0.5 a red channel of 200 gives 200 + (10 - 200) * 0.5 = 105.
        val detectionProgress = if (confidence > 1) 1.0 else confidence
        val r = min(255, (defaultR + (10 - defaultR) * detectionProgress).toInt())
        val g = min(255, (defaultG + (255 - defaultG) * detectionProgress).toInt())
        val b = min(255, (defaultB + (75 - defaultB) * detectionProgress).toInt())
        val newLaserColor = Color.rgb(r, g, b)
        if (newLaserColor != mLaserColor) {
            mLaserColor = newLaserColor
            mMainHandler.post { }
        }
        logger.endTimestamp()
    }

    fun processBarcode(barcode: Barcode?) {
        val logger = PerformanceLogger(this::class.java.simpleName, "processBarcode")
        // During the full cooldown every frame is dropped, including empty ones, so the validator
        // gets no input.
        if (processingBlocked.get()) {
            logger.endTimestamp()
            return
        }
        // In the second part of the cooldown, empty frames and new barcodes still pass. A barcode
        // is dropped if it equals the last one delivered, or if needTimeoutAfterEachBarcode is
        // set.
        if (processingLastCodeBlocked.get()
                && barcode != null
                && (needTimeoutAfterEachBarcode || barcode == lastBarcode)) {
            logger.endTimestamp()
            return
        }
        val (confidence, validationState) = BarcodeValidator.validateCode(barcode)
        // On TIMEOUT the line colour goes back to the default, and both locks are cleared on the
        // next main-loop pass.
        if (validationState == BarcodeValidationState.TIMEOUT) {
            resetDetectionProgress()
            logger.endTimestamp()
            return
        }
        // Error-protected symbologies are accepted on the first read, without waiting for
        // VALIDATED.
        if (barcode != null
                && (BarcodeFormatHelper.isFormatErrorProtected(barcode.barcodeSymbology)
                || validationState == BarcodeValidationState.VALIDATED)) {
            // The cooldown is set before the listener is called, so frames that arrive during
            // onBarcodeDetected are dropped.
            updateDetectionProgress(1.0)
            BarcodeValidator.reset()
            setDetectionCooldown()

            analytics.sendBarcodeCaptureEvent(settings.scannerType, barcode)
            setBarcode(barcode)
        } else {
            updateDetectionProgress(confidence)
        }
        logger.endTimestamp()
    }

    fun processNoBarcode() {
        processBarcode(null)
    }

    /**
     * Сбрасывает прогресс детектирования на 0 через переданный таймаут (разблокируетя с задержкой)
     * @param timeout таймаут перед сбросом (в мс)
     */
    @JvmOverloads
    fun resetDetectionProgress(timeout: Long = 0) {
        val logger = PerformanceLogger(this::class.java.simpleName, "resetDetectionProgress")
        mLaserColor = Color.rgb(defaultR, defaultG, defaultB)
        val runnable = Runnable {
            processingBlocked.set(false)
            processingLastCodeBlocked.set(false)
        }
        // Even with a zero timeout the unlock is posted, not done at once, so it always runs on
        // the main thread after the current message.
        if (timeout == 0L) {
            mMainHandler.post(runnable)
        } else {
            mMainHandler.postDelayed(runnable, timeout)
        }
        logger.endTimestamp()
    }

    /**
     * Выбирает 1 конкретный штрих-код из нескольких
     */
    fun chooseSingleBarcode(barcodes: List<Barcode>): Barcode {
        val logger = PerformanceLogger(this::class.java.simpleName, "chooseSingleBarcode")
        // An empty list gives NIL_BARCODE instead of throwing.
        if (barcodes.isEmpty()) {
            logger.endTimestamp()
            return Barcode.NIL_BARCODE()
        }
        if (barcodes.size == 1) {
            logger.endTimestamp()
            return barcodes[0]
        }
        var resultImage: Barcode? = null

        // Приоритет у DataMatrix
        for (barcode in barcodes) {
            // The first DataMatrix in list order wins; if there is none, the first barcode of the
            // list is returned.
            if (barcode.barcodeSymbology == BarcodeSymbology.DATA_MATRIX) {
                resultImage = barcode
                break
            }
        }

        if (resultImage != null) {
            logger.endTimestamp()
            return resultImage
        } else {
            logger.endTimestamp()
            return barcodes.first()
        }
    }

    abstract fun start()
    abstract fun stop()

    /**
     * Сделать снимок кадра; путь к нему передаётся в [setShot].
     */
    abstract fun shot()

    /**
     * Передать слушателю снимок [path] как код без значения, с файлом снимка.
     */
    fun setShot(path: String) {
        setBarcode(Barcode("", BarcodeSymbology.UNKNOWN, path).apply { file = path })
    }

    /**
     * Вызывается при правильном распознавании штрихкода, распознанный
     * штрихкод будет передан слушателю результата
     */
    fun setBarcode(lastBarcode: Barcode) {
        val logger = PerformanceLogger(this::class.java.simpleName, "setBarcode")
        // lastBarcode is updated only when a listener is set, so repeat filtering compares against
        // the last barcode actually delivered.
        val handler = mResultHandler
        if (handler != null) {
            this.lastBarcode = lastBarcode
            handler.onBarcodeDetected(lastBarcode)
        }
        logger.endTimestamp()
    }

    /**
     * Отладочное превью кадра, сейчас только логирует вызов
     */
    fun setDebugPreview(rotatedBitmap: Bitmap) {
        PerformanceLogger(this::class.java.simpleName, "setDebugPreview")
    }

    fun setResultHandler(handler: BarcodeDetectListener) {
        mResultHandler = handler
    }

    open fun setShouldScaleToFill(scale: Boolean) {
        mShouldScaleToFill = scale
    }
}
