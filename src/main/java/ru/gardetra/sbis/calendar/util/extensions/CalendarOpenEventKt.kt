/*
 * Builds and shows three message dialogs used when opening a calendar event: sync error, sync in
 * progress and no access. Each function reads the OK label through the context, sets up a
 * PopupConfirmation and shows it on the given FragmentManager with its own request code and tag.
 */
@file:JvmName("CalendarOpenEventKt")

package ru.gardetra.sbis.calendar.util.extensions

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Идентификаторы для диалогов
 */
private const val EVENT_SYNC_ERROR_DIALOG_REQUEST_CODE = 1
private const val EVENT_SYNC_PROGRESS_DIALOG_REQUEST_CODE = 2
private const val EVENT_RIGHTS_DIALOG_REQUEST_CODE = 3

/**
 * Tags passed to show(), one for each dialog kind, paired with request codes 1, 2 and 3.
 */
private const val EVENT_SYNC_ERROR_DIALOG_TAG = "event_sync_error_dialog_tag"
private const val EVENT_SYNC_PROGRESS_DIALOG_TAG = "event_sync_progress_dialog_tag"
private const val EVENT_RIGHTS_DIALOG_TAG = "event_rights_dialog_tag"


/**
 * Показывает диалог ошибки синхронизации
 */
internal fun createAndShowSyncErrorDialog(
        message: String,
        context: Context,
        manager: FragmentManager
) {
    // The caller supplies the message. The dialog gets one positive button with the OK label, and
    // event processing is turned off.
    PopupConfirmation
            .newMessageInstance(EVENT_SYNC_ERROR_DIALOG_REQUEST_CODE, message)
            .requestPositiveButton(context.getString(R.string.calendar_design_ok), false)
            .setEventProcessingRequired(false)
            .show(manager, EVENT_SYNC_ERROR_DIALOG_TAG)
}

/**
 * Показывает диалог о том, что идет синхронизация
 */
internal fun createAndShowSyncInProgressDialog(
        context: Context,
        manager: FragmentManager
) {
    // Unlike the other two dialogs, this text comes from resources, so callers pass no message.
    val message = context.getString(R.string.calendar_design_sync_in_progress_dialog_text)
    PopupConfirmation
            .newMessageInstance(EVENT_SYNC_PROGRESS_DIALOG_REQUEST_CODE, message)
            .requestPositiveButton(context.getString(R.string.calendar_design_ok), false)
            .setEventProcessingRequired(false)
            .show(manager, EVENT_SYNC_PROGRESS_DIALOG_TAG)
}

/**
 * Показывает диалог с сообщением об отсутствии доступа к событию
 */
internal fun createAndShowRightDialog(
        context: Context,
        manager: FragmentManager,
        message: String
) {
    PopupConfirmation
            .newMessageInstance(EVENT_RIGHTS_DIALOG_REQUEST_CODE, message)
            .requestPositiveButton(context.getString(R.string.calendar_design_ok), false)
            .setEventProcessingRequired(false)
            .show(manager, EVENT_RIGHTS_DIALOG_TAG)
}
