/*
 * Bundles optional registration inputs (phone, email, social data, fio, client id, agreements);
 * every field defaults to null, false or an empty list.
 */
package ru.gardetra.sbis.login.common.registration.domain.datastructures

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.consent.Agreement

data class RegParams(
    val phone: String? = null,
    val email: String? = null,
    val socialData: SocialAuthData? = null,
    val isUsePrevResId: Boolean = false,
    val fio: RegFio? = null,
    val clientId: Int? = null,
    val agreements: List<Agreement> = emptyList(),
)
