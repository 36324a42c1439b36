package ru.gardetra.sbis.login.screens.invite.sso.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.data.SsoResult

/**
 * Стор авторизации по SSO для приглашения.
 */
interface InviteSsoStore : Store<InviteSsoStore.Intent, InviteSsoStore.State, InviteSsoStore.Label> {

    /**
     * OnAuthClicked only asks for the agreement panel. Only AgreementGiven launches SSO, and
     * OnSsoAuthorized brings back its result.
     */
    sealed interface Intent {

        data object OnAuthClicked : Intent

        /**
         * Ignored while State.provider is still null.
         */
        data object AgreementGiven : Intent

        /**
         * Passed straight to the login procedure. Its errors come out as Label.Error.
         */
        data class OnSsoAuthorized(val result: SsoResult) : Intent
    }

    /**
     * State.
     *
     * @param provider Найденный провайдер SSO, либо null.
     */
    data class State(
        val provider: SsoProvider? = null
    )

    /**
     * [Label].
     * Label в MviKotlin — это то, как Executor/Store сигнализирует "наружу" (например, в UI/View).
     */
    sealed interface Label {

        /**
         * Сообщение об ошибке.
         *
         * @param error Ошибка.
         */
        data class Error(val error: Throwable) : Label

        /**
         * @param ssoProvider Провайдер SSO.
         * @param inviteKey Ключ приглашения.
         */
        data class LaunchSsoFor(val ssoProvider: SsoProvider, val inviteKey: String) : Label

        /**
         * Показать панель согласия.
         */
        data object ShowAgreementPanel : Label
    }
}
