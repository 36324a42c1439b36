package ru.gardetra.sbis.auth_social.more.data

import javax.inject.Inject
import ru.gardetra.sbis.desktop.iauth_service.generated.SsoProviderInfo

/**
 * Provides mapping between application and IAuthService entities.
 */
internal class SsoProviderMapper @Inject constructor() {
    private fun toApp(info: SsoProviderInfo): SsoProvider {
        // Positional order must match the SsoProvider constructor: extApplicationId to clientId,
        // name to internalName, toolTip to title, img to iconUrl. Missing values become "" or
        // false.
        return SsoProvider(
            info.extApplicationId.orEmpty(),
            info.name.orEmpty(),
            info.toolTip.orEmpty(),
            info.img.orEmpty(),
            info.msalSupport ?: false,
            info.url.orEmpty()
        )
    }

    /**
     * Converts entity from IAuthService format to application one.
     *
     * If input is `null` then returns [SsoProvider.EMPTY].
     */
    fun apply(info: SsoProviderInfo?): SsoProvider {
        return if (info != null) toApp(info) else SsoProvider.EMPTY
    }

    /**
     * Converts entities from IAuthService format to application one.
     */
    fun apply(list: List<SsoProviderInfo>): List<SsoProvider> {
        // One result per input, in the same order; an empty list maps to an empty list.
        return list.map(::toApp)
    }
}
