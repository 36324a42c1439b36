package ru.gardetra.sbis.calendar.eventcards.base.view

/**
 * Fragment tag of the event deletion dialog.
 */
const val EVENT_DELETE_DIALOG_TAG = "event_delete_dialog_tag"

/**
 * Request code for the deletion dialog result.
 */
const val EVENT_DELETE_DIALOG_REQUEST_CODE = 23423
