/*
 * Sends external-auth requests to the login automate, choosing between SSO and social-media login
 * by provider. For social-media login it also passes the current login and password-or-code
 * values. It is created per fragment scope through injection.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel

import javax.inject.Inject
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialRequestDelegate
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Делегат для обработки внешней авторизации.
 *
 * @property login          хранилище логина
 * @property passwordOrCode хранилище пароля или кода
 * @property loginAutomate  автомат авторизации
 *
 * @see LoginObservable
 * @see PasswordOrCodeObservable
 * @see Automate
 */
@FragmentScope
internal class EntrySocialRequestDelegate @Inject constructor(
    private val login: LoginObservable,
    private val passwordOrCode: PasswordOrCodeObservable,
    private val loginAutomate: Automate
) : SocialRequestDelegate {
    override fun sendDataAction(data: SocialAuthData) {
        // Only the MORE_BUTTON provider takes the SSO path. Every other provider counts as a
        // social network.
        if (data.provider == SocialProvider.MORE_BUTTON) {
            // SSO login gets only the auth data and none of the typed credentials.
            loginAutomate.loginBySsoProvider(data)
        } else {
            // The values are read at call time, so whatever the user has typed so far goes along
            // with the social data.
            loginAutomate.loginBySocialMedia(data, login.safeValue(), passwordOrCode.safeValue())
        }
    }

    /**
     * The delegate keeps no state or subscriptions of its own, so there is nothing to release.
     */
    override fun clear() {
    }
}
