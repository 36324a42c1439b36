package ru.gardetra.sbis.login.screens.invite.reg.data

import androidx.tracing.Trace
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_register.generated.InvitationRegistrationService
import ru.gardetra.sbis.auth_register.generated.StartPhoneValidationResult
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Every call switches to dispatchers.io, so callers can invoke these methods from the main thread
 * without the service calls running on it.
 */
class InviteRegRepository @Inject constructor(private val dispatchers: DispatcherProvider) {

    /**
     * Этап регистрации - запрос кода подтверждения по почте.
     */
    suspend fun startEmailValidation(inviteKey: String): String? = withContext(dispatchers.io) {
        // The finally below ends this section even if the service call throws, so begin and end
        // stay paired.
        Trace.beginSection("InviteRegRepository#startEmailValidation")
        try {
            // The returned string, which may be null, is the resourceId expected by
            // endEmailValidation.
            InvitationRegistrationService.startEmailValidation(inviteKey)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Подтверждение email кодом.
     * @param code - код из письма
     * @param resourceId - результат из предыдущего запроса [startEmailValidation]
     */
    suspend fun endEmailValidation(code: String, resourceId: String): Unit = withContext(dispatchers.io) {
        Trace.beginSection("InviteRegRepository#endEmailValidation")
        try {
            InvitationRegistrationService.finishEmailValidation(code, resourceId)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Регистрация по приглашению.
     * @param login - логин
     * @param password - пароль
     */

    suspend fun completeRegistrationByInvitation(
            resourceId: String,
            login: String? = null,
            password: String? = null
    ): String? =
            withContext(dispatchers.io) {
                Trace.beginSection("InviteRegRepository#completeRegistrationByInvitation")
                try {
                    // login and password default to null when the caller omits them; the last
                    // three arguments are always null here.
                    InvitationRegistrationService.completeRegistrationByInvitation(
                            resourceId,
                            login,
                            password,
                            null,
                            null,
                            null
                    )
                } finally {
                    Trace.endSection()
                }
            }

    /**
     * Этап регистрации - запрос кода подтверждения по номеру телефона.
     * @param phone - введённый пользователем номер телефона
     */
    suspend fun startPhoneValidation(inviteKey: String, phone: String): StartPhoneValidationResult? =
            withContext(dispatchers.io) {
                Trace.beginSection("InviteRegRepository#startPhoneValidation")
                try {
                    // The resourceId for endPhoneValidation comes from this result, which may be
                    // null.
                    InvitationRegistrationService.startPhoneValidation(inviteKey, phone)
                } finally {
                    Trace.endSection()
                }
            }

    /**
     * Подтверждение номера телефона кодом.
     * @param code - код подтверждения из виджета.
     * @param resourceId - результат из предыдущего запроса [startPhoneValidation]
     */
    suspend fun endPhoneValidation(code: String, resourceId: String): Unit = withContext(dispatchers.io) {
        Trace.beginSection("InviteRegRepository#endPhoneValidation")
        try {
            InvitationRegistrationService.finishPhoneValidation(code, resourceId)
        } finally {
            Trace.endSection()
        }
    }

}
