package ru.gardetra.sbis.login.common.data.mappers

import javax.inject.Inject

import ru.gardetra.sbis.auth_register.generated.SocnetRegistrationParams
import ru.gardetra.sbis.desktop.iauth_service.generated.ExternalAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Маппер между [SocialAuthData] и контроллерными структурами.
 */
class SocialAuthDataMapper @Inject constructor() {

    /**
     * Конвертирует данные социальной авторизации в параметры для rest схемы.
     * @param data данные для входа через соцсети.
     * @return параметры для входа через соцсети в rest схеме.
     */
    fun convert(data: SocialAuthData): ExternalAuthData = ExternalAuthData().apply {
        // The provider is sent as its toRest() identifier. The other fields are copied unchanged,
        // and authDeviceId goes out as deviceId.
        provider = data.provider.toRest()
        type = data.type
        code = data.code
        accessToken = data.accessToken
        state = data.state
        url = data.url
        redirectUri = data.redirectUri
        email = data.email
        firstName = data.firstName
        lastName = data.lastName
        codeVerifier = data.codeVerifier
        deviceId = data.authDeviceId
    }

    /**
     * Преобразует данные для регистрации из соцсетей в параметры для передачи для контроллера.
     * @param data данные для регистрации через соцсети.
     * @return параметры для регистрации в контроллере, либо null, если данные для регистрации отсутствуют.
     */
    fun toController(data: SocialAuthData?): SocnetRegistrationParams? =
        data?.let {
            // Registration carries only provider, tokens, code, state, verifier and device id.
            // Type, url, redirectUri, email and names are left unset.
            SocnetRegistrationParams().apply {
                provider = it.provider.toRest()
                accessToken = it.accessToken
                code = it.code
                state = it.state
                codeVerifier = it.codeVerifier
                deviceId = it.authDeviceId
            }
        }
}
