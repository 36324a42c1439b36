/*
 * Packs an MSAL or ADFS sign-in result into a Bundle under fixed keys. MSAL results carry a token
 * and ADFS results a code, and both put the provider name under the same key. The kind of result
 * therefore shows by whether MORE_AUTH_TOKEN or MORE_AUTH_CODE is present.
 */
package ru.gardetra.sbis.auth_social.more.presentation.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.adfs.data.AdfsResponse
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalResponse

internal class MoreBundlePacker @Inject constructor() {

    fun pack(response: MsalResponse): Bundle {
        return bundleOf(
            MORE_AUTH_TOKEN to response.token,
            MORE_AUTH_PROVIDER_NAME to response.providerName
        )
    }

    fun pack(response: AdfsResponse): Bundle {
        return bundleOf(
            MORE_AUTH_CODE to response.code,
            MORE_AUTH_PROVIDER_NAME to response.providerName
        )
    }

    companion object {
        const val MORE_AUTH_TOKEN = "MORE_AUTH_TOKEN"
        const val MORE_AUTH_PROVIDER_NAME = "MORE_AUTH_PROVIDER_NAME"
        const val MORE_AUTH_CODE = "MORE_AUTH_CODE"
    }
}
