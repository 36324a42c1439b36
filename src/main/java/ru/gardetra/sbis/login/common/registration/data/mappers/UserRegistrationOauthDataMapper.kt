/*
 * Rebuilds the domain OAuth registration data from the generated RegistrDataByOauth, the opposite
 * direction of RegistrDataByOauthMapper.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject

import ru.gardetra.sbis.auth_register.generated.RegistrDataByOauth
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegistrationDataByOauth

class UserRegistrationOauthDataMapper
@Inject constructor() {
    fun map(oauth: RegistrDataByOauth): RegistrationDataByOauth {
        // The user data is converted by a UserRegistrationDataMapper created on each call, and a
        // null url is stored as an empty string, so the result never holds a null url.
        return RegistrationDataByOauth(
            code = oauth.code,
            regType = oauth.regType,
            userData = UserRegistrationDataMapper().convert(oauth.userData),
            uids = oauth.uids,
            redirectUri = oauth.redirectUri,
            accessToken = oauth.accessToken,
            provider = oauth.provider,
            url = oauth.url ?: ""
        )
    }
}
