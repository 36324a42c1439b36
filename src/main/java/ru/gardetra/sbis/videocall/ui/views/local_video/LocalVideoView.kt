package ru.gardetra.sbis.videocall.ui.views.local_video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Point
import ru.gardetra.sbis.videocall.v2.ui.views.local_video.Utils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import org.webrtc.EglBase
import org.webrtc.RendererCommon

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.v2.ui.views.local_video.SwipeListener

import timber.log.Timber

/**
 * Поверхность для отображения локального видео
 *
 */
class LocalVideoView : FrameLayout {

    private val cornerRadiusPx = context.resources.getDimension(R.dimen.video_call_local_video_corner_size)
    private val renderer = LocalTextureVideoRenderer(context)
    private var swipeListener: SwipeListener? = null
    private var trackHolder: TrackHolder? = null
    private var movable = false

    /**
     * Текущий режим отображения окна с локальным видео, т.е. минимизированное/
     * полноэкранное. Перемещать можно только минимизированное окно.
     */
    var size: VideoContainerSize = VideoContainerSize.FULL_SIZE
        set(value) {
            field = value
            // The touch listener reads movable; only MINI_SIZE allows dragging.
            movable = when (value) {
                VideoContainerSize.FULL_SIZE -> false
                else -> true
            }
        }
    private val touchSlop: Int
    /**
     * OpenGL-контекст, переданный извне. Если `null`, используется [VideoCallPlugin.eglContext].
     */
    private var eglContextOverride: EglBase.Context? = null
    /**
     * Флаг успешной инициализации рендерера.
     */
    private var rendererInitialized = false
    /**
     * Флаг того, что попытка инициализации рендерера завершилась неуспешно из-за отсутствующего EGL-контекста, и смысла
     * повторять его нет. Сбрасывается в false в [onAttachedToWindow].
     */
    private var initGaveUpWithoutEgl = false
    /**
     * Флаг наличия запланированной отложенной попытки повтора инициализации рендерера (через [initRetryRunnable]).
     */
    private var isInitRetryPosted = false
    /**
     * Отложенная попытка повтора инициализации рендерера, если он не смог быть проинициализирован сразу.
     */
    private val initRetryRunnable = Runnable {
        // Cleared before the retry runs so that a later non-retry call can post a new retry.
        isInitRetryPosted = false
        // The renderer may have been initialized by another path before this runs, and the view
        // may have detached since.
        if (!rendererInitialized && isAttachedToWindow) {
            tryInitRenderer(isRetry = true)
            // An earlier reconnect returned early while the renderer was uninitialized, so the
            // sink must be connected after a successful retry.
            if (rendererInitialized) {
                reconnectTrackIfNeeded()
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.TRANSPARENT)
        clipChildren = true
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx)
            }
        }
        renderer.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(renderer)

        // Dragging must exceed three system slops, e.g. scaledTouchSlop 8 px gives 24 px.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop * TOUCH_SLOP_FACTOR
        setOnTouchListener(TouchListener { swipe() })
    }

    private fun disconnectTrack() {
        trackHolder?.playbackSessionController?.disconnectVideoSink(renderer)
    }

    /**
     * Подключает sink к треку, если View привязан к окну, рендерер уже проинициализирован и задан
     * трек. Безопасно вызывать повторно при изменении любого из условий.
     */
    private fun reconnectTrackIfNeeded() {
        val holder = trackHolder ?: return
        if (!isAttachedToWindow) {
            return
        }
        // Does nothing when already initialized or given up; otherwise this may post a retry,
        // which reconnects the track itself.
        tryInitRenderer()
        if (!rendererInitialized) {
            return
        }
        holder.playbackSessionController.connectVideoSink(renderer)
    }

    private fun swipe() {
        // The centre is in parent coordinates and includes the drag translation, e.g. x=100,
        // width=200 gives 200.
        swipeListener?.onSwipeToCorner(Point((x + width / 2).toInt(), (y + height / 2).toInt()))
    }

    /**
     * Пытается проинициализировать рендерер, либо запланировать повтор этой операции.
     */
    private fun tryInitRenderer(isRetry: Boolean = false) {
        if (rendererInitialized || initGaveUpWithoutEgl) {
            return
        }
        // Without an EGL context, the first attempt posts one retry. If the retry also finds no
        // context, further attempts stop until onAttachedToWindow or setEglContext clears
        // initGaveUpWithoutEgl.
        val sharedContext = eglContextOverride ?: VideoCallPlugin.eglContext
        if (sharedContext == null) {
            Timber.w("LocalTextureVideoRenderer not init: eglContext is null, isRetry=%s", isRetry)
            if (!isRetry && !isInitRetryPosted) {
                isInitRetryPosted = true
                post(initRetryRunnable)
            } else if (isRetry) {
                // Ретрай тоже не помог - дальше продолжать нет смысла.
                initGaveUpWithoutEgl = true
            }
            return
        }
        // A throwing init posts a retry only on the first attempt. A failed retry does not set
        // initGaveUpWithoutEgl, so every later call tries init again.
        runCatching {
            renderer.init(sharedContext)
            rendererInitialized = true
            initGaveUpWithoutEgl = false
        }.onFailure { e ->
            Timber.e(e, "LocalTextureVideoRenderer init failed, isRetry=%s", isRetry)
            if (!isRetry && !isInitRetryPosted) {
                isInitRetryPosted = true
                post(initRetryRunnable)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // На переприкреплении даём шанс инициализации рендерера, если прежние попытки завершились
        // неуспехом только из-за отсутствующего EGL-контекста.
        initGaveUpWithoutEgl = false
        tryInitRenderer()
        reconnectTrackIfNeeded()
    }

    override fun onDetachedFromWindow() {
        // Order matters: the pending retry is dropped, then the sink is disconnected so the track
        // stops feeding the renderer, and only then are its EGL resources released.
        removeCallbacks(initRetryRunnable)
        isInitRetryPosted = false
        // Each attach starts with a fresh retry and give-up state.
        initGaveUpWithoutEgl = false
        disconnectTrack()
        if (rendererInitialized) {
            // Освобождаем EGL-окружение рендерера.
            // Оно будет проинициализировано заново при следующем attachedToWindow.
            renderer.release()
            rendererInitialized = false
        }
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rounded outline is built from the current width and height, so it must be requested
        // again after a resize.
        if (w != oldw || h != oldh) {
            invalidateOutline()
        }
    }

    /**
     * Задать тип активной камеры устройства для выбора режима отображения
     */
    fun setCameraType(activeCameraType: CameraType) {
        // Only the front camera image is mirrored.
        renderer.setMirror(activeCameraType == CameraType.FRONT)
    }

    /**
     * Ничего не делает.
     */
    fun setHardwareScaler(enable: Boolean) {
    }

    /**
     * Задаёт тип масштабирования видео в рендерере.
     */
    fun setScaling(scalingType: RendererCommon.ScalingType) {
        renderer.setScalingType(scalingType)
    }

    /**
     * Задаёт слушатель событий перемещения видео.
     */
    fun setSwipeListener(listener: SwipeListener) {
        swipeListener = listener
    }

    /**
     * Задаёт режим отображения окна с локальным видео.
     *
     * @param videoContainerSize необходимый режим.
     */
    fun setVideoContainerSize(videoContainerSize: VideoContainerSize) {
        size = videoContainerSize

        when (videoContainerSize) {
            VideoContainerSize.MINI_SIZE -> {
                val isTablet = DeviceConfigurationUtils.isTablet(context)
                val width = resources.getDimensionPixelSize(if (isTablet) R.dimen.videocall_local_video_tablet_width_size else R.dimen.video_call_local_video_width_size)
                val height = resources.getDimensionPixelSize(if (isTablet) R.dimen.videocall_local_video_tablet_height_size else R.dimen.video_call_local_video_height_size)
                // Throws if the view has no layout params yet, so this must run after it is added
                // to a parent.
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    // Landscape swaps the dimensions, e.g. 90×160 becomes 160×90.
                    this.width = if (isLandscapeUi) height else width
                    this.height = if (isLandscapeUi) width else height
                }
            }
            VideoContainerSize.FULL_SIZE -> {
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    this.width = LayoutParams.MATCH_PARENT
                    this.height = LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    private var isLandscapeUi = false

    /**
     * Применяет ориентацию UI; в мини-режиме пересчитывает размеры окна.
     */
    fun applyUiOrientation(isLandscape: Boolean) {
        // In MINI_SIZE the size is always recomputed, even with unchanged orientation. In
        // FULL_SIZE only the flag is stored and used on the next switch to mini.
        if (isLandscapeUi != isLandscape || size == VideoContainerSize.MINI_SIZE) {
            isLandscapeUi = isLandscape
            if (size == VideoContainerSize.MINI_SIZE) {
                setVideoContainerSize(VideoContainerSize.MINI_SIZE)
            }
        }
    }
    fun setZOrderOverlay(isMediaOverlay: Boolean) {
    }

    /**
     * Устанавливает видеотрек для отображения в рендерере.
     *
     * @param newTrackHolder новый трек.
     */
    fun setVideoTrack(newTrackHolder: TrackHolder?) {
        // The sink is detached only when the holder actually changes. Passing the same holder
        // again keeps it attached and just reconnects.
        if (trackHolder != newTrackHolder) {
            disconnectTrack()
        }
        trackHolder = newTrackHolder
        // With null, the old track is disconnected and nothing new is connected.
        if (newTrackHolder != null) {
            reconnectTrackIfNeeded()
        }
    }

    /**
     * Устанавливает собственный OpenGL-контекст для рендерера.
     *
     * Если `null` — используется общий [VideoCallPlugin.eglContext]. При смене контекста выполняется
     * попытка инициализации рендерера и переподключения текущего трека.
     *
     * @param eglContext EGL-контекст или `null`.
     */
    fun setEglContext(eglContext: EglBase.Context?) {
        // Compared by reference, so passing the current context again changes nothing.
        if (eglContextOverride === eglContext) {
            return
        }
        eglContextOverride = eglContext
        // Переключение GL-контекста снимает прежнюю попытку, которая упёрлась в отсутствие EGL:
        // новый контекст даёт ненулевой sharedContext, и инициализация имеет смысл повторить.
        initGaveUpWithoutEgl = false
        tryInitRenderer()
        reconnectTrackIfNeeded()
    }

    /**
     * Класс-обработчик тач-событий для перемещения пользовательского видео по экрану.
     *
     * @property swipe обработчик, переносящий локальное видео в ближайший угол.
     */
    inner class TouchListener(private val swipe: () -> Unit) : OnTouchListener {

        private var moving = false
        private var initialRawPoint: Point = Point(0, 0)
        private var lastRawX = 0f
        private var lastRawY = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Returning false leaves touches unconsumed, so a full-size window cannot be dragged.
            return if (!movable) {
                false
            } else {
                // Pointer actions fall to else and are not consumed.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        lastRawX = event.rawX
                        lastRawY = event.rawY
                        initialRawPoint = Point(event.rawX.toInt(), event.rawY.toInt())
                        true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Raw screen coordinates do not change when the view itself moves, so
                        // deltas follow the finger exactly.
                        val deltaX = event.rawX - lastRawX
                        val deltaY = event.rawY - lastRawY
                        lastRawX = event.rawX
                        lastRawY = event.rawY

                        view.x += deltaX
                        view.y += deltaY

                        // The view moves from the first MOVE. moving only decides whether the
                        // release counts as a click.
                        if (!moving) {
                            // Measured from the DOWN point, not the previous MOVE, e.g. 30 px
                            // total against a 24 px slop marks a drag.
                            val hypotenuse = Utils.hypotenuse(initialRawPoint, Point(event.rawX.toInt(), event.rawY.toInt()))

                            if (hypotenuse > touchSlop) {
                                moving = true
                            }
                        }
                        true
                    }
                    MotionEvent.ACTION_UP -> {
                        // Snapping happens on every release, including a tap.
                        swipe()
                        if (!moving) {
                            view.performClick()
                        }
                        moving = false
                        true
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        swipe()
                        moving = false
                        true
                    }
                    else -> false
                }
            }
        }
    }

    companion object {
        private const val TOUCH_SLOP_FACTOR = 3
    }
}
