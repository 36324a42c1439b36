/*
 * Keeps a cached on/off flag for each video call toggle and answers the state queries from those
 * flags without waiting. initService must run first. It starts one collector per toggle, which
 * merges that toggle's local and cloud states and writes the result into its flag. Until a flag
 * receives its first value, the query for it returns false.
 */
package ru.gardetra.sbis.videocall.toggles

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine

import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled

/** Реализация [VideoCallTogglesState] для работы с несколькими типами тоглов. */
internal object VideoCallMultiTogglesState: VideoCallTogglesState {

    /**
     * Keyed by enum entry name; entries are created in initService and kept across later calls, so
     * a re-init reuses the same flags and their last values.
     */
    private val enabledByFeature = ConcurrentHashMap<String, AtomicBoolean>()

    private var service: UniversalFeatureToggleService? = null
    /**
     * Held so that a later initService can cancel the collectors started by the earlier one.
     */
    private var observeScope: CoroutineScope? = null

    private operator fun VideoCallFeatureToggle.invoke(): Boolean {
        // A toggle with no entry yet, as before initService, reads as disabled.
        return enabledByFeature[name]?.get() ?: false
    }

    fun initService(service: UniversalFeatureToggleService) {
        this.service = service
        observeScope?.cancel()
        val observerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        this.observeScope = observerScope

        VideoCallFeatureToggle.values().forEach { toggle ->
            val flag = enabledByFeature.getOrPut(toggle.name) {
                AtomicBoolean(false)
            }
            observerScope.launch {
                // Any exception from the flows is caught here; only this toggle's collection ends,
                // and its flag keeps the last value written.
                runCatching {
                    // combine emits only after both flows have produced a value; a feature is then
                    // on if either state is enabled, so local off and cloud on gives true.
                    combine(
                        service.getStateForCurrentUser(toggle.local.key),
                        service.getStateForCurrentUser(FeatureToggleKey(toggle.cloudName))
                    ) { localState, cloudState ->
                        localState.isEnabled || cloudState.isEnabled
                    }
                    .collect { state ->
                        flag.set(state)
                    }
                }
            }
        }
    }

    override fun isIncomingRingtonesEnabled(): Boolean =
        VideoCallFeatureToggle.IncomingRingtones()

    override fun isVideoCallToControllerEnabled(): Boolean =
        VideoCallFeatureToggle.VideoCallToController()

    override fun isCreatingEntityInVideoCallEnabled(): Boolean =
        VideoCallFeatureToggle.CreatingEntityInVideoCall()

    override fun isCallTransferEnabled(): Boolean =
        VideoCallFeatureToggle.CALL_TRANSFER()
}
