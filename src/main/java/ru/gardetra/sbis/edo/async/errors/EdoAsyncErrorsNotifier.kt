/*
 * Routes document task errors from the docflow error API either to an in-app dialog or to a system
 * notification that opens the document. start stores the application and the DocOpener provider,
 * creates the Crashlytics reporter and subscribes to the async error event. Each delivered error
 * is mapped to EdoAsyncTaskError and passed to handle. handle asks the card context set by
 * attachCardContext, and cleared by detachCardContext, whether to show a dialog, and otherwise
 * posts a notification. start must run before anything reads application or docOpenerProvider,
 * because both are lateinit.
 */
package ru.gardetra.sbis.edo.async.errors

import android.Manifest
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorApi
import ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorInfo
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.QuietDecorator
import ru.gardetra.sbis.pushnotification_utils.PendingIntentSupportUtils
import ru.gardetra.sbis.pushnotification_utils.PushThemeProvider
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

import timber.log.Timber

/**
 * The same id and PendingIntent request code serve every error notification; notifications are
 * told apart by their docUuid tag instead.
 */
private const val NOTIFICATION_ID = Int.MAX_VALUE - 300

/**
 * Класс-синглтон, обрабатывающий асинхронные ошибки по документу.
 *
 * Обязательные действия для пользования сервисом:
 * - Зарегистрировать необходимые зависимости [start].
 * - На странице, где необходимо показывать диалог с ошибкой, подключить в onCreate [attachCardContext],
 * и в onDestroy [detachCardContext].
 *
 * Ошибки также передаются в [EdoAsyncErrorsCrashlytics].
 */
object EdoAsyncErrorsNotifier {

    /**
     * Set only in start; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    /**
     * notificationManager reads this lazily, so the manager must not be touched before start sets
     * it.
     */
    lateinit var application: Application

    /**
     * Вызвать данный метод, чтобы активировать сервис.
     *
     * Передача [EdoAsyncTaskError] и отображение диалога/отправка нотификаций работает только после вызова данного метода.
     *
     * @param application Экземпляр приложения.
     * @param docOpenerProvider Провайдер DocOpener.
     */
    fun start(
        application: Application,
        docOpenerProvider: FeatureProvider<DocOpener>
    ) {
        this.application = application
        this.docOpenerProvider = docOpenerProvider
        // The reporter is created before subscribing, so the first delivered error can already be
        // reported.
        this.firebaseCrashlytics = EdoAsyncErrorsCrashlytics()
        // The first access builds asyncErrorEvent lazily from DocflowTaskErrorApi.instance().
        asyncErrorEvent.subscribeUnmanaged(object : AsyncErrorCallback() {
            override fun onEvent(params: DocflowTaskErrorInfo) {
                handle(params.mapToEdoAsyncTaskError())
            }
        })
    }

    /**
     * Only one context is held: attaching another replaces it, and while it is null every error
     * goes to notifyError.
     */
    private var activeContext: DocCardSyncErrorsContext? = null

    /**
     * Stays null until start, and handle skips Crashlytics reporting while it is null.
     */
    private var firebaseCrashlytics: EdoAsyncErrorsCrashlytics? = null

    /**
     * Built on first use from application.
     */
    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(application)
    }

    /**
     * Событие о возникшей асинхронной ошибке.
     */
    private val asyncErrorEvent: AsyncErrorEvent by lazy {
        DocflowTaskErrorApi.instance().asyncError()
    }

    //Трансформации данных.

    /**
     * Преобразование [DocflowTaskErrorInfo] во внутреннюю модель [EdoAsyncTaskError].
     */
    private fun DocflowTaskErrorInfo.mapToEdoAsyncTaskError() = EdoAsyncTaskError(
        docUuid,
        extId,
        docType,
        docTitle,
        errorTitle,
        errorMessage
    )

    //Нотификация.

    private fun buildContentIntent(error: EdoAsyncTaskError): PendingIntent {
        val context = application.applicationContext
        // Берем открывалку документа из фича провайдера.
        val docOpener = docOpenerProvider.get()
        // The intent opens the document built from the error's uuid, external id, type and title.
        val intent = docOpener.createOpenIntent(
            application,
            OpenDocByModelRequest(DefaultDocModel(
                error.docUuid,
                error.docExtId,
                error.docType,
                error.docTitle
            ))
        ).apply {
            // Навешиваем action, чтобы каждый Intent был уникальным, иначе они могут схлопнуться.
            action = "OPEN_DOC_${error.docUuid}"
        }
        // The request code is fixed, and intents that match, action included, share one
        // PendingIntent that FLAG_UPDATE_CURRENT updates. This is why the action above carries the
        // docUuid.
        return PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            intent,
            PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    /**
     * Builds an auto-cancelling notification on the default channel that shows the error title and
     * message with BigTextStyle.
     */
    private fun buildNotification(error: EdoAsyncTaskError, contentIntent: PendingIntent) =
        NotificationCompat.Builder(application, NotificationChannelUtils.DEFAULT_CHANNEL_ID).run {
            setColor(PushThemeProvider.getColor(application))
            setSmallIcon(PushThemeProvider.getSmallIconRes(application))
            setContentTitle(error.errorTitle)
            setContentText(error.errorMessage)
            // When a notification with the same tag and id is posted again, only the first one
            // alerts.
            setOnlyAlertOnce(true)
            setContentIntent(contentIntent)
            setStyle(NotificationCompat.BigTextStyle())
            setAutoCancel(true)
            QuietDecorator(true).decorate(this)
            return@run build()
        }

    private fun handle(error: EdoAsyncTaskError) {
        // The attached context decides for each error, and a null Contract means no dialog.
        val sessionFromActiveContext = activeContext?.evaluateAsyncError(error)
        // A dialog is shown only when a contract came back and the app is in the foreground.
        // Otherwise a notification is tried. The error is reset in both branches, including when
        // notifyError returns early.
        if (sessionFromActiveContext != null && AppLifecycleTracker.isAppInForeground())
            sessionFromActiveContext.showErrorDialog(error).also {
                // Сбрасываем ошибку, показанную в диалоге.
                resetAsyncTaskError(error)
            }
        else
            notifyError(error).also {
                // Сбрасываем ошибку, о которой отправлено уведомление.
                resetAsyncTaskError(error)
            }
        // Logging and Crashlytics reporting run for every error, whichever branch handled it.
        val errorMessage = error.message
        Timber.d(errorMessage)
        firebaseCrashlytics?.onAsyncError(errorMessage)
    }

    private fun Context.checkSelfPermissions(): Int = if (Build.VERSION.SDK_INT >= 33) {
        // Проверяем разрешены ли Android уведомления.
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
    } else {
        // До Android 13 отдельное разрешение на уведомления не требуется.
        PackageManager.PERMISSION_GRANTED
    }

    /**
     * Without notification permission nothing is built or posted and the error produces no
     * notification.
     */
    private fun notifyError(error: EdoAsyncTaskError) {
        if (application.checkSelfPermissions() != PackageManager.PERMISSION_GRANTED) return
        val contentIntent = buildContentIntent(error)
        // Tagging with the document uuid means a new error for the same document replaces its
        // earlier notification, while other documents keep theirs.
        notificationManager.notify(error.docUuid.toString(), NOTIFICATION_ID, buildNotification(error, contentIntent))
    }

    /**
     * Call from the card screen's onCreate.
     */
    fun attachCardContext(context: DocCardSyncErrorsContext) {
        activeContext = context
    }

    /**
     * Clears the context no matter which screen attached it; after that every error goes to
     * notifications.
     */
    fun detachCardContext() {
        activeContext = null
    }
}
