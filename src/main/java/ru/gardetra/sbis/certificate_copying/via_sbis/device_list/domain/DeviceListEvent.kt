/*
 * Events from the device list: refresh, cancel, or picking a device along with its mobile and
 * availability flags.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain

sealed class DeviceListEvent {

    object Refresh : DeviceListEvent()

    object Cancel : DeviceListEvent()

    class DeviceSelected(val deviceId: String, val isMobile: Boolean, val isAvailable: Boolean) : DeviceListEvent()
}
