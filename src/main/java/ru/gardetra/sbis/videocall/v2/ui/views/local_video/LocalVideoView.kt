/*
 * Shows a local video track in a rounded, clipped FrameLayout that holds a single
 * LocalTextureVideoRenderer, which is added as a video sink of the track's playback session
 * controller. The renderer is initialized lazily with an EGL context, either the override or
 * VideoCallPlugin.eglContext. Initialization is tried on attach, on setEglContext and whenever a
 * track is connected. A missing context or a failed init queues one posted retry. Detaching
 * removes the retry, disconnects the sink and releases the renderer, so every later attach
 * initializes it again. In MINI_SIZE the view can be dragged, and when a drag ends it reports its
 * center to the swipe listener.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.local_video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Point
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
import ru.gardetra.sbis.videocall.ui.views.local_video.VideoContainerSize
import timber.log.Timber

class LocalVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The setter only switches dragging on or off; layout params change only in
     * setVideoContainerSize, which assigns this property first.
     */
    var size: VideoContainerSize = VideoContainerSize.FULL_SIZE
        set(value) {
            field = value
            movable = when (value) {
                VideoContainerSize.FULL_SIZE -> false
                VideoContainerSize.MINI_SIZE -> true
            }
        }

    private val renderer: LocalTextureVideoRenderer
    private val touchSlop: Int
    private var movable = false
    /**
     * The radius is read once, at construction, and used by the outline provider below.
     */
    private val cornerRadiusPx =
        context.resources.getDimension(R.dimen.video_call_local_video_corner_size)
    private var trackHolder: TrackHolder? = null
    private var swipeListener: SwipeListener? = null

    /** true — landscape-ось интерфейса; влияет на компактный размер плитки. */
    private var isLandscapeUi: Boolean = false

    /** Явно проброшенный контекст; если null — используется [VideoCallPlugin.eglContext]. */
    private var eglContextOverride: EglBase.Context? = null

    /**
     * This is true from a successful renderer.init until the renderer is released in
     * onDetachedFromWindow.
     */
    private var rendererInitialized = false
    /**
     * Guards against queuing more than one retry at a time.
     */
    private var isInitRetryPosted = false
    /**
     * This is set when the retry also finds no EGL context, and it stops further attempts until
     * onAttachedToWindow or setEglContext clears it.
     */
    private var initGaveUpWithoutEgl = false

    /**
     * Runs on a later main-loop pass and does nothing if the renderer is already initialized or
     * the view is detached; it reconnects the track only if this retry succeeded.
     */
    private val initRetryRunnable =
        Runnable {
            isInitRetryPosted = false
            if (!rendererInitialized && isAttachedToWindow) {
                tryInitRenderer(isRetry = true)
                if (rendererInitialized) reconnectTrackIfNeeded()
            }
        }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        this.clipChildren = true
        // Clipping to the round-rect outline is what rounds the renderer's corners.
        this.clipToOutline = true
        this.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val left = 0
                val top = 0
                val right = view.width
                val bottom = view.height
                val radius = cornerRadiusPx

                outline.setRoundRect(left, top, right, bottom, radius)
            }
        }
        renderer = LocalTextureVideoRenderer(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        addView(renderer)

        val viewConfig = ViewConfiguration.get(context)
        // The drag threshold is three times the system slop, so a system slop of 8px gives 24px.
        touchSlop = viewConfig.scaledTouchSlop * TOUCH_SLOP_FACTOR

        // The callback passed here runs on ACTION_UP and ACTION_CANCEL to report where the tile
        // ended up.
        setOnTouchListener(TouchListener {
            swipe()
        })
    }

    private fun disconnectTrack() {
        trackHolder?.playbackSessionController?.disconnectVideoSink(renderer)
    }

    /**
     * The sink is connected only when a holder exists, the view is attached and the renderer is
     * initialized; init is tried here first.
     */
    private fun reconnectTrackIfNeeded() {
        val holder = trackHolder
        if (holder == null || !isAttachedToWindow) return
        tryInitRenderer()
        if (!rendererInitialized) return
        holder.playbackSessionController.connectVideoSink(renderer)
    }

    /**
     * The center is in parent coordinates and includes translation, since x and y do; for example,
     * x=100 and width=200 give 200.
     */
    private fun swipe() {
        swipeListener?.onSwipeToCorner(
            Point(
                (this.x + this.width / 2).toInt(),
                (this.y + this.height / 2).toInt()
            )
        )
    }

    /**
     * A first call with no context posts a retry, and a retry with no context gives up. An init
     * exception on the first call posts a retry, while an exception on a retry is only logged, so
     * later calls can still try again.
     */
    private fun tryInitRenderer(isRetry: Boolean = false) {
        if (rendererInitialized || initGaveUpWithoutEgl) return
        // Once initialized, the renderer keeps its context, because the early return above skips
        // every later call.
        val eglContext = eglContextOverride ?: VideoCallPlugin.eglContext
        if (eglContext == null) {
            Timber.w("LocalTextureVideoRenderer not init: eglContext is null, isRetry=%s", isRetry)
            if (!isRetry && !isInitRetryPosted) {
                isInitRetryPosted = true
                post(initRetryRunnable)
            } else if (isRetry) {
                initGaveUpWithoutEgl = true
            }
            return
        }
        // Exceptions from renderer.init are caught here, so they never escape to the attach path
        // or the setters.
        runCatching {
            renderer.init(eglContext)
        }.onSuccess {
            rendererInitialized = true
            initGaveUpWithoutEgl = false
        }.onFailure { t ->
            Timber.e(t, "LocalTextureVideoRenderer init failed, isRetry=%s", isRetry)
            if (!isRetry && !isInitRetryPosted) {
                isInitRetryPosted = true
                post(initRetryRunnable)
            }
        }
    }

    /**
     * Согласует размер плитки с **осью HUD**.
     * Мини-размер пересчитывается; в fullscreen — запоминается для следующего мини.
     */
    fun applyUiOrientation(isLandscape: Boolean) {
        // The axis is stored only when it changes or in mini size; in full size nothing is laid
        // out, and the stored axis waits for the next switch to mini.
        if (isLandscapeUi != isLandscape || size == VideoContainerSize.MINI_SIZE) {
            isLandscapeUi = isLandscape
            if (size == VideoContainerSize.MINI_SIZE) setVideoContainerSize(VideoContainerSize.MINI_SIZE)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new attach gets a fresh chance even if an earlier retry gave up.
        initGaveUpWithoutEgl = false
        tryInitRenderer()
        reconnectTrackIfNeeded()
    }

    override fun onDetachedFromWindow() {
        // The pending retry is dropped, and the sink is disconnected before release so the
        // controller no longer holds a released renderer.
        removeCallbacks(initRetryRunnable)
        isInitRetryPosted = false
        initGaveUpWithoutEgl = false
        disconnectTrack()
        if (rendererInitialized) {
            renderer.release()
            rendererInitialized = false
        }
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The outline provider reads width and height, so it is rebuilt only on a real size
        // change.
        if (w == oldw && h == oldh) return
        invalidateOutline()
    }

    fun setCameraType(activeCameraType: CameraType) {
        // Only the front camera is mirrored.
        renderer.setMirror(activeCameraType == CameraType.FRONT)
    }

    fun setEglContext(eglContext: EglBase.Context?) {
        // The contexts are compared by identity. A different context, including null, clears the
        // give-up flag and retries, but it cannot re-initialize a renderer that is already
        // initialized.
        if (eglContextOverride === eglContext) return
        eglContextOverride = eglContext
        initGaveUpWithoutEgl = false
        tryInitRenderer()
        reconnectTrackIfNeeded()
    }

    fun setScaling(scalingType: RendererCommon.ScalingType) {
        renderer.setScalingType(scalingType)
    }

    fun setSwipeListener(listener: SwipeListener) {
        swipeListener = listener
    }

    fun setVideoContainerSize(videoContainerSize: VideoContainerSize) {
        size = videoContainerSize
        when (videoContainerSize) {
            VideoContainerSize.FULL_SIZE -> {
                // The existing layoutParams are reused, so the view must already have them, for
                // example from its parent.
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            VideoContainerSize.MINI_SIZE -> {
                val isTabletDevice = DeviceConfigurationUtils.isTablet(context)
                val width = resources.getDimensionPixelSize(
                    if (isTabletDevice) {
                        R.dimen.videocall_local_video_tablet_width_size
                    } else {
                        R.dimen.video_call_local_video_width_size
                    }
                )
                val height = resources.getDimensionPixelSize(
                    if (isTabletDevice) {
                        R.dimen.videocall_local_video_tablet_height_size
                    } else {
                        R.dimen.video_call_local_video_height_size
                    }
                )
                layoutParams = layoutParams.apply {
                    // Landscape swaps the dimensions: 90 by 160 from resources becomes 160 wide
                    // and 90 high.
                    this.width = if (isLandscapeUi) height else width
                    this.height = if (isLandscapeUi) width else height
                }
            }
        }
    }

    fun setVideoTrack(newTrackHolder: TrackHolder?) {
        // The old sink is disconnected only when the holder object changes; passing the same
        // holder again just reconnects it.
        if (trackHolder !== newTrackHolder) {
            disconnectTrack()
        }
        trackHolder = newTrackHolder
        // Passing null leaves the view with no track after the old sink is disconnected.
        if (newTrackHolder != null) {
            reconnectTrackIfNeeded()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun setHardwareScaler(enable: Boolean) {
        // Ничего не делает.
    }

    @Suppress("UNUSED_PARAMETER")
    fun setZOrderOverlay(isMediaOverlay: Boolean) {
        // Для TextureView смена Z-order не требуется.
    }

    /**
     * Moves the view by raw-coordinate deltas while dragging and tells a tap apart from a drag.
     */
    inner class TouchListener(
        private val swipe: () -> Unit
    ) : OnTouchListener {

        private var initialRawPoint: Point = Point(0, 0)
        private var lastRawX = 0f
        private var lastRawY = 0f
        private var moving = false

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Returning false when the view is not movable lets events fall through to other
            // handlers.
            if (!movable) return false

            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    // moving is not reset here; it relies on the reset in ACTION_UP and
                    // ACTION_CANCEL.
                    initialRawPoint = Point(event.rawX.toInt(), event.rawY.toInt())
                }

                MotionEvent.ACTION_MOVE -> {
                    // Raw screen coordinates are used so that moving the view does not shift the
                    // reference point; raw x going from 300 to 310 adds 10 to v.x.
                    val offsetX = event.rawX - lastRawX
                    val offsetY = event.rawY - lastRawY

                    lastRawX = event.rawX
                    lastRawY = event.rawY

                    v.x += offsetX
                    v.y += offsetY

                    // Once the hypotenuse from the down point exceeds touchSlop, the gesture
                    // counts as a drag until up or cancel.
                    if (
                        !moving && Utils.hypotenuse(
                            initialRawPoint,
                            Point(event.rawX.toInt(), event.rawY.toInt())
                        ) > touchSlop
                    ) {
                        moving = true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // The swipe is reported even after a plain tap.
                    swipe()
                    // A click is performed only if the finger never passed the slop.
                    if (!moving) v.performClick()
                    moving = false
                }

                MotionEvent.ACTION_CANCEL -> {
                    swipe()
                    moving = false
                }

                else -> return false
            }
            return true
        }
    }

    companion object {
        private const val TOUCH_SLOP_FACTOR = 3
    }
}
