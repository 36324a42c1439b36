/*
 * Draws a WebRTC video track, held in a TrackHolder, and manages EGL setup, connecting the track,
 * scaling, layout size and a fade-in on the first frame. The renderer is set up on attach with the
 * shared EGL context from VideoCallPlugin, and one retry is posted if that setup throws. On detach
 * the current holder is saved and the renderer released; the next attach reconnects the saved
 * holder. A track is connected to its playback session controller only while the view is shown,
 * and a connect is tried on attach, on visibility change and on setVideoTrack. UI orientation
 * picks the layout size for aspect-fit tracks and the rotation used for wide local frames.
 */
package ru.gardetra.sbis.videocall.ui.views

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

import org.webrtc.EglRenderer
import org.webrtc.RendererCommon
import org.webrtc.SurfaceViewRenderer

import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.TrackHolder

import timber.log.Timber

/**
 * Length of the alpha fade from 0 to 1 once the first frame arrives.
 */
private const val SHOWING_DURATION_MS = 150L

/**
 * Вью для отображения YUV данных. Учитывает Orientation UI (т.е. может разворачивать вью на 90*).
 */
open class VideoSurfaceViewRenderer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SurfaceViewRenderer(context, attrs) {

    private var trackHolder: TrackHolder? = null
    /**
     * True while initRetryRunnable is posted, so at most one retry is queued.
     */
    private var isInitRetryPosted = false
    private var initialized = false
    /**
     * Set by state restore; while true, tryAnimateShowing does nothing, until release clears it.
     */
    private var isRestored = false
    private var isLocalVideo: Boolean = false

    private var isLandscapeUi: Boolean = false /** true, если интерфейс в горизонтальном положении, независимо от соотношения сторон */
    /**
     * Holder kept across detach/attach, because release on detach clears trackHolder.
     */
    private var savedTrackHolder: TrackHolder? = null
    /**
     * Анимация появления
     */
    var animateShowing: Boolean = false
        set(value) {
            // tryAnimateShowing runs only when the value really changes, so setting true twice
            // starts no second fade.
            val asChanged = field != value
            field = value
            if (asChanged) {
                tryAnimateShowing()
            }
        }

    /**
     * Last type passed to setScalingType, so repeat calls with the same type are skipped.
     */
    private var appliedScalingType: RendererCommon.ScalingType? = null

    /**
     * Запуск анимации появления вью
     */
    private var showingAnimator: ViewPropertyAnimator? = null

    /**
     * Показывает картинку начиная с первого отрисованного кадра после подключения видеодорожки
     */
    private val firstFrameFadeIn: EglRenderer.FrameListener by lazy {
        EglRenderer.FrameListener {
            // post moves the animation onto the UI thread; the listener then removes itself, so
            // each tryAnimateShowing gives at most one fade.
            post {
                showingAnimator = animate()
                    .alpha(1f)
                    .setDuration(SHOWING_DURATION_MS)
                    .withEndAction { showingAnimator = null }
                    .also { it.start() }
                removeFrameListener(firstFrameFadeIn)
            }
        }
    }


    private val initRetryRunnable = Runnable {
        // The flag is cleared first. The retry passes isRetry = true, so a second failure is only
        // logged and posts nothing.
        isInitRetryPosted = false
        if (!initialized && isAttachedToWindow) {
            tryInitSurfaceRenderer(isRetry = true)
        }
    }

