package ru.gardetra.sbis.barcodereader.core.camera

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager
import androidx.core.view.MotionEventCompat
import java.util.concurrent.Semaphore
import kotlin.math.roundToInt
import ru.gardetra.sbis.barcodereader.core.CompatibilityChecker
import ru.gardetra.sbis.barcodereader.view.PerformanceLogger
import ru.gardetra.sbis.common_barcodereader.preview.Size
import ru.gardetra.sbis.common_barcodereader.preview.chooseOptimalSize
import timber.log.Timber

/**
 * @param context Context.
 * @param mCameraWrapper Предоставляет доступ к открытой камере.
 * @param mPreviewCallback Вызывается при получении очередного кадра, если preview запущено (если кадр получает не этот класс).
 */
@SuppressLint("ViewConstructor")
internal class CameraPreview(context: Context,
                             private val mCameraWrapper: CameraWrapper,
                             private val mPreviewCallback: Camera.PreviewCallback?,
                             private val shouldScaleToFill: Boolean = true
) : TextureView(context), TextureView.SurfaceTextureListener {

    /**
     * The no-argument Handler posts to the looper of the thread that constructs this view.
     */
    private val mAutoFocusHandler = Handler()

    private var isPreviewingStarted = false
    private var isSurfaceAvailable = false

    private var mAutoFocus = true
    private var mContinuousAF = false

    private val mAspectTolerance = 0.1f

    /**
     * Для блокировки операций Camera API на случай, если их дернут из разных потоков.
     */
    private val mCameraSemaphore = Semaphore(1)

    /**
     * Время завершения последнего ручного зума.
     */
    private var mLastScaleEndTime: Long = 0

    /**
     * Задержка фокусировки (после завершения ручного зума).
     */
    private val mTouchDelayMs = 1000L

    /**
     * Детектор, распознающий типы жестов, выполненные пальцем на preview-е камеры.
     */
    private val mScaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.OnScaleGestureListener {

        private var mStartSpan = 1.0f
        private var mStartZoom = 1.0

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // A zero start span would make the division yield Infinity or NaN, so the event is not
            // consumed.
            return if (mStartSpan == 0f) {
                false
            } else {
                // Zoom is relative to the gesture start. A span growing from 200 to 300 px at a
                // start zoom of 1.0 requests 1.5. Out-of-range requests make adjustZoom return
                // false and leave the zoom unchanged.
                var newZoom = detector.currentSpan / mStartSpan * mStartZoom
                adjustZoom(newZoom)
                true
            }
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            mStartSpan = detector.currentSpan
            // Captures the zoom at gesture start so the pinch scales from it rather than from the
            // last step.
            mStartZoom = currentZoomRatio
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // onTouchEvent reads this to ignore a finger lift within mTouchDelayMs after a pinch.
            mLastScaleEndTime = System.currentTimeMillis()
        }
    })

    /**
     * Задержка перезапуска автоматической фокусировки при нажатии на preview.
     */
    private val mRestartAfDelayMs = 3000L

    /**
     * Перезапускаем автофокус (по таймауту — по нажатию на preview).
     */
    private val doRestartAutofocus = Runnable {
        Timber.d("Restarting AF")
        configureAutoFocus()
        safeAutoFocus()
    }

    /**
     * Ширина полученной из Preview текстуры.
     */
    private var outputSurfaceWidth = 0

    /**
     * Высота полученной из Preview текстуры.
     */
    private var outputSurfaceHeight = 0

    /**
     * Фактически установленный зум.
     * Изначально задано значение 1.0.
     */
    var currentZoomRatio = preferredZoomRatio
        private set

    private val doAutoFocus = Runnable {
        // The posted runnable may run after stop or after autofocus is disabled, so the state is
        // checked again at run time.
        if (isPreviewingStarted && mAutoFocus && isSurfaceAvailable) {
            safeAutoFocus()
        }
    }

    init {
        surfaceTextureListener = this
    }

    private fun adjustViewSize(cameraPreviewSize: Size) {
        val previewSizeInLandscape = convertSizeToLandscapeOrientation(
                Point(outputSurfaceWidth, outputSurfaceHeight))
        val previewRatio = cameraPreviewSize.width.toFloat() / cameraPreviewSize.height
        val layoutWidth = previewSizeInLandscape.x
        val layoutHeight = previewSizeInLandscape.y
        val screenRatio = layoutWidth.toFloat() / layoutHeight
        // Fits the preview aspect inside the landscape surface. For a 1920x1080 surface and a
        // 640x480 preview (ratio 1.333), the screen ratio 1.778 is larger, so the view becomes
        // 1440x1080.
        if (screenRatio > previewRatio) {
            setViewSize((layoutHeight * previewRatio).toInt(), layoutHeight)
        } else {
            setViewSize(layoutWidth, (layoutWidth / previewRatio).toInt())
        }
    }

    private fun configureAutoFocus() {
        try {
            if (!isPreviewingStarted) {
                return
            }
            val cameraParams = mCameraWrapper.camera.parameters
            val supportedFocusModes = cameraParams.supportedFocusModes
            // The compatibility check forces AUTO even when continuous mode is supported. If
            // neither mode is supported, the focus mode and mContinuousAF keep their previous
            // values.
            if (!CompatibilityChecker.shouldUseCompatibilityModeAutofocus() && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                cameraParams.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                mContinuousAF = true
                Timber.d("Use focus mode CONTINUOUS")
            } else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                cameraParams.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
                mContinuousAF = false
                Timber.d("Use focus mode AUTO")
            }
            // (центр экрана - 50х30%)
            val focusAreas = listOf(Camera.Area(Rect(-500, -300, 500, 300), FOCUS_AREA_MAX_WEIGHT))
            cameraParams.focusAreas = focusAreas
            if (cameraParams.maxNumMeteringAreas > 0) {
                // замер экспозиции по той же области
                cameraParams.meteringAreas = focusAreas
            }
            setCameraParameters(cameraParams)
        } catch (re: RuntimeException) {
            Timber.e(re)
        }

    }

    private fun convertSizeToLandscapeOrientation(size: Point): Point =
            if (getDisplayOrientation() % 180 != 0) {
                Point(size.y, size.x)
            } else {
                size
            }

    /**
     * Поиск оптимального значения зума в массиве поддерживаемых устройством значений зума.
     *
     * @param zoom Желаемое значение зума
     * @return Индекс подходящего значения в массиве поддерживаемых значений зума либо -1, если такого индекса нет.
     */
    private fun getZoomValue(zoom: Double): Int {
        // The start value is larger than any realistic delta, so the first ratio always becomes
        // the initial best.
        var bestDelta = 100.0
        var bestZoom = -1
        try {
            val parameters = mCameraWrapper.camera.parameters
            val zoomRatios = parameters.zoomRatios
            zoomRatios.forEachIndexed { index, ratio ->
                val delta = Math.abs(ratio / 100.0 - zoom)
                if (delta < bestDelta) {
                    bestDelta = delta
                    bestZoom = index
                }
            }
            // A closest match is still rejected if it is more than 0.15 off. A request for 2.0
            // when the maximum is 150 gives a delta of 0.5, so the result is -1.
            if (bestDelta > ratioTolerance) {
                bestZoom = -1
            }
        } catch (e: RuntimeException) {
            Timber.e(e)
            return -1
        }
        return bestZoom
    }

    private fun isFocusAuto(camera: Camera): Boolean =
            camera.parameters.focusMode == Camera.Parameters.FOCUS_MODE_AUTO

    /**
     * Создание rectangle размера фокального окна на основании входных данных.
     *
     * @param touchedX Коорината X точки касания на preview.
     * @param touchedY Коорината Y точки касания на preview.
     * @param widthRatio Рассчитанное отношение ширины размера камеры к размеру окна.
     * @param heightRatio Рассчитанное отношение высоты размера камеры к размеру окна.
     */
    private fun makeTouchedRectangle(touchedX: Float, touchedY: Float,
                                     widthRatio: Double, heightRatio: Double): Rect {
        // перевод в систему координат камеры (-1000..1000)
        val cameraTouchedX = (touchedX / widthRatio).roundToInt() - 1000
        // Maps view pixels to the camera's -1000..1000 focus space. With a 1080-pixel-wide
        // surface, widthRatio is 0.54, so a touch at x=540 gives 540/0.54 - 1000 = 0, the centre,
        // and x=0 gives -1000.
        val cameraTouchedY = (touchedY / heightRatio).roundToInt() - 1000
        // Focus areas are in the sensor's own orientation, so the point is turned back by the
        // display orientation: at 90 (portrait) the top of the view is the sensor's left edge.
        val (sensorX, sensorY) = when (getDisplayOrientation()) {
            ANGLE_90_DEGREE -> cameraTouchedY to -cameraTouchedX
            180 -> -cameraTouchedX to -cameraTouchedY
            270 -> -cameraTouchedY to cameraTouchedX
            else -> cameraTouchedX to cameraTouchedY
        }

        val halfTouchFocusRectSize = 50

        // Each edge is clamped separately, so near a border the 100x100 area shrinks instead of
        // shifting. For example, sensorX = -980 gives left -1000 and right -930.
        val startLeft = (sensorX - halfTouchFocusRectSize).coerceIn(-1000, 1000)
        val startTop = (sensorY - halfTouchFocusRectSize).coerceIn(-1000, 1000)
        val endLeft = (sensorX + halfTouchFocusRectSize).coerceIn(-1000, 1000)
        val endTop = (sensorY + halfTouchFocusRectSize).coerceIn(-1000, 1000)

        return Rect(startLeft, startTop, endLeft, endTop)
    }

    private fun map(size: Camera.Size): Size = Size(size.width, size.height)

    /**
     * Обработка события готовности поверхности для отображения превью с камеры.
     */
    private fun onSurfaceAvailable() {
        isSurfaceAvailable = true
        if (isPreviewingStarted) {
            startInternal()
        }
    }

    /**
     * Обработка события приостановки отображения изображения с камеры.
     */
    private fun onSurfaceDestroyed() {
        isSurfaceAvailable = false
        stopInternal()
    }

    /**
     * autoFocus throws RuntimeException when the camera is not ready. The attempt is retried after
     * 1 s.
     */
    private fun safeAutoFocus() {
        try {
            mCameraWrapper.camera.autoFocus(autoFocusCB)
        } catch (re: RuntimeException) {
            scheduleAutoFocus()
        }

    }

    private fun scheduleAutoFocus() {
        mAutoFocusHandler.postDelayed(doAutoFocus, 1000)
    }

    private fun setCameraParameters(params: Camera.Parameters): Boolean {
        var isSuccess = false
        try {
            mCameraWrapper.camera.parameters = params
            isSuccess = true
        } catch (re: RuntimeException) {
            Timber.d("Failed setting camera parameters: $re")
        }
        return isSuccess
    }

    private fun setViewSize(viewWidth: Int, viewHeight: Int) {
        val outputMatrix = layoutParams
        // Sizes were computed in landscape, so they are swapped back when the display is rotated
        // by 90 or 270 degrees.
        val (fixedViewWidth, fixedViewHeight) = if (getDisplayOrientation() % 180 != 0) {
            viewHeight to viewWidth
        } else {
            viewWidth to viewHeight
        }

        outputMatrix.apply {
            if (shouldScaleToFill) {
                val scaleX = outputSurfaceWidth.toFloat() / fixedViewWidth
                val scaleY = outputSurfaceHeight.toFloat() / fixedViewHeight
                // Taking the larger scale makes the view cover the whole surface and crop the
                // overflow. A 1080x1440 view on a 1080x1920 surface gets scale 1.333 and becomes
                // 1440x1920.
                val scale = if (scaleX > scaleY) scaleX else scaleY

                width = (fixedViewWidth * scale).roundToInt()
                height = (fixedViewHeight * scale).roundToInt()
            } else {
                width = fixedViewWidth
                height = fixedViewHeight
            }
        }

        layoutParams = outputMatrix
    }

    private fun setupCameraParameters() {
        val performanceLogger = PerformanceLogger(CameraPreview::class.java.simpleName, "setupCameraParameters")
        try {
            val cameraParams = mCameraWrapper.camera.parameters
            val previewSizes = cameraParams.supportedPreviewSizes
            if (previewSizes != null && previewSizes.isNotEmpty()) {
                val availableSizes = ArrayList<Size>(previewSizes.size).apply {
                    previewSizes.forEach { add(map(it)) }
                }

                val previewSize = chooseOptimalSize(
                        availableSizes,
                        Size(outputSurfaceHeight, // camera preview всегда landscape, а размер экрана может быть portrait
                                outputSurfaceWidth),
                        maxPreviewSize = maxPreviewSize
                )

                cameraParams.setPreviewSize(previewSize.width, previewSize.height)
                val formats = cameraParams.supportedPreviewFormats
                if (formats.contains(ImageFormat.NV21)) {
                    cameraParams.previewFormat = ImageFormat.NV21
                }

                if (cameraParams.isZoomSupported) {
                    Timber.d("Current zoom: %d, max zoom: %d", cameraParams.zoom, cameraParams.maxZoom)
                    val value = getZoomValue(preferredZoomRatio)
                    // Falls back to index 0, which the Camera API defines as 100 (1x), when no
                    // supported ratio is close to the preferred one.
                    val zoomValue = if (value < 0) 0 else value
                    currentZoomRatio = cameraParams.zoomRatios[zoomValue] / 100.0
                    cameraParams.zoom = zoomValue
                }
                // Order matters: parameters are applied first, then the view is resized to the
                // chosen preview size. configureAutoFocus reads the parameters back and returns
                // early if previewing has not started.
                setCameraParameters(cameraParams)
                adjustViewSize(previewSize)
                configureAutoFocus()
            }
        } catch (e: RuntimeException) {
            Timber.e(e)
        }
        performanceLogger.endTimestamp()
    }

    private fun startInternal() {
        val performanceLogger = PerformanceLogger(CameraPreview::class.java.simpleName, "startInternal")
        // Start and stop are serialised. Exceptions are caught inside, so the release below is
        // reached after them.
        mCameraSemaphore.acquire()
        try {
            // The preview size is chosen and set before setPreviewTexture and startPreview.
            setupCameraParameters()
            val camera = mCameraWrapper.camera
            camera.setPreviewTexture(surfaceTexture)
            camera.setDisplayOrientation(getDisplayOrientation())
            // One-shot: only the next frame is delivered to this callback.
            camera.setOneShotPreviewCallback(mPreviewCallback)
            CameraUtils.retryAction({ camera.startPreview() },
                    INVOKE_RETRIES, INVOKE_RETRIES_INTERVAL_MS, INVOKE_SINGLE_TRY_TIMEOUT_MS,
                    "startPreview")
            // Continuous mode focuses by itself. A manual cycle, which then repeats through
            // autoFocusCB, only starts in AUTO mode.
            if (mAutoFocus && !mContinuousAF) {
                safeAutoFocus()
            }
        } catch (e: Exception) {
            Timber.e(e, e.toString())
        }
        mCameraSemaphore.release()
        performanceLogger.endTimestamp()
    }

    private fun stopInternal() {
        val performanceLogger = PerformanceLogger(CameraPreview::class.java.simpleName, "stopInternal")
        mCameraSemaphore.acquire()
        try {
            // Pending focus runnables are removed first so none fire against a stopped preview.
            mAutoFocusHandler.removeCallbacks(doAutoFocus)
            mAutoFocusHandler.removeCallbacks(doRestartAutofocus)
            val camera = mCameraWrapper.camera
            camera.cancelAutoFocus()
            camera.setOneShotPreviewCallback(null)
            camera.stopPreview()
        } catch (e: Exception) {
            Timber.e(e, e.toString())
        }
        mCameraSemaphore.release()
        performanceLogger.endTimestamp()
    }

    private fun touchAutofocus(focusMeteringRect: Rect?) {
        try {
            if (focusMeteringRect == null || !isPreviewingStarted) {
                return
            }
            val camera = mCameraWrapper.camera
            Timber.d("Tap-to-focus engaged")
            // The running focus cycle is cancelled before the focus mode and area are replaced.
            camera.cancelAutoFocus()
            val params = camera.parameters
            if (params.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }

            // preview control cursor rect
            if (params.maxNumFocusAreas > 0) {
                params.focusAreas = listOf(Camera.Area(focusMeteringRect, FOCUS_AREA_MAX_WEIGHT))
            }
            setCameraParameters(params)
            // The mode is read back from the camera because setCameraParameters swallows failures.
            if (isFocusAuto(camera)) {
                Timber.d("HERE: focus set to AUTO")
                // After the tap focus finishes, normal autofocus is cancelled and restarted after
                // mRestartAfDelayMs. The restart reapplies the focus mode and the central area.
                camera.autoFocus { success, _ -> pauseAutofocus(mRestartAfDelayMs) }
            } else {
                Timber.w("Focus not set to AUTO")
            }
        } catch (re: RuntimeException) {
            Timber.e(re)
        }
    }

    private fun touchEventToRect(motionEvent: MotionEvent): Rect? {
        // Early exit: preview size not initialized yet
        if (outputSurfaceWidth == 0 || outputSurfaceHeight == 0) {
            return null
        }
        // 2000 is the width of the -1000..1000 camera coordinate range. Coordinates within the view
        // are divided by these ratios in makeTouchedRectangle.
        val widthRatio = outputSurfaceWidth / 2000.0
        val heightRatio = outputSurfaceHeight / 2000.0

        return if (motionEvent.x.isInfinite() || motionEvent.x.isNaN() ||
                motionEvent.y.isInfinite() || motionEvent.y.isNaN()) {
            null
        } else makeTouchedRectangle(motionEvent.x, motionEvent.y, widthRatio, heightRatio)
    }

    /**
     * Увеличение либо уменьшение зума.
     *
     * @param zoom Значение зума.
     * @return true, если зум получился.
     */
    fun adjustZoom(zoom: Double): Boolean {
        try {
            val camera = mCameraWrapper.camera
            val parameters = camera.parameters
            if (!parameters.isZoomSupported) {
                return false
            }
            val value = getZoomValue(zoom)
            if (value < 0) {
                return false
            }
            // The index comes from getZoomValue, so it is valid for zoomRatios.
            currentZoomRatio = camera.parameters.zoomRatios[value] / 100.0
            parameters.zoom = value
            camera.parameters = parameters
            return true
        } catch (e: RuntimeException) {
            Timber.e(e)
            return false
        }
    }

    fun getDisplayOrientation(): Int {
        val info = Camera.CameraInfo()
        // A cameraId of -1 falls back to the info of camera 0.
        if (mCameraWrapper.cameraId == -1) {
            Camera.getCameraInfo(0, info)
        } else {
            Camera.getCameraInfo(mCameraWrapper.cameraId, info)
        }
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val rotationFromActivity = wm.defaultDisplay.rotation
        var degrees = 0
        when (rotationFromActivity) {
            Surface.ROTATION_0 -> degrees = ANGLE_0_DEGREE
            Surface.ROTATION_90 -> degrees = ANGLE_90_DEGREE
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        var result: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360 // compensate the mirror

        } else {  // back-facing
            // Back camera example: sensor orientation 90 with ROTATION_0 gives 90. Front camera:
            // orientation 270 gives (360 - 270) % 360 = 90.
            result = (info.orientation - degrees + 360) % 360
        }
        return result
    }

    /*********************************************
    * TextureView.SurfaceTextureListener implementation
    * ******************************************/
    override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
        outputSurfaceWidth = width
        outputSurfaceHeight = height
        // Zero-sized surfaces are ignored, since the later size math divides by these values.
        if (outputSurfaceWidth > 0 && outputSurfaceHeight > 0) {
            onSurfaceAvailable()
        }
    }

    override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
        onSurfaceDestroyed()
        // Returning true lets the TextureView release the SurfaceTexture.
        return true
    }

    override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {
        outputSurfaceWidth = width
        outputSurfaceHeight = height
        // A size change stops the preview and restarts it, so the preview size and view size are
        // recalculated for the new surface.
        onSurfaceDestroyed()
        if (outputSurfaceWidth > 0 && outputSurfaceHeight > 0) {
            onSurfaceAvailable()
        }
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // do nothing
    }

    /**
     * Обработка жестов пользователя, распознанных как тап или зум.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // через детектор
        mScaleGestureDetector.onTouchEvent(motionEvent)
        if (mScaleGestureDetector.isInProgress) {
            // если ручной зум с помощью двух пальцев, то автофокус сейчас не нужен
            return true
        }
        // ACTION_UP требуется, только если это не зум
        if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_UP) {
            // A lift soon after a pinch ends is treated as part of the zoom gesture, not as a tap.
            if (System.currentTimeMillis() - mLastScaleEndTime < mTouchDelayMs) {
                // если только что вышли из зума с помощью двух пальцев, то автофокус сейчас не нужен
                return true
            }
            touchAutofocus(touchEventToRect(motionEvent))
        }
        return true
    }

    fun pauseAutofocus(delay: Long) {
        try {
            mAutoFocusHandler.removeCallbacks(doAutoFocus)
            mAutoFocusHandler.removeCallbacks(doRestartAutofocus)
            if (!isPreviewingStarted) {
                return
            }
            val camera = mCameraWrapper.camera
            // Only AUTO mode is paused and rescheduled. In continuous mode nothing is posted, so
            // doRestartAutofocus does not run.
            if (isFocusAuto(camera)) {
                camera.cancelAutoFocus()
                mAutoFocusHandler.postDelayed(doRestartAutofocus, delay)
            }
        } catch (re: RuntimeException) {
            Timber.e(re)
        }
    }

    /**
     * Вызывается при старте или финише режима автофокуса.
     */
    fun setAutoFocus(autoFocus: Boolean) {
        // The call is ignored while not previewing, and then mAutoFocus keeps its old value.
        if (!isPreviewingStarted || autoFocus == mAutoFocus) {
            return
        }
        mAutoFocus = autoFocus
        if (mAutoFocus) {
            if (isSurfaceAvailable) {
                Timber.v("Starting autofocus")
                safeAutoFocus()
            } else {
                scheduleAutoFocus()
            }
        } else {
            Timber.v("Cancelling autofocus")
            mCameraWrapper.camera.cancelAutoFocus()
        }
    }

    /**
     * Используется для запуска отображения потока с камеры на View.
     */
    fun startCameraPreview() {
        val performanceLogger = PerformanceLogger(CameraPreview::class.java.simpleName, "startCameraPreview")
        // The flag is set first, so if the surface is not ready yet, onSurfaceAvailable starts the
        // preview later.
        isPreviewingStarted = true
        // Registered again because stopCameraPreview clears the listener.
        surfaceTextureListener = this

        if (isSurfaceAvailable) {
            startInternal()
        }
        performanceLogger.endTimestamp()
    }

    /**
     * Используется для остановки отображения потока с камеры на View.
     */
    fun stopCameraPreview() {
        val performanceLogger = PerformanceLogger(CameraPreview::class.java.simpleName, "stopCameraPreview")
        stopInternal()
        isPreviewingStarted = false
        // From here on no surface callbacks reach this view until startCameraPreview registers it
        // again.
        surfaceTextureListener = null
        performanceLogger.endTimestamp()
    }

    /*********************************************
     * AutoFocus implementation
     * ******************************************/
    private val autoFocusCB = Camera.AutoFocusCallback { success, camera ->
        scheduleAutoFocus()
    }

    companion object {

        /**
         * Максимальный размер preview. Установлен на уровне Full HD.
         */
        private val maxPreviewSize = Size(1920, 1080)

        /**
         * Желаемый зум. 1 - без зума.
         */
        private const val preferredZoomRatio = 1.0

        /**
         * Максимально допустимый разброс между поддерживаемым значением зума и желаемым значением.
         */
        private const val ratioTolerance = 0.15

        /**
         * Угол 0 градусов для расчета ориентации изображения с камеры.
         */
        const val ANGLE_0_DEGREE = 0

        /**
         * Угол 90 градусов для расчета ориентации изображения с камеры.
         */
        const val ANGLE_90_DEGREE = 90

        /**
         * Число попыток включить режим предпросмотра для {@link android.hardware.Camera.startPreview()}.
         */
        const val INVOKE_RETRIES = 6

        /**
         * Интервал между попытками включить режим предпросмотра для {@link android.hardware.Camera.startPreview()}
         * в миллисекундах.
         */
        const val INVOKE_RETRIES_INTERVAL_MS = 500

        /**
         * Таймаут (в мс) перед повторной попыткой включить режим предпросмотра для {@link android.hardware.Camera.startPreview()}.
         */
        const val INVOKE_SINGLE_TRY_TIMEOUT_MS = 300

        /**
         * Максимальное значение веса area для фокусировки.
         */
        const val FOCUS_AREA_MAX_WEIGHT = 1000
    }
}
