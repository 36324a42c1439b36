/*
 * Builds a Runnable that opens the screen for signing or rejecting an operation with an electronic
 * signature, or returns null when the notification has no operation id, the document sign provider
 * is absent, or the provider returns no intent.
 */
package ru.gardetra.sbis.notification_ui.contract.action.button

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.notification_ui.NotificationPlugin

/**
 * Shared by every Runnable built here, so launches from different notifications pass through the
 * same handler instance.
 */
private val actionHandler = DebounceActionHandler()

/**
 * Возвращает действие для подписания или отклонения операции с помощью ЭП,
 * либо null, если выполнить его невозможно.
 *
 * @param context контекст.
 * @param isReject признак отклонения операции.
 * @param jsonViewModel модель данных уведомления.
 */
internal fun prepareAction(context: Context, isReject: Boolean, jsonViewModel: JsonViewModel): Runnable? {
    // A missing or empty operationId returns null; a non-empty value that is not a valid UUID
    // makes UUID.fromString throw IllegalArgumentException.
    val operationId = jsonViewModel.getAsStringNonEmpty("operationId")?.let { UUID.fromString(it) } ?: return null
    val thumbprint = jsonViewModel.getAsStringNonEmpty("thumbprint")

    val documentSignProvider = NotificationPlugin.moduleDependency.documentSignProvider
    if (documentSignProvider == null) {
        val message = "The \"${DocumentSignProvider::class.java.name}\" is null, action unavailable!"
        safeThrow(message, UnsupportedOperationException(message))
        return null
    }

    val action = documentSignProvider.getDocumentSignIntent(context, isReject, operationId, thumbprint)
        ?.let { intent ->
            Runnable {
                actionHandler.handle {
                    // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-Activity Context.
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }

    return action
}
