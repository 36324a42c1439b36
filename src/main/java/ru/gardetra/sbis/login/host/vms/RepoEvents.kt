package ru.gardetra.sbis.login.host.vms

import ru.gardetra.sbis.login.service.AuthInteractor

/**
 * Обработчики событий ввода пин-кода.
 */
internal interface RepoEvents {

    /**
     * Обработчик для цифр пинкода, вводимых пользователем.
     */
    fun onCodeEntered(
        digits: String,
        authProcedure: AuthProcedure,
        regProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure,
        interactor: AuthInteractor?
    ): AuthPinResult

    /**
     * Обработчик для события Повторить.
     */
    fun onRetry(
        authProcedure: AuthProcedure,
        regProcedure: RegistrationProcedure,
        inviteProcedure: InviteProcedure,
        interactor: AuthInteractor?
    ) {
    }
}
