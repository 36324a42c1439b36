package ru.gardetra.sbis.notification_ui.util

import android.annotation.SuppressLint

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.data.viewmodel.AuthAccessState
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResult
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResultType

import timber.log.Timber

/**
 * Обработчик действий над уведомлением приоритетного события.
 *
 * Класс, хранящий логику того или иного действия, инициируемого со стороны событийной части.
 * Параметры действий получаются от события, а также от пользователя (непосредственного получателя уведомления).
 *
 * @param dispatcher обработчик действий авторизации, будет использован для реализации обработки действий.
 * Если не указан, то действие недоступно.
 *
 * @param updateHelper обработчика действий для сервера
 *
 * @see [processAction].
 */
internal class AuthAccessActionHandler(
    private val dispatcher: AuthAccessDispatcher?,
    private val updateHelper: NotificationAsyncUpdateHelper
) {

    /**
     * Залогировать ошибку, если действие завершилось неудачей.
     *
     * @param result результат, который необходимо проверить.
     */
    private fun checkResult(result: AuthAccessResult?){
        // Only a FAILURE result that carries an error is logged. A null result or any other type
        // is ignored.
        if (result?.type == AuthAccessResultType.FAILURE){
            result?.error?.let{ Timber.e(it) }
        }
    }

    /**
     * Получить параметры для запроса в БЛ.
     */
    private fun getAuthAccessParams(newState: AuthAccessState) : HashMap<String, Any>
        = hashMapOf<String, Any>().apply{
            // The request carries a single "state" entry holding the action's value.
            put("state", newState.value)
    }

    /**
     * Передать в БЛ состояние действия, на которое нажал пользователь.
     *
     * @param notificationUuid uuid уведомления.
     *
     * @param eventId ид события.
     *
     * @param action нажатое действие.
     *
     * @see  updateHelper.
     */
    fun processAction(notificationUuid: NotificationUUID,eventId: String?, action: AuthAccessState) {
        Timber.d(
            "PriorityNotificationEvent auth access action %s for notification %s",
            action.name, notificationUuid
        )
        // The server update is always sent. The follow-up runnable that calls the dispatcher is
        // only attached when eventId is non-null, so without an event id the login is neither
        // confirmed nor rejected.
        updateHelper.update(
            notificationUuid,
            getAuthAccessParams(action),
            eventId?.let{ Runnable { checkResult(processAction(it, action))}}
        )
    }

    @SuppressLint("CheckResult")
    private fun processAction(eventId: String, action: AuthAccessState): AuthAccessResult? {
        // A missing dispatcher is reported through safeThrow with an
        // UnsupportedOperationException. If that returns, the method yields null.
        return dispatcher.let {
            it ?: run {
                val message = "The \"${AuthAccessDispatcher::class.java.name}\" is null, action unavailable!"
                safeThrow(message, UnsupportedOperationException(message))
                return null
            }
            it
        }.let {
            // Only CONFIRMED and DECLINED reach the dispatcher. Any other state yields null, which
            // checkResult ignores.
            when (action) {
                // Нажато "ДА" - подтвердить вход
                AuthAccessState.CONFIRMED -> it.confirmLogin(eventId)
                // Нажато "НЕТ" - отклонить вход
                AuthAccessState.DECLINED -> it.rejectLogin(eventId)
                else -> null
            }
        }
    }
}
