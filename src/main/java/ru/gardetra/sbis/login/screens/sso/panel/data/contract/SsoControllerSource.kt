/*
 * Answers the SSO provider queries by calling the AuthOptions service directly and converting its
 * results with SsoProviderMapper. Every method uses the same service instance, which is fetched
 * from the DependencyProvider only when it is first needed.
 */
package ru.gardetra.sbis.login.screens.sso.panel.data.contract

import javax.inject.Inject

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper

internal class SsoControllerSource @Inject constructor(
    private val serviceProvider: DependencyProvider<AuthOptions>,
    private val mapper: SsoProviderMapper
) : SsoProvidersSource {

    /**
     * Resolved on the first query and reused afterwards.
     */
    private val service: AuthOptions by lazy(serviceProvider::get)

    @Throws(SbisException::class)
    override suspend fun hasAnyProvider(): Boolean {
        return service.getSsoProviders().any()
    }

    override suspend fun findLastSsoProvider(): SsoProvider? {
        // Entries without lastUsage are dropped first, so the !! below cannot fail. If none
        // remain, maxByOrNull yields null and nothing is mapped.
        return service.getSsoProviders()
            .filter { it.lastUsage != null }
            .maxByOrNull { it.lastUsage!! }
            ?.let { mapper.apply(it) }
    }

    override suspend fun findSsoProviders(title: String): List<SsoProvider> {
        // An empty title skips the service call, but the mapper still receives the empty list.
        val providers = if (title.isEmpty()) emptyList() else service.findSsoProviders(title)
        return mapper.apply(providers)
    }

    override suspend fun findProviderByServiceName(name: String): SsoProvider? {
        return service.findSsoProvidersByName(name)?.let { mapper.apply(it) }
    }

    @Throws(SbisException::class)
    override suspend fun getSingleProvider(): SsoProvider? {
        // A provider is returned only when the service lists exactly one. With zero, two or more
        // providers, takeIf gives null.
        return service.getSsoProviders().takeIf { it.size == SINGLE_SIZE }
            ?.firstOrNull()
            ?.let { mapper.apply(it) }
    }

    private companion object {
        const val SINGLE_SIZE = 1
    }
}
