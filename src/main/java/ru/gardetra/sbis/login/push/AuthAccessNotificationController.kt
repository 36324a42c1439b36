/*
 * Receives urgent authorization pushes and turns them into queued authorization requests,
 * optionally showing a notification with allow and decline actions. NOTIFY pushes are parsed into
 * AuthAlertInfo and always queued, and a notification is built only when the app is in the
 * background. CANCEL pushes only emit the push UUID on cancelFlow. Scanned links go through
 * processLink, which asks AuthService for device info on the IO dispatcher before queueing. The
 * queue is shared state guarded by one mutex, and every change to it runs in a coroutine launched
 * on scope.
 */
package ru.gardetra.sbis.login.push

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.push.data.AuthAlertInfo
import ru.gardetra.sbis.login.push.data.getTokenFromLink
import ru.gardetra.sbis.login.push.data.toAuthAccess
import ru.gardetra.sbis.login.push.data.toSingleMessage
import ru.gardetra.sbis.login.push.receiver.AuthAccessReceiver
import ru.gardetra.sbis.pushnotification.controller.base.SinglePushNotificationController
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification.repository.model.PushCloudAction
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.util.PushParserUtil
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen
import timber.log.Timber

/**
 * Контроллер получения срочных auth-push.
 * Хранит очередь пуш-сообщений, показывает уведомление, если приложение в фоне.
 * При получении push-сообщения отмены посылает сигнал на снятие оповещения об авторизации.
 */
