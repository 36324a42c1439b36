package ru.gardetra.sbis.login.invite.host.data

import androidx.tracing.Trace

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.auth_register.generated.StartPhoneValidationResult
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.platform.generated.RestartCallbackManager

/**
 * Репозиторий для методов, по определенной части взаимодействует с COM-объектом сервиса регистрации
 * [RegistrationService] и сервиса аутентификации [AuthService].
 *
 * @param authService провайдер сервиса аутентификации [AuthService].
 *
 * @constructor Создает инстанс репозитория и инициализирует его.
 */
@HostScope
class InviteRepository @Inject constructor(
    private val authService: DependencyProvider<AuthService>
) {

    /**
     * Завершение регистрации по приглашению.
     *
     * @param invitationToken     токен, полученный вместе с приглашением.
     * @param initialInstallToken начальный токен сессии.
     * @param devicePin           пин-код, который был установлен на устройстве.
     *
     * @return Токен полученного приглашения - токен для авторизации, предоставляемый сервисом
     *         [RegistrationService].
     * @see RegistrationService.completeRegistrationByInvitation
     */
    @Throws(SbisException::class)
    fun completeRegistrationByInvitation(
        invitationToken: String,
        initialInstallToken: String? = null,
        devicePin: String? = null
    ): String {
        // Every method here opens a trace section named after the class and method and closes it
        // in finally, so the section ends even when the service call throws. The three trailing
        // arguments are always passed as null.
        Trace.beginSection("InviteRepository#completeRegistrationByInvitation")
        try {
            return RegistrationService.completeRegistrationByInvitation(
                invitationToken,
                initialInstallToken,
                devicePin,
                null,
                null,
                null
            )
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Проверка доступности номера телефона.
     *
     * @param formattedPhoneNumber номер телефона.
     *
     * @see RegistrationService.checkPhoneAvailability
     */
    @Throws(SbisException::class, PhoneBusyError::class)
    fun checkPhoneAvailability(formattedPhoneNumber: String): Boolean {
        Trace.beginSection("InviteRepository#checkPhoneAvailability")
        try {
            val isPhoneAvailable = RegistrationService.checkPhoneAvailability(formattedPhoneNumber)
            // A busy number is reported by throwing PhoneBusyError, so this never returns false:
            // callers get true or an exception.
            if (!isPhoneAvailable) throw PhoneBusyError(formattedPhoneNumber)
            return isPhoneAvailable
        } finally {
            Trace.endSection()
        }
    }


    /**
     * Завершение проверки, полученной по приглашению электронной почты.
     *
     * @param pin pin-код, полученный в кодовом слове.
     * @param code код операции, полученный от сервера.
     */
    @Throws(SbisException::class)
    fun endEmailValidation(pin: String, code: String) {
        Trace.beginSection("InviteRepository#endEmailValidation")
        try {
            // The pin comes first and the server operation code second, in the same order as the
            // parameters of this method.
            RegistrationService.finishEmailValidation(pin, code)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Завершение проверки, полученной на номер телефона приглашения.
     *
     * @param pin  пин-код, полученный в кодовом слове.
     * @param code код операции, полученный от сервера.
     */
    @Throws(SbisException::class)
    fun endPhoneValidation(pin: String, code: String) {
        Trace.beginSection("InviteRepository#endPhoneValidation")
        try {
            RegistrationService.finishPhoneValidation(pin, code)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Аутентификация по токену приглашения.
     *
     * @param invitationToken     токен, полученный вместе с приглашением.
     */
    @Throws(SbisException::class)
    fun loginByToken(invitationToken: String): UUID {
        Trace.beginSection("InviteRepository#loginByToken")
        try {
            // The service is fetched from the provider on every call. The invitation token is
            // passed as an install token, and the returned UUID comes from that authentication.
            return authService.get().authByInstallToken(invitationToken)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Перезапуск приложения.
     */
    fun restartApp() {
        // Restarts the app through the platform callback manager, passing RESTART_REASON as the
        // reason.
        RestartCallbackManager.instance().restartApp(RESTART_REASON)
    }

    /**
     * Начало проверки, полученной по приглашению электронной почты.
     *
     * @param email адрес электронной почты.
     */
    @Throws(SbisException::class)
    fun startEmailValidation(email: String): String {
        Trace.beginSection("InviteRepository#startEmailValidation")
        try {
            return RegistrationService.startEmailValidation(email)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Начало проверки, полученной на номер телефона приглашения.
     *
     * @param e164Phone      телефон в формате E.164.
     * @param nationalPrefix национальный код телефона.
     *
     * @return результат выполнения операции.
     */
    @Throws(SbisException::class)
    fun startPhoneValidation(
        e164Phone: String,
        nationalPrefix: String
    ): StartPhoneValidationResult {
        Trace.beginSection("InviteRepository#startPhoneValidation")
        try {
            return RegistrationService.startPhoneValidation(
                e164Phone,
                nationalPrefix
            )
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Holds the reason string passed with the restart in restartApp.
     */
    private companion object {

        @Deprecated("")
        const val RESTART_REASON = "INVITE_NEED_RESTART_TO_REDRAW_ANOTHER_USER"
    }
}
