/*
 * Shows a system notification when the docflow service reports an error in a server-side document
 * creation task, and opens that document when the notification is tapped. start must run first: it
 * fills the lateinit fields and subscribes a callback, and every later step reads those fields.
 * Each event goes through notifyError, which checks the notification permission, then
 * buildContentIntent and buildNotification assemble the PendingIntent and the Notification that is
 * posted.
 */
package ru.gardetra.sbis.edo.passage.docflow_task_error

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorCallback
import ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorEvent
import ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorInfo
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.QuietDecorator
import ru.gardetra.sbis.pushnotification_utils.PendingIntentSupportUtils
import ru.gardetra.sbis.pushnotification_utils.PushThemeProvider
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

/**
 * Класс, создающий системное уведомление об ошибке, возникшей в задачи на создание документа на сервере
 */
internal object DocflowTaskErrorNotifier {

    /**
     * Set only in start; any read before start throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application
    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>
    /**
     * Lazy so that application is read on the first notification, which happens after start has
     * set it.
     */
    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(application)
    }
    /**
     * Resolved on first access, which is the subscription call in start.
     */
    private val docFlowTaskErrorEvent: DocflowTaskErrorEvent by lazy { DocflowTaskErrorEvent.instance() }

    private fun buildContentIntent(error: DocflowTaskErrorInfo): PendingIntent {
        val applicationContext: Context = application.applicationContext
        // The open intent is built by the DocOpener feature from the document's uuid, ext id, type
        // and title taken from the error.
        val openDocIntent: Intent = docOpenerProvider.get().createOpenIntent(
            EdoPassagePlugin.application, OpenDocByModelRequest(
                DefaultDocModel(
                    error.docUuid, error.extId,
                    error.docType, error.docTitle
                )
            )
        ).apply {
            // Intent matching for PendingIntent compares the action, so a per-document action
            // keeps each document's PendingIntent separate despite the shared request code, and
            // FLAG_UPDATE_CURRENT does not overwrite another document's extras.
            action = "OPEN_DOC_" + error.docUuid
        }
        return PendingIntent.getActivity(
            applicationContext,
            2147483447,
            openDocIntent,
            PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    private fun buildNotification(error: DocflowTaskErrorInfo, contentIntent: PendingIntent) : Notification {
        // Posted on the default channel; only alerts once per update, cancels itself on tap, and
        // BigTextStyle lets a long error message expand.
        return NotificationCompat.Builder(application, NotificationChannelUtils.DEFAULT_CHANNEL_ID).apply {
            setColor(PushThemeProvider.getColor(application))
            setSmallIcon(PushThemeProvider.getSmallIconRes(application))
            setContentTitle(error.errorTitle)
            setContentText(error.errorMessage)
            setOnlyAlertOnce(true)
            setContentIntent(contentIntent)
            setStyle(NotificationCompat.BigTextStyle())
            setAutoCancel(true)
            QuietDecorator(true).decorate(this)
        }.build()
    }

    private fun notifyError(error: DocflowTaskErrorInfo) {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33; older versions count
        // as granted. When it is denied, the event is dropped without any notification.
        val permissionCheckResult =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.checkSelfPermission(application, Manifest.permission.POST_NOTIFICATIONS)
            } else {
                PackageManager.PERMISSION_GRANTED
            }
        if (permissionCheckResult == PackageManager.PERMISSION_GRANTED) {
            // Notifications are keyed by tag plus id, so the fixed id with the uuid tag gives one
            // notification per document, and a repeated error for the same document replaces the
            // earlier one.
            notificationManager.notify(
                /* tag = */ error.docUuid.toString(),
                /* id = */ 2147483447,
                buildNotification(error, buildContentIntent(error))
            )
        }
    }

    /**
     * Начать прослушку сервиса, сообщающего, что на сервере при создании докумета произошла ошибка
     *
     * @param application - текущее приложение
     */
    fun start(application: Application, docOpenerProvider: FeatureProvider<DocOpener>) {
        // Fields are assigned before subscribing so no callback can reach notifyError with them
        // uninitialized.
        this.application = application
        this.docOpenerProvider = docOpenerProvider
        docFlowTaskErrorEvent.subscribeUnmanaged(object : DocflowTaskErrorCallback() {
            // Each incoming event is passed straight to notifyError.
            override fun onEvent(params: DocflowTaskErrorInfo) = notifyError(params)
        })
    }
}
