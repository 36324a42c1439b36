/*
 * Connects the virtual background picker to the call: a fragment result listener turns each result
 * bundle into a VirtualBackground, applies it to the current video source and reports the
 * selection on statisticsExecutor, while a recursive lifecycle callback reports each first opening
 * of the picker. register must run before results can arrive; create wires the lookups from the
 * plugin's singleton component.
 */
package ru.gardetra.sbis.videocall.virtual_background_host

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.VideoSourceManager
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.v2.domain.session.CallScreenSession
import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundSelectionFragment
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraCommand

/**
 * videoSource is invoked on every selection, so a source that appears or changes mid-call is
 * picked up, and all statistics calls run on statisticsExecutor rather than the caller's thread.
 */
class VirtualBackgroundResultHandler(
    private val videoSource: () -> VideoSourceManager?,
    private val statistics: VirtualBackgroundsStatistics,
    private val statisticsExecutor: Executor = Dispatchers.IO.asExecutor()
) {
    private val openScreenCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            // A non-null savedInstanceState means the picker was recreated, for example after a
            // configuration change, so only first creations count as opening the screen.
            if (f !is VirtualBackgroundSelectionFragment || savedInstanceState != null) {
                return
            }
            statisticsExecutor.execute {
                statistics.sendStatisticsOpenVirtualBackgroundsScreen()
            }
        }
    }

    fun onBackgroundSelected(background: VirtualBackground?) {
        // With no source the background is not applied, but the selection, including null for
        // turning it off, is still reported.
        videoSource()?.setVirtualBackground(background)
        statisticsExecutor.execute {
            statistics.sendStatisticsSelectVirtualBackground(background)
        }
    }

    fun register(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner) {
        fragmentManager.setFragmentResultListener("VirtualBackgroundSelectionFragment.REQUEST_KEY", lifecycleOwner) { _, bundle ->
            onBackgroundSelected(VirtualBackgroundSelectionFragment.parseResult(bundle))
        }
        // Passing true also covers fragments added in nested child fragment managers.
        fragmentManager.registerFragmentLifecycleCallbacks(openScreenCallbacks, true)
    }

    companion object {
        fun create(): VirtualBackgroundResultHandler {
            val owner = VideoCallPlugin.videocallSingletonComponent
            val legacyClient = { owner.callManager.rtcClient as? WebRtcClient }
            val callScreenSession = { (owner as? VideocallSingletonComponent)?.callRuntime?.callScreenSession }
            // The session-based source wins when present, otherwise the legacy streaming
            // controller, otherwise null; the call report comes only from the legacy client's
            // active room.
            return VirtualBackgroundResultHandler(
                videoSource = { callScreenSession()?.asVideoSource() ?: legacyClient()?.streamingController },
                statistics = VirtualBackgroundsStatisticsImpl { legacyClient()?.getActiveRoom()?.server?.report }
            )
        }

        private fun CallScreenSession.asVideoSource(): VideoSourceManager = object : VideoSourceManager {
            override fun setVirtualBackground(background: VirtualBackground?) {
                handleCamera(CameraCommand.SetVirtualBackground(background))
            }
        }
    }
}
