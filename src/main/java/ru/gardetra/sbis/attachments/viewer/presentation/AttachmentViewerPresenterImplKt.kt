/*
 * Presenter constants: an access-request debounce value, menu item ids and a viewer file size cap.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

private const val DEBOUNCE_HANDLER_VALUE_FOR_ACCESS_REQUESTS = 1000L

const val ADAPTIVE_PF_VIEW_MODE_MENU_ITEM_ID = 0
private const val SHARE_MENU_ITEM_ID = 1
private const val DETAILS_MENU_ITEM_ID = 2

/**
 * Equals 10,485,760, which is 10 × 1024 × 1024.
 */
private const val SABYDOC_VIEWER_MAX_FILE_SIZE = 10 * 1024 * 1024
