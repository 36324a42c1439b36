/*
 * Sends virtual background statistics to two sinks, the current call report when the provider
 * yields one and VideoCallStatService. A selection becomes either a SET event carrying the
 * background type or an UNSET event with no content, and the same type split chooses blur, default
 * or custom for both sinks.
 */
package ru.gardetra.sbis.videocall.virtual_background_host

import java.util.HashMap
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.network.statistics.VideoCallStatService
import ru.gardetra.sbis.videocall.data.network.statistics.VideoCallStatService.Event

class VirtualBackgroundsStatisticsImpl(
    private val callReportProvider: () -> CallReport?,
) : VirtualBackgroundsStatistics {

    override fun sendStatisticsOpenVirtualBackgroundsScreen() {
        VideoCallStatService(Event.VirtualBackgroundOpenScreen())
    }

    override fun sendStatisticsSelectVirtualBackground(selectedBackground: VirtualBackground?) {
        val reportEventType =
            if (selectedBackground != null) ReportEventType.SET_VIRTUAL_BACKGROUND
            else ReportEventType.UNSET_VIRTUAL_BACKGROUND
        // Content is kept only for SET; for null the map is still built, holding custom, then
        // dropped by takeIf, so UNSET carries null content. A BLUR background gives
        // {virtualBackgroundType=blur}. If the provider returns null this step is skipped, but the
        // event below is still passed to VideoCallStatService.
        callReportProvider()?.newEvent(
            reportEventType = reportEventType,
            content = HashMap<String, String>().apply {
                put(
                    VIRTUAL_BACKGROUND_TYPE_KEY,
                    selectedBackground.toStatisticsType()
                )
            }.takeIf { reportEventType == ReportEventType.SET_VIRTUAL_BACKGROUND }
        )
        val event =
            if (reportEventType == ReportEventType.SET_VIRTUAL_BACKGROUND) {
                selectedBackground.toSelectedEvent()
            } else {
                Event.VirtualBackgroundDisabled()
            }
        VideoCallStatService(event)
    }

    /**
     * Any type other than BLUR or IMAGE_DEFAULT, and a null receiver, maps to custom;
     * toSelectedEvent below follows the same split.
     */
    private fun VirtualBackground?.toStatisticsType() = when (this?.type) {
        VirtualBackgroundType.BLUR -> VIRTUAL_BACKGROUND_BLUR
        VirtualBackgroundType.IMAGE_DEFAULT -> VIRTUAL_BACKGROUND_DEFAULT
        else -> VIRTUAL_BACKGROUND_CUSTOM
    }

    private fun VirtualBackground?.toSelectedEvent() = when (this?.type) {
        VirtualBackgroundType.BLUR -> Event.VirtualBackgroundBlurSelected()
        VirtualBackgroundType.IMAGE_DEFAULT -> Event.VirtualBackgroundDefaultSelected()
        else -> Event.VirtualBackgroundCustomSelected()
    }

    private companion object {
        @Deprecated("Use constant from camera_decl")
        const val VIRTUAL_BACKGROUND_TYPE_KEY = "virtualBackgroundType"
        @Deprecated("Use constant from camera_decl")
        const val VIRTUAL_BACKGROUND_BLUR = "blur"
        @Deprecated("Use constant from camera_decl")
        const val VIRTUAL_BACKGROUND_CUSTOM = "custom"
        @Deprecated("Use constant from camera_decl")
        const val VIRTUAL_BACKGROUND_DEFAULT = "default"
    }
}