    private fun applyScalingType(scalingType: RendererCommon.ScalingType) {
        if (appliedScalingType == scalingType) return

        appliedScalingType = scalingType
        setScalingType(scalingType)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!initialized) {
            tryInitSurfaceRenderer()
        }
        // A holder saved on detach goes back through setVideoTrack, which also reapplies scaling
        // and layout; without one, the current holder is reconnected if shown.
        savedTrackHolder?.let {
            savedTrackHolder = null
            setVideoTrack(it)
        } ?: connectCurrentTrackIfShown()
        // Called after init so that the initialized check in tryAnimateShowing can pass.
        tryAnimateShowing()
    }

    override fun onDetachedFromWindow() {
        // Must be saved before release, because disconnectCurrentTrack inside release sets
        // trackHolder to null.
        savedTrackHolder = trackHolder
        // A pending retry is dropped so it cannot set up the renderer while detached.
        removeCallbacks(initRetryRunnable)
        isInitRetryPosted = false
        super.onDetachedFromWindow()
        release()
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        // The rotation is swapped before the base class uses it for layout and drawing.
        super.onFrameResolutionChanged(videoWidth, videoHeight, getFrameRotation(videoWidth, videoHeight, rotation))
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // Stops the fade-in after restore, so a restored view does not flash from transparent.
        isRestored = true
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // isShown also checks ancestors, so this connects when a hidden parent becomes visible.
        connectCurrentTrackIfShown()
    }

    private fun configureScalingAndLayout() {
        // для камеры свой scaling
        if (trackHolder?.isOwnLocalVideo == true) return

        // A holder without its own scaling type falls back to aspect fill.
        val scalingType = trackHolder?.scalingType ?: RendererCommon.ScalingType.SCALE_ASPECT_FILL
        applyScalingType(scalingType)

        val expectedWidth: Int
        val expectedHeight: Int
        // Aspect fit in landscape UI: width wraps and height fills. Aspect fit in portrait: the
        // reverse. Any other type fills both ways.
        if (scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FIT && isLandscapeUi) {
            expectedWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            expectedHeight = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FIT) {
            expectedWidth = ViewGroup.LayoutParams.MATCH_PARENT
            expectedHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            expectedWidth = ViewGroup.LayoutParams.MATCH_PARENT
            expectedHeight = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Nothing is reassigned when the size already matches, since setting layoutParams asks for
        // a new layout.
        if (layoutParams.width == expectedWidth && layoutParams.height == expectedHeight) return

        val lp = layoutParams as? ViewGroup.LayoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        lp.width = expectedWidth
        lp.height = expectedHeight
        layoutParams = lp
    }

    private fun connectCurrentTrackIfShown() {
        val trackHolder = trackHolder ?: return
        if (isShown) {
            // The view is handed to the controller under the holder's trackId; when not shown,
            // nothing is connected.
            trackHolder.playbackSessionController.connectView(trackHolder.trackId, this)
        }
    }

    private fun disconnectCurrentTrack() {
        if (trackHolder?.playbackSessionController != null) {
            // Uses the stored trackId before the holder is cleared below.
            trackHolder?.playbackSessionController?.disconnectView(trackHolder?.trackId, this)
        }
        trackHolder = null
    }
    /**
     * Применить ориентацию интерфейса, независимо от соотношения сторон
     */
    fun applyUiOrientation(isLandscape: Boolean) {
        this.isLandscapeUi = isLandscape
        if (trackHolder != null) {
            // Rebinding calls configureScalingAndLayout again, so the new orientation changes the
            // width and height chosen for aspect fit.
            rebindVideoTrack()
        }
    }

    private fun getFrameRotation(videoWidth: Int, videoHeight: Int, originRotation: Int): Int {
        // Example: a local 1280x720 frame in portrait UI gets 90, whatever the source rotation; a
        // 720x1280 frame, or landscape UI, keeps the original.
        return if (isLocalVideo && videoWidth > videoHeight && !isLandscapeUi) {
            //если не landscape, то картинку повернуть на 90
            90
        } else {
            originRotation
        }
    }

    /**
     * Пересоздать привязку треков с SurfaceView.
     */
    fun rebindVideoTrack() {
        val trackHolder = trackHolder ?: return
        // Passing null disconnects, because null never matches a non-null holder; the second call
        // connects again and reconfigures.
        setVideoTrack(null)
        setVideoTrack(trackHolder)
    }

    override fun release() {
        // Cleared so the next attach sets up the renderer again and a fade-in may run again.
        initialized = false
        isRestored = false
        removeCallbacks(initRetryRunnable)
        isInitRetryPosted = false
        // A fade cancelled midway would leave the view part-transparent, so alpha is set back to
        // 1.
        showingAnimator?.let {
            it.cancel()
            showingAnimator = null
            alpha = 1f
        }
        disconnectCurrentTrack()
        super.release()
    }

    fun setCameraType(activeCameraType: CameraType) {
        // Only the front camera is mirrored.
        setMirror(activeCameraType == CameraType.FRONT)
    }

    fun setHardwareScaler(enable: Boolean) {
        setEnableHardwareScaler(enable)
    }

    fun setIsLocalVideo(isLocal: Boolean) {
        isLocalVideo = isLocal
    }

    fun setScaling(scalingType: RendererCommon.ScalingType) {
        applyScalingType(scalingType)
    }

    /**
     * ! WARNING !
     * При подключении результирующего потока, может потребоваться пересоздание привязки с SurfaceView {@link rebindVideoTrack}
     * (с помощью {@code setVideoTrack(null)}, а потом {@code setVideoTrack(videoTrack)}).
     */
    fun setVideoTrack(newTrackHolder: TrackHolder?) {
        // The same trackId with the same controller instance counts as the same track. The old
        // connection is then not dropped; connectView simply runs again.
        if (!isSameTrack(trackHolder, newTrackHolder)) {
            disconnectCurrentTrack()
        }
        if (newTrackHolder != null) {
            // An explicitly set track replaces any holder saved on detach.
            savedTrackHolder = null
            trackHolder = newTrackHolder
            connectCurrentTrackIfShown()
            configureScalingAndLayout()
        } else {
            savedTrackHolder = null
            trackHolder = null
        }
    }

    override fun setVisibility(visibility: Int) {
        val oldVisibility = this.visibility
        super.setVisibility(visibility)
        // The fade-in is tried only on a change to VISIBLE, not on repeated VISIBLE calls.
        if (oldVisibility != visibility && visibility == View.VISIBLE) {
            tryAnimateShowing()
        }
    }

    fun setZOrderOverlay(isMediaOverlay: Boolean) {
        setZOrderMediaOverlay(isMediaOverlay)
    }

    private fun isSameTrack(current: TrackHolder?, holder: TrackHolder?): Boolean =
        current === holder || current != null && holder != null &&
                current.trackId == holder.trackId &&
                current.playbackSessionController === holder.playbackSessionController

    private fun tryAnimateShowing() {
        if (animateShowing && initialized && !isRestored && showingAnimator == null) {
            // The view stays transparent until the first drawn frame; a scale of 0f requests no
            // scaled frame copy, since only the frame's arrival matters.
            alpha = 0f
            addFrameListener(firstFrameFadeIn, 0f)
        }
    }

    private fun tryInitSurfaceRenderer(isRetry: Boolean = false) {

        val eglContext = VideoCallPlugin.eglContext

        // Without the shared context nothing is set up and no retry is posted; a later attach
        // tries again.
        if (eglContext == null) {
            Timber.e("SurfaceView not init because eglContext is null! isRetry=%s", isRetry)
            return
        }

        try {
            init(eglContext, null)
            initialized = true
        } catch (error: Throwable) {
            Timber.e(error, "SurfaceView init failed. isRetry=%s", isRetry)
            // Only the first failure posts a retry, and only if none is already pending.
            if (!isRetry && !isInitRetryPosted) {
                isInitRetryPosted = true
                post(initRetryRunnable)
            }
        }
    }
}
