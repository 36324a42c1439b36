/*
 * Keeps the call activity's requested orientation, letterboxing, system bars and cutout handling
 * in step with the orientation coordinator held by the call runtime. bind() seeds the coordinator
 * with the call state and window size, then registers a lifecycle observer. On create, that
 * observer adds a configuration listener and starts collectors that run only while the activity is
 * started. Policy changes drive orientation and letterboxing, UI orientation changes drive the
 * bars, and leaving compact PiP UI reapplies both.
 */
package ru.gardetra.sbis.videocall.v2.ui.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Build.VERSION_CODES

import androidx.core.util.Consumer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator.OrientationPolicy
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipUi

import timber.log.Timber

/** Drives call-UI orientation, fullscreen bars and cutout insets from screen state. */
class CallActivityOrientationBinder(
    private val activity: CallActivity,
    private val windowApplier: CallWindowApplier,
    private val pipUi: CallPipUi,
    private val callRuntime: CallRuntime,
    private val callState: () -> CallState
) {

    /**
     * Makes bind() idempotent, so a second call neither reseeds the coordinator nor adds the
     * observer twice.
     */
    private var bound = false

    /**
     * Null means the runtime has no coordinator yet; every caller treats that as nothing to do.
     */
    private fun coordinator(): CallOrientationCoordinator? = callRuntime.orientationCoordinator.value

    fun bind() {
        if (bound) return
        bound = true
        sync()
        // A lifecycle replays missed events to a new observer, so onCreate and onStart still run
        // here even if bind() is called late.
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * The coordinator sees the new configuration before the window is reapplied from its current
     * UI orientation.
     */
    private val onConfigChangeListener = Consumer<Configuration> { config ->
        coordinator()?.onConfigurationChanged(config)
        applyWindow()
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            activity.addOnConfigurationChangedListener(onConfigChangeListener)
            applyWindow()
            subscribe()
        }

        override fun onStart(owner: LifecycleOwner) = sync()

        override fun onDestroy(owner: LifecycleOwner) {
            // Skips teardown when the destroy is only part of a configuration change; the listener
            // is removed and bars are shown only on a real finish.
            if (activity.isChangingConfigurations) return
            activity.removeOnConfigurationChangedListener(onConfigChangeListener)
            windowApplier.showBars()
        }
    }

    // Seeds the coordinator with the current call state and window size.
    private fun sync() {
        val coord = coordinator() ?: return
        val (w, h) = windowApplier.sizePx()
        coord.init(callState(), w, h)
    }

    private fun subscribe() {
        activity.lifecycleScope.launch {
            // Collectors are cancelled on stop and restarted on start. flatMapLatest drops the old
            // coordinator's flows whenever a new coordinator is emitted.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    callRuntime.orientationCoordinator.filterNotNull()
                        .flatMapLatest { it.orientationPolicy }
                        .collect { applyOrientationPolicy(it) }
                }
                launch {
                    callRuntime.orientationCoordinator.filterNotNull()
                        .flatMapLatest { it.uiOrientation }
                        .collect { applyWindow(it) }
                }
                launch {
                    // Forwards compact (PiP) UI mode changes and the window size to the coordinator.
                    pipUi.isUiCompact.collect { isPip ->
                        val coord = coordinator() ?: return@collect
                        val (w, h) = windowApplier.sizePx()
                        coord.onPipUiModeChanged(isPip, w, h)
                        // applyOrientationPolicy is skipped while in PiP, so the current policy
                        // and window state are reapplied once compact UI ends.
                        if (!isPip) {
                            applyOrientationPolicy(coord.orientationPolicy.value)
                            applyWindow()
                        }
                    }
                }
            }
        }
    }

    private fun applyOrientationPolicy(policy: OrientationPolicy) {
        // No orientation is requested in PiP, multi-window, or while finishing or destroyed, and
        // none on API level O; letterboxing is left untouched in each of these cases.
        if (activity.isInPictureInPictureMode || activity.isInMultiWindowMode ||
            activity.isFinishing || activity.isDestroyed || Build.VERSION.SDK_INT == VERSION_CODES.O
        ) {
            return
        }
        val orientation = when (policy) {
            OrientationPolicy.Portrait -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            OrientationPolicy.Unspecified -> ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            // Unknown changes neither the orientation nor the letterbox.
            OrientationPolicy.Unknown -> return
        }
        // A rejected orientation request is only logged, and letterboxing is still applied.
        runCatching { activity.requestedOrientation = orientation }
            .onFailure { Timber.tag("Videocall.Ui").w(it) }
        // Letterbox only for the portrait policy on tablets.
        windowApplier.letterbox(
            policy == OrientationPolicy.Portrait && DeviceConfigurationUtils.isTablet(activity)
        )
    }

    /**
     * The default is evaluated at each call, so a no-argument call reads the coordinator's current
     * value, or null when there is no coordinator.
     */
    private fun applyWindow(
        uiOrientation: CallOrientationCoordinator.UiOrientation? = coordinator()?.uiOrientation?.value
    ) {
        // Passes true only for Landscape; Portrait or a null orientation passes false.
        windowApplier.hideBars(uiOrientation == CallOrientationCoordinator.UiOrientation.Landscape)
        windowApplier.applyCutout()
    }
}
