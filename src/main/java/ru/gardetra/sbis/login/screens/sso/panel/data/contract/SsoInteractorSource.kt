/*
 * Answers SSO provider queries without reading the service's provider list. It always reports that
 * a provider exists and never offers a last-used or single provider. Title searches go through the
 * optional AuthInteractor, while lookup by name uses the lazily obtained AuthOptions service and
 * the mapper.
 */
package ru.gardetra.sbis.login.screens.sso.panel.data.contract

import javax.inject.Inject

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProviderMapper
import ru.gardetra.sbis.login.service.AuthInteractor

internal class SsoInteractorSource @Inject constructor(
    private val mapper: SsoProviderMapper,
    private val authInteractor: AuthInteractor?,
    private val serviceProvider: DependencyProvider<AuthOptions>
) : SsoProvidersSource {

    private val service: AuthOptions by lazy(serviceProvider::get)

    override suspend fun hasAnyProvider(): Boolean {
        return true
    }

    override suspend fun findLastSsoProvider(): SsoProvider? {
        return null
    }

    override suspend fun getSingleProvider(): SsoProvider? {
        return null
    }

    override suspend fun findSsoProviders(title: String): List<SsoProvider> {
        // Titles that are empty or only whitespace return an empty list without calling the
        // interactor.
        if (title.isBlank()) {
            return emptyList()
        }
        // When no AuthInteractor was injected, the search yields an empty list.
        return authInteractor?.getSsoProviders(title) ?: emptyList()
    }

    override suspend fun findProviderByServiceName(name: String): SsoProvider? {
        return service.findSsoProvidersByName(name)?.let { mapper.apply(it) }
    }
}
