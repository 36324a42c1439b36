package ru.gardetra.sbis.videocall.v2.ui.views

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import org.webrtc.EglRenderer
import org.webrtc.RendererCommon.ScalingType
import org.webrtc.SurfaceViewRenderer
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.v2.data.peer.playback.PlaybackSessionController
import timber.log.Timber

/**
 * Класс-рендерер видео для видеозвонка.
 */
open class VideoSurfaceViewRenderer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SurfaceViewRenderer(context, attrs) {

    /**
     * Задать анимацию показа при возобновлении проекции.
     */
    var animateShowing = false
        set(value) {
            if (field != value) {
                field = value
                tryAnimateShowing()
            }
        }

    /**
     * Активные треки.
     */
    private var trackHolder: TrackHolder? = null

    /**
     * Отключенные активные треки, для автоматического включения при подключении к окну.
     */
    private var savedTrackHolder: TrackHolder? = null

    /**
     * Восстановлен ли из state (изменяет текущую анимацию).
     */
    private var isRestored: Boolean = false

    /**
     * Слушатель первого кадра. Проявляет [VideoSurfaceViewRenderer] из прозрачного состояния.
     */
    private val firstFrameFadeIn: EglRenderer.FrameListener by lazy {
        // EglRenderer calls frame listeners on its render thread, so the fade is posted to the
        // view's thread.
        EglRenderer.FrameListener {
            post {
                val animator = this.animate()
                    .alpha(1f)
                    .setDuration(SHOWING_DURATION_MS)
                    .withEndAction { showingAnimator = null }

                animator.start()
                showingAnimator = animator

                removeFrameListener(firstFrameFadeIn)
            }
        }
    }

    /**
     * Объект-аниматор появления проекции.
     */
    private var showingAnimator: ViewPropertyAnimator? = null

    /**
     * Флаг успешной инициализации [SurfaceViewRenderer].
     */
    private var initialized = false

    /**
     * Флаг для избежания, планирования повторной попытки инициализации через [post], если повторная попытка уже
     * запланирована.
     */
    private var isInitRetryPosted = false

    /**
     * Повторная попытка инициализации [SurfaceViewRenderer].
     */
    private val initRetryRunnable = Runnable {
        // The flag is reset first so that a later non-retry failure can post again. A retry itself
        // never reposts.
        isInitRetryPosted = false
        // The view may have been initialized or detached between posting and running.
        if (!initialized && isAttachedToWindow) {
            tryInitSurfaceRenderer(true)
        }
    }

    /**
     * Является ли [SurfaceViewRenderer] локальным видео. От этого зависит ручное вращение кадра в [getFrameRotation].
     */
    private var isLocalVideo: Boolean = false

    /**
     * Флаг альбомной ориентации UI. Влияет на размеры проекции и ручное вращение кадра локального видео.
     */
    private var isLandscapeUi = false

    /**
     * Последнее примененное состояние [ScalingType].
     */
    private var appliedScalingType: ScalingType? = null

    /**
     * Отмечает восстановление из state, чтобы не анимировать появление.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        isRestored = true
    }

    /**
     * Задать привязку [SurfaceViewRenderer] к [TrackHolder]. [PlaybackSessionConnector] для [TrackHolder]
     * должен быть приведен к [PlaybackSessionController].
     */
    fun setVideoTrack(newTrackHolder: TrackHolder?) {
        // A holder with the same trackId and the same controller instance counts as the same
        // track. It is not disconnected, so repeating the call does not interrupt rendering.
        val isSameVideoTrack = isSameTrack(trackHolder, newTrackHolder)

        if (!isSameVideoTrack) {
            disconnectCurrentTrack()
        }

        if (newTrackHolder != null) {
            // The stash is cleared so a later attach does not bring back an older holder over this
            // one.
            savedTrackHolder = null
            trackHolder = newTrackHolder

            connectCurrentTrackIfShown()
            configureScalingAndLayout()
        } else {
            savedTrackHolder = null
            trackHolder = null
        }
    }

