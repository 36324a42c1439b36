package ru.gardetra.sbis.login.host.vms

import ru.gardetra.sbis.login.screens.invite.InvitationHandle
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

/**
 * События приглашения.
 * Работу с этими кейсами выполняет ViewModel
 * @see InviteProcedure
 */
sealed interface InviteEvent {
    /**
     * Показать экран ввода учетный данных
     */
    data class ShowSignScreen(val params: InviteParams) : InviteEvent

    /**
     * Открыть регистрационный экран и выполнить валидацию
     */
    data object ValidateEmail : InviteEvent

    /**
     * Пользователь авторизовался по токуну
     */
    data class AuthByToken(val token: String) : InviteEvent

    /**
     * Пользователь нажал "Ввести учетные данные" с экрана Приглашения.
     * В зависимости от правила, надо открыть окно ввода логина или телефона
     */
    data object EnterCredentials : InviteEvent

    /**
     * Открыть экран ввода номера телефона и выполнить валидацию
     */
    data object ValidatePhone : InviteEvent

    /**
     * Аккаунт пользователя уже существует
     */
    data object ShowAlreadyExistDialog : InviteEvent

    /**
     * Показать экран регистрации
     */
    data class ShowRegInviteScreen(val event: InvitationHandle.InvitationUi.EmbedInviteInUi) : InviteEvent
}
