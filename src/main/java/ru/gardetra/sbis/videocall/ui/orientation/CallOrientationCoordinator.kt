/*
 * Keeps a call screen's orientation state in four StateFlows: the window's UI orientation, the
 * device rotation snapped to right angles, a policy derived from the call state, and a video
 * content orientation. VideoContentOrientationResolver computes the video content orientation from
 * the other three. Each public input updates private state and recomputes the video orientation
 * only when a value actually changes. init sets the call state and window orientation; until then
 * the policy stays Unknown. While picture-in-picture is on, configuration changes are ignored, and
 * the stored window orientation is republished on exit.
 */
package ru.gardetra.sbis.videocall.ui.orientation

import android.content.res.Configuration

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.gardetra.sbis.videocall.data.CallState

/**
 * Единый источник состояния ориентации call-фрагментов.
 *
 * Отвечает за все способы ориентации, а именно:
 *  - ui orientation: ориентация интерфейса по текущему размеру окна;
 *  - device orientation: нормализованная ориентация устройства;
 *  - orientation policy: политика ориентации в зависимости от состояния звонка;
 *  - video content orientation: решение, с какой ориентацией показывать видео.
 */
class CallOrientationCoordinator(
    private val isTablet: Boolean
) {
    /**
     * Starts as INACTIVE and is changed only by init and callStateChanged.
     */
    private var callState = CallState.INACTIVE

    private val _uiOrientation = MutableStateFlow<UiOrientation>(UiOrientation.Portrait)
    val uiOrientation = _uiOrientation.asStateFlow()

    /**
     * Holds -1 until the first accepted reading; after that it is one of 0, 90, 180 or 270.
     */
    private val _deviceRotationDegrees = MutableStateFlow(UNKNOWN_DEVICE_ROTATION)
    val deviceRotationDegrees = _deviceRotationDegrees.asStateFlow()

    private val _orientationPolicy = MutableStateFlow(OrientationPolicy.Unknown)
    val orientationPolicy = _orientationPolicy.asStateFlow()

    private val _videoContentOrientation = MutableStateFlow(VideoContentOrientation())
    val videoContentOrientation = _videoContentOrientation.asStateFlow()

    private val videoContentOrientationResolver = VideoContentOrientationResolver(
        isTablet = isTablet
    )

    private var isPipUiMode = false

    // Последняя известная ориентация окна; восстанавливается при выходе из режима картинка-в-картинке
    private var windowUiOrientation: UiOrientation = UiOrientation.Portrait

    /**
     * In both branches, an incoming call maps to Portrait and any other state maps to Unspecified.
     */
    private fun changeOrientationPolicy() {
        val newPolicy = when {
            isTablet -> {
                if (CallState.isIncoming(callState)) {
                    OrientationPolicy.Portrait
                } else {
                    OrientationPolicy.Unspecified
                }
            }
            else -> {
                if (CallState.isIncoming(callState)) {
                    OrientationPolicy.Portrait
                } else {
                    OrientationPolicy.Unspecified
                }
            }
        }
        // Returning on an equal policy avoids a needless recomputation of the video orientation.
        if (_orientationPolicy.value == newPolicy) return
        _orientationPolicy.value = newPolicy
        republishVideoContentOrientation()
    }

    // Приводит угол к ближайшему из 0/90/180/270; углы вне этих секторов дают null
    private fun normalizeDeviceOrientation(orientation: Int): Int? {
        // Exact right angles pass through first. For example, 75 gives 90, 355 gives 0, 40 falls
        // between sectors and gives null, and negative or out-of-range values give null.
        return when (orientation) {
            0, 90, 180, 270 -> orientation
            in Int.MIN_VALUE..-1 -> null
            in 60..120 -> 90
            in 150..210 -> 180
            in 240..300 -> 270
            in 330..360, in 0..30 -> 0
            else -> null
        }
    }

    private fun publishUiOrientation(orientation: UiOrientation) {
        if (_uiOrientation.value == orientation) return
        _uiOrientation.value = orientation
        republishVideoContentOrientation()
    }

    /**
     * The resolver reads the current values of all three flows, so callers must store their new
     * value before calling this.
     */
    private fun republishVideoContentOrientation() {
        val newOrientation = videoContentOrientationResolver.resolve(
            uiOrientation = _uiOrientation.value,
            deviceRotationDegrees = _deviceRotationDegrees.value,
            orientationPolicy = _orientationPolicy.value,
        )
        if (_videoContentOrientation.value == newOrientation) return
        _videoContentOrientation.value = newOrientation
    }

    /**
     * A square window counts as Portrait. For example, 1080x1920 gives Portrait and 1920x1080
     * gives Landscape.
     */
    private fun resolveUiOrientation(widthPx: Int, heightPx: Int): UiOrientation {
        return when {
            widthPx > heightPx -> UiOrientation.Landscape
            else -> UiOrientation.Portrait
        }
    }

    /**
     * Any other configuration value, such as undefined, gives null, so the caller leaves the state
     * unchanged.
     */
    private fun Configuration.toUiOrientation(): UiOrientation? {
        return when (this.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> UiOrientation.Landscape
            Configuration.ORIENTATION_PORTRAIT -> UiOrientation.Portrait
            else -> null
        }
    }

    fun callStateChanged(newState: CallState) {
        if (callState == newState) return
        this.callState = newState
        changeOrientationPolicy()
    }

    /**
     * The policy is set before the UI orientation is published. On a first call the policy leaves
     * Unknown and triggers a recomputation, even if Portrait was already published.
     */
    fun init(callState: CallState, windowWidthPx: Int, windowHeightPx: Int) {
        this.callState = callState
        this.windowUiOrientation = resolveUiOrientation(windowWidthPx, windowHeightPx)
        changeOrientationPolicy()
        publishUiOrientation(windowUiOrientation)
    }

    fun onConfigurationChanged(newConfig: Configuration) {
        // In picture-in-picture the small window's shape must not overwrite windowUiOrientation.
        if (isPipUiMode) return
        newConfig.toUiOrientation()?.let { orientation ->
            windowUiOrientation = orientation
            publishUiOrientation(orientation)
        }
    }

    fun onDeviceOrientationChanged(orientationDegrees: Int) {
        // Readings that normalize to null are dropped, and the last rotation is kept.
        val normalizedDegrees = normalizeDeviceOrientation(orientationDegrees) ?: return
        if (normalizedDegrees == _deviceRotationDegrees.value) return

        _deviceRotationDegrees.value = normalizedDegrees
        republishVideoContentOrientation()
    }

    fun onPipUiModeChanged(enabled: Boolean, windowWidthPx: Int, windowHeightPx: Int) {
        if (isPipUiMode == enabled) return

        isPipUiMode = enabled
        // Entering picture-in-picture only sets the flag, and uiOrientation keeps its value.
        if (enabled) return

        // If the dimensions are zero or negative, the last stored window orientation is used
        // instead. For example, exiting with 2400x1080 publishes Landscape.
        if (windowWidthPx > 0 && windowHeightPx > 0) {
            windowUiOrientation = resolveUiOrientation(windowWidthPx, windowHeightPx)
        }
        publishUiOrientation(windowUiOrientation)
    }

    enum class UiOrientation {
        Portrait,
        Landscape
    }

    enum class OrientationPolicy {
        Unknown,
        Portrait,
        Unspecified
    }

    private companion object {
        /**
         * Marks that no reading has arrived yet; normalizeDeviceOrientation never returns this
         * value.
         */
        private const val UNKNOWN_DEVICE_ROTATION = -1
    }
}
