/*
 * Wraps an SSO provider source so that every lookup runs on the IO dispatcher. Lookups routed
 * through runWithEx rethrow their failures, turning NetworkException into InternetConnectionError
 * and SbisException into ExceptionWithUserMessage. The single-provider and any-provider checks
 * swallow errors instead, returning null or true.
 */
package ru.gardetra.sbis.login.screens.sso.panel.data

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoProvidersSource

/**
 * Репозиторий SSO-провайдеров.
 *
 * @property source    источник данных
 * @property dispatchers диспетчеры для выполнения запросов
 */
internal class SsoRepository @Inject constructor(
    private val source: SsoProvidersSource,
    private val dispatchers: DispatcherProvider
) {
    suspend fun findLastSsoProvider():SsoProvider? =
        runWithEx {source.findLastSsoProvider() }

    suspend fun findProviderByServiceName(name: String): SsoProvider? =
        runWithEx { source.findProviderByServiceName(name) }

    suspend fun findSsoProviders(title: String): List<SsoProvider> =
        runWithEx { source.findSsoProviders(title) }

    /**
     * Any failure yields null, so a caller cannot tell an error apart from there being no single
     * provider.
     */
    suspend fun getSingleProvider(): SsoProvider? = withContext(dispatchers.io) {
        runCatching {
            source.getSingleProvider()
        }.getOrNull()
    }

    /**
     * On failure this answers true, so an error is treated as if providers exist.
     */
    suspend fun hasAnyProvider(): Boolean = withContext(dispatchers.io) {
        runCatching {
            source.hasAnyProvider()
        }.getOrDefault(true)
    }

    /** Выполняет [action] на IO-диспетчере, преобразуя ошибки через [mapEx]. */
    private suspend fun <T> runWithEx(action: suspend () -> T): T = withContext(dispatchers.io) {
        runCatching {
            action()
        }.getOrElse {
            // A CancellationException caught here falls to the else branch of mapEx and is
            // rethrown unchanged.
            throw it.mapEx()
        }
    }

    /**
     * Cases are tested in order, so a NetworkException is matched before the SbisException check.
     */
    private fun Throwable.mapEx(): Throwable = when (this) {
        is NetworkException -> InternetConnectionError()
        is SbisException -> ExceptionWithUserMessage(message)
        else -> this
    }
}
