package ru.gardetra.sbis.notification_ui.feature.item.view

/**
 * Fallback counts, private to this file.
 */
private const val DEFAULT_ATTACHMENTS_COUNT = 2
private const val DEFAULT_NOTIFICATIONS_COUNT = 1
