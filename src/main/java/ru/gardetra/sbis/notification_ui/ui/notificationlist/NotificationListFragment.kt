package ru.gardetra.sbis.notification_ui.ui.notificationlist

/**
 * Distinct tags keep the filter menu and the read menu apart in the fragment manager.
 */
private const val FILTER_TAG = "NOTIFICATION_FILTER_TAG"

private const val READ_MENU_TAG = "NOTIFICATION_READ_MENU_TAG"
