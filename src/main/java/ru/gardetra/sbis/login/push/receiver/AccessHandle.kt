package ru.gardetra.sbis.login.push.receiver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.push.AuthAccessNotificationController
import ru.gardetra.sbis.login.push.data.AuthAlertInfo
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Приемщик авторизаций. Накладывает решение пользователя на полученные данные.
 *
 * @property loginInterface           средство авторизации из диплинков.
 * @property sessionInteractor        средство авторизаций из нажатий на нотификацию.
 * @property pushCenter               центр пушей.
 * @property controller               транслятор соответствий событий id сообщениям.
 * @property notificationHelper       помощник универсальных нотификаций.
 */
internal class AccessHandle(
    private val loginInterface: LoginInterface,
    private val sessionInteractor: SessionInteractor,
    private val pushCenter: PushCenter,
    private val controller: AuthAccessNotificationController,
    private val notificationHelper: NotificationAsyncUpdateHelper?
) {
    /**
     * Выполнить завершение авторизации.
     *
     * @param data данные автризации.
     */
    suspend fun accept(data: AuthAlertInfo) {
        withContext(Dispatchers.IO) {
            // A link token takes precedence: if both token and eventUuid are set, only the token
            // is linked and confirmLogin is skipped. With neither set, nothing happens.
            if (data.token != null) {
                // await suspends until the Rx call completes, so accept returns only after
                // linking; its error propagates to the caller.
                loginInterface.linkExternalTokenWithUser(data.token).await()
            } else if (data.eventUuid != null) {
                sessionInteractor.confirmLogin(data.eventUuid)
            }
        }
    }

    /**
     * Выполнить отказ от авторизации.
     *
     * @param data данные автризации.
     */
    suspend fun decline(data: AuthAlertInfo) {
        // Link data built by toAuthAccess(token) has no eventUuid, so declining it makes no call
        // here.
        data.eventUuid?.let { withContext(Dispatchers.IO) { sessionInteractor.rejectLogin(it) } }
    }

    /**
     * Обработать нажатие на кнопку в системном интерфейсе.
     *
     * @param data данные автризации.
     */
    fun onButtonProceeded(data: AuthAlertInfo) {
        // Only drops the entry from the controller; no server call is made.
        controller.remove(data)
    }

    /**
     * Обработать нажатие на пуш из заголовка.
     *
     * @param data данные автризации.
     */
    suspend fun pushProceeded(data: AuthAlertInfo) {
        // Закрываем все уведомления доступа и отмечаем уведомление прочитанным
        withContext(Dispatchers.IO) {
            val type = PushType.AUTH_ACCESS
            val uuid = type.value
            // Cancels every AUTH_ACCESS notification, not just the one for this event.
            pushCenter.cancelAll(type)
            notificationHelper?.apply {
                // The push type value is the second part of the NotificationUUID; if
                // fromStringValues yields null, nothing is marked read.
                NotificationUUID.fromStringValues(data.eventUuid, uuid)?.let { this.markAsRead(it) }
            }
        }
    }
}
