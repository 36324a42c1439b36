package ru.gardetra.sbis.verification_decl.auth.auth_social.data

import java.io.Serializable

/**
 * Данные, полученные от провайдера социальной авторизации.
 *
 * @param socialProvider провайдер
 * @param esiaFullUrl полный адрес ответа Госуслуг
 * @param deviceId идентификатор устройства у провайдера
 */
class SocialAuthData(
    socialProvider: SocialProvider,
    val code: String? = null,
    deviceId: String? = null,
    esiaFullUrl: String? = null,
    val state: String? = null,
    val codeVerifier: String? = null,
    val accessToken: String? = null,
    val redirectUri: String? = null,
    val type: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val isRegRedirectNeeded: Boolean = false,
    val isEntryRedirectNeeded: Boolean = false
) : Serializable {
    /** Провайдер. */
    val provider: SocialProvider = socialProvider

    /** Адрес ответа провайдера. */
    val url: String? = esiaFullUrl

    /** Идентификатор устройства у провайдера. */
    val authDeviceId: String? = deviceId
}
