/*
 * Converts generated auth-service SSO provider records into the app's SsoProvider objects, one at
 * a time or as a whole list. Both public apply overloads go through the same private conversion.
 */
package ru.gardetra.sbis.login.screens.sso.panel.data

import javax.inject.Inject

import ru.gardetra.sbis.desktop.iauth_service.generated.SsoProviderInfo
import ru.gardetra.sbis.login.common.data.SsoProvider

class SsoProviderMapper @Inject constructor() {

    fun apply(providers: List<SsoProviderInfo>): List<SsoProvider> {
        return providers.map(::toApp)
    }

    fun apply(provider: SsoProviderInfo): SsoProvider {
        return toApp(provider)
    }

    private fun toApp(info: SsoProviderInfo): SsoProvider {
        // Null fields become empty strings and a null msalSupport becomes false, so no null
        // reaches SsoProvider.
        return SsoProvider(
            info.extApplicationId ?: "",
            info.name ?: "",
            info.toolTip ?: "",
            info.img ?: "",
            info.msalSupport ?: false,
            info.url ?: ""
        )
    }
}