class AuthAccessNotificationController(
    context: Context,
    private val lockFeature: LockScreenFeature?,
    private val serviceProvider: DependencyProvider<AuthService>,
    private val dispatchers: DispatcherProvider,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob())
) : SinglePushNotificationController(context) {

    /**
     * Created on first access, which happens only inside processLink's IO coroutine, so
     * serviceProvider is not touched until a link with a token arrives.
     */
    private val service: AuthService by lazy { serviceProvider.get() }
    /**
     * Serializes every read and write of queue, because changes come from coroutines that may run
     * in parallel.
     */
    private val mutex = Mutex()
    /**
     * Keeps insertion order and allows equal elements, so the same alert queued twice appears
     * twice.
     */
    private val queue: MutableList<AuthAlertInfo> = mutableListOf()

    /**
     * Внешний поток сигналов об отмене отображения оповещения об авторизации.
     */
    private val _cancelFlow = MutableSharedFlow<UUID>()
    /**
     * A MutableSharedFlow with default settings has no replay, so UUIDs emitted while nobody
     * collects are lost.
     */
    val cancelFlow: SharedFlow<UUID> = _cancelFlow.asSharedFlow()

    /**
     * Формирует [PushNotification] для предоставления api разрешения на авторизацию на устройстве
     */
    override fun createNotification(message: PushNotificationMessage): PushNotification? =
        when (message.cloudAction) {
            // The alert is queued even when no notification is returned, so foreground UI can
            // still read it with pullMessages.
            PushCloudAction.NOTIFY -> enqueueAndBuildNotificationIfBackground(message)
            // A cancel push never produces a notification; it only notifies collectors of
            // cancelFlow.
            PushCloudAction.CANCEL -> cancelAlert(message)
            PushCloudAction.UPDATE -> null
        }

    /**
     * Добавить сообщение авторизации в очередь на показ.
     */
    fun enqueue(message: AuthAlertInfo) {
        // Fire-and-forget: the caller returns before the item is added, so an immediate
        // pullMessages may not see it, and several enqueue calls may land in any order.
        scope.launch {
            mutex.withLock {
                queue.add(message)
            }
        }
    }

    /**
     * Проверить ссылку для авторизации и добавить в очередь сообщений.
     */
    fun processLink(preview: LinkPreview) {
        // With no token, nothing is queued and no request is made.
        val token = preview.getTokenFromLink()
        if (token == null) {
            Timber.e("got nullable token from link")
            return
        }
        // The network call runs on the IO dispatcher; the resulting enqueue launches yet another
        // coroutine.
        scope.launch(dispatchers.io) {
            val deviceInfo = try {
                service.getDeviceInfoForQrAction(token)
            } catch (e: SbisException) {
                Timber.e(e)
                return@launch
            }
            val info = deviceInfo.toAuthAccess(token)
            enqueue(info)
        }
    }

    /**
     * Получить очередь сообщений авторизации.
     */
    suspend fun pullMessages(): List<AuthAlertInfo> = mutex.withLock { queue.toList() }

    /**
     * Удалить сообщение из очереди на показ авторизации
     */
    fun remove(message: AuthAlertInfo) {
        // Removes only the first element equal to message, and does so asynchronously, like
        // enqueue.
        scope.launch {
            mutex.withLock {
                queue.remove(message)
            }
        }
    }

    /**
     * Создать, разобрать пуш-уведомление.
     * При ошибке возвращает null.
     */
    private fun enqueueAndBuildNotificationIfBackground(message: PushNotificationMessage): PushNotification? {
        // Catches any exception, including the IllegalStateException from createFromPush, so a bad
        // payload yields no notification and nothing queued.
        val alert = try {
            createFromPush(message)
        } catch (e: Exception) {
            Timber.e(e, "Error during auth push parsing! data=${message.data}")
            return null
        }
        enqueue(alert)
        return if (!AppLifecycleTracker.isAppInForeground()) {
            // With no lockFeature the user counts as unlocked, so the full notification with
            // actions is built.
            buildNotification(message, alert, lockFeature?.nextLaunchScreen() == NextLaunchScreen.LOCK)
        } else {
            null
        }
    }

    /**
     * Создать и отдать инфо сообщения авторизации для нотификации.
     */
    private fun buildNotification(
        message: PushNotificationMessage,
        alertInfo: AuthAlertInfo,
        isUserLocked: Boolean
    ) :PushNotification {
        val notification = pushBuildingHelper.createSbisNotification(message)
        notification.setGuaranteed(true)
        // In the locked case the notification only opens the main activity when tapped and has no
        // action buttons.
        if (isUserLocked) {
            // Заглушка пуша в случае, если пользователь заблокирован: без действий разрешения/запрета.
            // Создаем pendingIntent, который запускает главную активность.
            val intent = pushIntentHelper.createMainActivityPendingIntent(
                AuthAccessPushContentCategory(),
                notification.hashCode()
            )
            notification.builder.setContentIntent(intent)
        } else {
            // The request code comes from the notification's hashCode, so each built notification
            // gets its own content intent.
            val intent = pushIntentHelper.createMainActivityPendingIntent(
                AuthAccessPushContentCategory(),
                notification.hashCode()
            )
            // A second notification built from the same message, with no action buttons, serves as
            // the public version: with VISIBILITY_PRIVATE it is shown on a secure lock screen in
            // place of the one with allow and decline buttons.
            val publicVersion = pushBuildingHelper.createSbisNotification(message)
            publicVersion.setGuaranteed(true)
            publicVersion.builder.setContentIntent(intent)
            notification.builder
                .setContentIntent(intent)
                .setPublicVersion(publicVersion.build())
                .addAction(
                    0,
                    context.getString(R.string.auth_common_decline),
                    createActionIntent(alertInfo, false, DECLINED_CODE)
                )
                .addAction(
                    0,
                    context.getString(R.string.auth_common_qr_yes),
                    createActionIntent(alertInfo, true, ALLOWED_CODE)
                )
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
        }

        return notification
    }

    private fun cancelAlert(message: PushNotificationMessage): PushNotification? {
        scope.launch {
            // emit suspends until every current subscriber takes the value; with no subscribers it
            // returns at once.
            _cancelFlow.emit(message.notificationUuid)
        }
        return null
    }

    /**
     * Создать [PendingIntent], хранящий [AuthAccessReceiver] для указанного сообщения.
     */
    private fun createActionIntent(alertInfo: AuthAlertInfo, isAllowed: Boolean, requestCode: Int): PendingIntent =
        PendingIntent.getBroadcast(
            /* context = */ context,
            /* requestCode = */ requestCode,
            /* intent = */ AuthAccessReceiver.newInstance(context, isAllowed, alertInfo),
            /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * Создать инфо авторизации по пуш сообщению.
     */
    @Throws(JSONException::class)
    private fun createFromPush(message: PushNotificationMessage): AuthAlertInfo {
        // getJSONObject throws JSONException when the viewModel key is missing.
        val viewModelJS = message.data.getJSONObject(PUSH_DATA)
        val detailsJS = viewModelJS.optJSONObject(PUSH_DETAILS)
            ?: throw IllegalStateException("Only detailsDictionary key supported. ")
        // A non-blank message turns the push into a plain single message; otherwise the details
        // dictionary is parsed as a full access request.
        val pushMessage = PushParserUtil.optStringNonEmpty(detailsJS, PUSH_MESSAGE)
        return when {
            pushMessage.isNullOrBlank() -> message.toAuthAccess(detailsJS)
            else -> message.toSingleMessage(pushMessage)
        }
    }

    companion object {
        /**
         * Allow and decline use different request codes, so their two broadcast PendingIntents are
         * not merged into one.
         */
        private const val ALLOWED_CODE = 83912
        private const val DECLINED_CODE = 83913
        private const val PUSH_DATA = "viewModel"
        private const val PUSH_DETAILS = "detailsDictionary"
        private const val PUSH_MESSAGE = "message"
    }
}
