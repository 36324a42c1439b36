package ru.gardetra.sbis.auth_social.more.data.contract

import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.desktop.iauth_service.generated.SsoProviderInfo

/**
 * Источник SSO провайдеров на контроллере [AuthOptions].
 */
internal class SsoControllerSource @Inject constructor() : SsoProvidersSource {

    /**
     * Resolved on first use, so building this source never calls the controller.
     */
    private val service: AuthOptions by lazy { AuthOptions.instance() }

    @Throws(SbisException::class)
    override fun findLastSsoProvider(): SsoProviderInfo? =
        service.getSsoProviders()
            .filter { it.lastUsage != null }
            .sortedWith(LastUsageComparator<SsoProviderInfo>())
            .firstOrNull()

    @Throws(SbisException::class)
    override fun findSsoProviders(login: String): List<SsoProviderInfo> =
        service.findSsoProviders(login)
}
