package ru.gardetra.sbis.notification_api.util

/**
 * ID идентифицирующий способ отображения счётчика.
 */
const val NOTIFICATIONS_COUNTER_ID = "notices"
