/*
 * Builds the screen configuration that CallCppService sends to the C++ call service: a feature map
 * holding only the deals toggle, permission info from PermissionService, and a flag saying whether
 * the device's performance class is at least average.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp

import javax.inject.Inject

import kotlin.collections.hashMapOf

import ru.gardetra.sbis.perf.utils.DevicePerformanceManager
import ru.gardetra.sbis.perf.utils.PerformanceClass
import ru.gardetra.sbis.videocall.generated.CallScreenConfiguration
import ru.gardetra.sbis.videocall.generated.CallScreenLocalFeature
import ru.gardetra.sbis.videocall.toggles.VideoCallMultiTogglesState
import ru.gardetra.sbis.videocall.v2.data.services.PermissionService

class CallScreenConfigurationFactory @Inject constructor(
    private val permissionService: PermissionService
) {
    /**
     * Reads the toggle, permission and performance state again on every call, so each result
     * reflects the moment it was built.
     */
    fun create(): CallScreenConfiguration {
        // The arguments are positional (feature map, then permissions, then the performance hint),
        // so their order must match the generated constructor.
        return CallScreenConfiguration(
            hashMapOf(
                CallScreenLocalFeature.DEALS to VideoCallMultiTogglesState.isCreatingEntityInVideoCallEnabled()
            ),
            permissionService.getAllInfo(),
            DevicePerformanceManager.isCurrentAtLeast(PerformanceClass.AVERAGE)
        )
    }
}