    private fun isSameTrack(current: TrackHolder?, new: TrackHolder?): Boolean {
        return current === new ||
                (current != null && new != null &&
                current.trackId == new.trackId &&
                current.playbackSessionController === new.playbackSessionController)
    }

    /**
     * Использовать ли аппаратное масштабирование проекции.
     */
    fun setHardwareScaler(enable: Boolean) =
        setEnableHardwareScaler(enable)

    /**
     * Задать отражение проекции.
     */
    fun setCameraType(activeCameraType: CameraType) =
        setMirror(activeCameraType == CameraType.FRONT)

    /**
     * Задать вариант растяжения изображения.
     */
    fun setScaling(scalingType: ScalingType) {
        applyScalingType(scalingType)
    }

    /**
     * Регулировать ли эту проекцию в разрезе Z.
     */
    fun setZOrderOverlay(isMediaOverlay: Boolean) =
        setZOrderMediaOverlay(isMediaOverlay)

    /**
     * Видимость проекции. Анимирует ее при необходимости.
     */
    override fun setVisibility(visibility: Int) {
        val visibilityChanged = this.visibility != visibility
        super.setVisibility(visibility)

        // The fade starts only on a change to VISIBLE, not when VISIBLE is set again.
        if (visibilityChanged && visibility == VISIBLE) {
            tryAnimateShowing()
        }
    }

    /**
     * Подключение к активному видеотреку, если он есть.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!initialized) {
            tryInitSurfaceRenderer()
        }

        val stash = savedTrackHolder
        if (stash != null) {
            savedTrackHolder = null
            setVideoTrack(stash)
        } else {
            connectCurrentTrackIfShown()
        }
        tryAnimateShowing()
    }

    /**
     * Отключение от активного видеотрека и сброс всех связанных с ним сущностей. Анимация завершается принудительно,
     * чтобы [VideoSurfaceViewRenderer] был полностью видим.
     */
    override fun onDetachedFromWindow() {
        // This is saved before release(), because release() disconnects the track and clears
        // trackHolder. The next attach rebinds the saved holder.
        savedTrackHolder = trackHolder

        removeCallbacks(initRetryRunnable)
        isInitRetryPosted = false

        super.onDetachedFromWindow()
        release()
    }

    /**
     * Подключение к активному треку при возобновлении проекции.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // This also fires for ancestor visibility changes. Connecting happens only while isShown;
        // hiding does not disconnect.
        connectCurrentTrackIfShown()
    }

    override fun release() {
        initialized = false
        isRestored = false

        removeCallbacks(initRetryRunnable)
        isInitRetryPosted = false

        showingAnimator?.let {
            it.cancel()
            showingAnimator = null

            // If a fade was cut short, the view could stay partly transparent, so alpha is reset
            // to fully visible.
            alpha = 1f
        }
        disconnectCurrentTrack()

        super.release()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        super.surfaceChanged(holder, format, width, height)

        // This reconnects after a surface size or format change. A null trackHolder is ignored.
        connectSurface(trackHolder)
    }

    /**
     * Перепривязать текущий [trackHolder].
     */
    fun rebindVideoTrack() {
        val currentTrack = trackHolder ?: return
        // Passing null never matches the current track, so this forces a full disconnect. The
        // reconnect then recomputes scaling and layout.
        setVideoTrack(null)
        setVideoTrack(currentTrack)
    }

    /**
     * Обновить режим поворота фронтальной камеры при изменении ориентации UI.
     */
    fun applyUiOrientation(isLandscape: Boolean) {
        isLandscapeUi = isLandscape

        // Rebinding recomputes the layout params from the new orientation.
        rebindVideoTrack()
    }

    fun setIsLocalVideo(isLocal: Boolean) {
        isLocalVideo = isLocal
    }

    private fun connectCurrentTrackIfShown() {
        val currentTrackHolder = trackHolder
        if (currentTrackHolder == null || !isShown) return

        connectSurface(currentTrackHolder)
    }

