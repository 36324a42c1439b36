package ru.gardetra.sbis.notification_ui.data.model.notification

import kotlin.jvm.JvmField

/**
 * Вариант прочтения уведомлений
 *
 */
internal enum class NotificationReadOption(@JvmField val value: Int) {
    /** Прочитать все уведомления */
    READ_ALL(0),

    /**
     * Прочитать с момента отсчета вверх все уведомления,
     * которых видно на экране без прокрутки
     */
    READ_CURRENT_AND_BELOW(1),

    /** Удалить все уведомления */
    DELETE_ALL(2)
}
