/*
 * Maps integer codes to device types.
 */
package ru.gardetra.sbis.notification.data.viewmodel

/** Тип устройства */
enum class DeviceType(val value: Int) {

    COMPUTER(0),

    MOBILE_PHONE(1);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): DeviceType {
            for (deviceType in values()) {
                if (deviceType.value == value) {
                    return deviceType
                }
            }
            // Unknown codes, such as 5 or -1, fall back to COMPUTER instead of failing.
            return COMPUTER
        }
    }
}