    private fun connectSurface(holder: TrackHolder?) {
        // Holders whose controller is not a PlaybackSessionController are skipped silently.
        val controller = (holder?.playbackSessionController as? PlaybackSessionController) ?: return
        controller.connectRenderer(holder.trackId, this)
    }

    private fun disconnectCurrentTrack() {
        disconnectSurface(trackHolder)
        trackHolder = null
    }

    private fun disconnectSurface(holder: TrackHolder?) {
        val controller = (holder?.playbackSessionController as? PlaybackSessionController) ?: return
        controller.disconnectRenderer(holder.trackId, this)
    }

    private fun configureScalingAndLayout() {
        val current = trackHolder
        // The own local video keeps its current scaling and layout params.
        if (current != null && current.isOwnLocalVideo) return

        val scalingType = current?.scalingType ?: ScalingType.SCALE_ASPECT_FILL
        applyScalingType(scalingType)

        // FIT wraps one axis: in landscape the width wraps and the height fills, in portrait the
        // reverse. Any other scaling type fills both axes.
        val wrapContentOrientation = if (scalingType == ScalingType.SCALE_ASPECT_FIT) {
            if (isLandscapeUi) {
                ViewGroup.LayoutParams.WRAP_CONTENT to ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT to ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT to ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Params are assigned only on a real change, since every assignment requests a new layout.
        if (layoutParams.width != wrapContentOrientation.first ||
            layoutParams.height != wrapContentOrientation.second) {
            layoutParams = layoutParams.apply {
                width = wrapContentOrientation.first
                height = wrapContentOrientation.second
            }
        }
    }

    private fun applyScalingType(scalingType: ScalingType) {
        if (appliedScalingType == scalingType) return
        appliedScalingType = scalingType
        setScalingType(scalingType)
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        super.onFrameResolutionChanged(videoWidth, videoHeight, getFrameRotation(videoWidth, videoHeight, rotation))
    }

    /**
     * Для локального видео при портретной ориентации UI кадр, пришедший в альбомной ориентации, поворачивается
     * на 90 градусов. В остальных случаях вращение не меняется.
     */
    private fun getFrameRotation(videoWidth: Int, videoHeight: Int, originRotation: Int): Int {
        // Example: a local 1280x720 frame in portrait UI renders with rotation 90 whatever was
        // reported. A 720x1280 frame keeps its own rotation.
        return if (isLocalVideo && !isLandscapeUi && videoWidth > videoHeight) 90 else originRotation
    }

    private fun tryInitSurfaceRenderer(isRetry: Boolean = false) {
        val context = VideoCallPlugin.eglContext
        // Nothing is posted here. The next attach tries again.
        if (context == null) {
            Timber.e("SurfaceView not init because eglContext is null! isRetry=%s", isRetry)
            return
        }
        runCatching {
            init(context, null)
        }.onSuccess {
            initialized = true
        }.onFailure { exception ->
            Timber.e(exception, "SurfaceView init failed. isRetry=%s", isRetry)
            // Only one retry is posted, on the next looper pass.
            if (!isRetry && !isInitRetryPosted) {
                isInitRetryPosted = true
                post(initRetryRunnable)
            }
        }
    }

    /**
     * Если рендер видео был возобновлен, то есть был остановлен и снова запущен, то анимация появления
     * запускается заново, если не отключена.
     */
    private fun tryAnimateShowing() {
        // There is no fade after a state restore, and none while one is already running. Without
        // init no frame would ever arrive to start it.
        if (animateShowing && initialized && !isRestored && showingAnimator == null) {
            alpha = 0f

            // Scale 0 requests no bitmap copy; the listener only marks the first drawn frame. The
            // view stays at alpha 0 until then.
            addFrameListener(firstFrameFadeIn, 0f)
        }
    }
}

/**
 * Продолжительность анимации появления в мс.
 */
private const val SHOWING_DURATION_MS = 150L
