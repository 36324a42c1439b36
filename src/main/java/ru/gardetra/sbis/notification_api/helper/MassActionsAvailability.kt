package ru.gardetra.sbis.notification_api.helper

/**
 * Кастомный datatype для параметров доступности массовых действий с уведомлениями
 */
data class MassActionsAvailability(val readingAvailable: Boolean, val deletingAvailable: Boolean)
