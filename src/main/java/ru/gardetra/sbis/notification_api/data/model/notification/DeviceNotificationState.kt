package ru.gardetra.sbis.notification_api.data.model.notification

import kotlin.jvm.JvmStatic

/**
 * Состояние настроек push-уведомлений на устройстве.
 *
 * @property value   Значение состояния.
 */
enum class DeviceNotificationState constructor(val value: Int) {

    /** Запрошено. */
    REQUESTED(0),

    /** Подтверждено. */
    CONFIRMED(1),

    /** Отклонено. */
    DECLINED(2);

    /**
     * fromValue never fails. Any unmatched value, e.g. 5 or -1, is read as REQUESTED, so an
     * unknown state looks like a pending request.
     */
    companion object {
        /** Ключ поля с состоянием. */
        const val KEY = "state"

        /**
         * Возвращает [DeviceNotificationState] по его [value] или [REQUESTED].
         */
        @JvmStatic
        fun fromValue(value: Int): DeviceNotificationState =
                values().find { it.value == value } ?: REQUESTED
    }
}
