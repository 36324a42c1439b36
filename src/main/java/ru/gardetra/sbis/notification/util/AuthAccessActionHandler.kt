/*
 * Applies a user's confirm or decline answer to an authorization-access notification. The public
 * processAction gives the update helper three things: the notification uuid, a one-entry params
 * map with the state value, and, when operUuid is non-null, a Runnable. That Runnable calls the
 * private processAction, which picks the dispatcher call by state. Its result then goes to
 * checkResult, which logs only failures.
 */
package ru.gardetra.sbis.notification.util

import android.annotation.SuppressLint

import java.util.HashMap

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification.data.viewmodel.authaccess.AuthAccessState
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResult
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResultType

import timber.log.Timber

/**
 * Обработчик действий с авторизацией на основе сущности для модуля авторизации [AuthAccessDispatcher].
 */
internal class AuthAccessActionHandler(
    private val dispatcher: AuthAccessDispatcher?,
    private val updateHelper: NotificationAsyncUpdateHelper
) {

    private fun checkResult(result: AuthAccessResult?) {
        // Logs only when the type is FAILURE and an error is attached. A null result or a success
        // passes silently.
        if (result?.type == AuthAccessResultType.FAILURE && result.error != null) {
            Timber.e(result.error)
        }
    }

    /**
     * Capacity 1 because the map only ever holds the "state" entry.
     */
    private fun getAuthAccessParams(state: AuthAccessState) = HashMap<String, Any>(1).apply {
        put("state", state.value)
    }

    fun processAction(uuid: NotificationUUID, operUuid: String?, state: AuthAccessState) {
        Timber.d("PriorityNotificationEvent auth access action ${state.name} for notification $uuid")
        updateHelper.update(
            uuid,
            getAuthAccessParams(state),
            operUuid?.let {
                // Without an operation id no Runnable is passed, so only the notification update
                // happens.
                Runnable { checkResult(processAction(it, state)) }
            }
        )
    }

    @SuppressLint("CheckResult")
    private fun processAction(operUuid: String, state: AuthAccessState): AuthAccessResult? {
        // A missing dispatcher is reported through safeThrow. Null is returned so checkResult does
        // nothing.
        val dispatcher = dispatcher ?: run {
            val message = "The \"${AuthAccessDispatcher::class.java.name}\" is null, action unavailable!"
            safeThrow(message, UnsupportedOperationException(message))
            return null
        }
        // States other than CONFIRMED and DECLINED reach no dispatcher call and yield null.
        return when (state) {
            AuthAccessState.CONFIRMED -> {
                dispatcher.confirmLogin(operUuid)
            }
            AuthAccessState.DECLINED -> {
                dispatcher.rejectLogin(operUuid)
            }
            else -> null
        }
    }
}
