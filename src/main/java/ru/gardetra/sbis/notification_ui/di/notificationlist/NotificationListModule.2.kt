package ru.gardetra.sbis.notification_ui.di.notificationlist

/**
 * String key for a binding; every place that uses it must match it exactly.
 */
const val NOTIFICATION_SCROLL_HELPER = "NOTIFICATION_SCROLL_HELPER"

const val NOTIFICATION_FULL_WIDTH_MODE = "NOTIFICATION_FULL_WIDTH_MODE"
