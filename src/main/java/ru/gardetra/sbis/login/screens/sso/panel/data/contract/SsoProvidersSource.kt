package ru.gardetra.sbis.login.screens.sso.panel.data.contract

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.common.data.SsoProvider

/**
 * Source для получения SSO провайдеров.
 */
internal interface SsoProvidersSource {

    /**
     * Существует ли хоть 1 провайдер.
     */
    @Throws(SbisException::class)
    suspend fun hasAnyProvider(): Boolean

    /**
     * Получить последнего использованного пользователем провайдера.
     *
     * @return last SSO provider or null
     */
    suspend fun findLastSsoProvider(): SsoProvider?

    /**
     * Получить единственного провайдера, если он существует.
     *
     * @return single SSO provider or null
     */
    @Throws(SbisException::class)
    suspend fun getSingleProvider(): SsoProvider?

    /**
     * Найти SSO провайдеров по частичному совпадению [title].
     *
     * @return список найденных SSO сервисов или пустой список
     */
    suspend fun findSsoProviders(title: String): List<SsoProvider>

    /**
     * Найти SSO провайдера по его [name].
     *
     * @return SSO провайдер или null, если не найден один подходящий
     */
    suspend fun findProviderByServiceName(name: String): SsoProvider?
}
