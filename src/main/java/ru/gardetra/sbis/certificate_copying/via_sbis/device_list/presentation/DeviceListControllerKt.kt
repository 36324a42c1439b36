/*
 * Maps device list screen events onto copying store intents, one intent per event kind.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation

import ru.gardetra.sbis.certificate_copying.mvi.CopyingIntent
import ru.gardetra.sbis.certificate_copying.mvi.Option
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain.DeviceListEvent

internal fun DeviceListEvent.toIntent(): CopyingIntent {
    // Cancel becomes an OptionClicked with CANCEL, so it takes the same store path as choosing an
    // option, and Refresh reloads devices.
    return when (this) {
        is DeviceListEvent.DeviceSelected -> CopyingIntent.DeviceClicked(deviceId, isMobile, isAvailable)
        is DeviceListEvent.Refresh -> CopyingIntent.LoadDevices
        is DeviceListEvent.Cancel -> CopyingIntent.OptionClicked(Option.CANCEL)
    }
}
