package ru.gardetra.sbis.auth_social.more.data.contract

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.SsoProviderInfo

/**
 * Источник SSO провайдеров.
 */
internal interface SsoProvidersSource {

    /**
     * Получить последнего использованного пользователем провайдера или null.
     */
    @Throws(SbisException::class)
    fun findLastSsoProvider(): SsoProviderInfo?

    /**
     * Найти SSO провайдеров по частичному совпадению [login].
     */
    @Throws(SbisException::class)
    fun findSsoProviders(login: String): List<SsoProviderInfo>
}
