/*
 * Turns the domain OAuth registration data into the two generated request shapes and hands the
 * nested user data to the injected UserRegistrDataMapper.
 */
package ru.gardetra.sbis.login.common.registration.data.mappers

import javax.inject.Inject

import ru.gardetra.sbis.auth_register.generated.RegistrDataByOauth
import ru.gardetra.sbis.auth_register.generated.RegistrDataByOauthMin
import ru.gardetra.sbis.login.common.registration.domain.datastructures.RegistrationDataByOauth

class RegistrDataByOauthMapper
@Inject constructor(
    private val userRegistrDataMapper: UserRegistrDataMapper
) {
    // The full form puts extra first and keeps code and regType.
    fun convert(oauth: RegistrationDataByOauth, extra: String): RegistrDataByOauth = RegistrDataByOauth(
        extra,
        oauth.code,
        oauth.regType,
        userRegistrDataMapper.convert(oauth.userData),
        oauth.uids,
        oauth.redirectUri,
        oauth.accessToken,
        oauth.provider,
        oauth.url
    )

    // The minimal form leaves out extra, code and regType, and converts the user data with
    // convertMin.
    fun convertMin(oauth: RegistrationDataByOauth): RegistrDataByOauthMin = RegistrDataByOauthMin(
        userRegistrDataMapper.convertMin(oauth.userData),
        oauth.uids,
        oauth.redirectUri,
        oauth.accessToken,
        oauth.provider,
        oauth.url
    )
}
