package ru.gardetra.sbis.notification_ui.data.viewmodel

import kotlin.jvm.JvmStatic

/**
 * Платформы устройств, на которых может быть активен вход пользователя в учетную запись
 *
 */
enum class DeviceType(val value: Int) {
    COMPUTER(0),
    MOBILE_PHONE(1);

    companion object {

        /**
         * Unknown codes fall back to COMPUTER rather than failing.
         */
        @JvmStatic
        fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: COMPUTER
    }
}
