/*
 * Asks the auth service, on the IO dispatcher, which additional authentication ways are required
 * and maps them onto ExtraAuthWay. An SbisException is logged and becomes an empty set, so callers
 * see failure the same as no requirement; other exceptions reach the caller.
 */
package ru.gardetra.sbis.login.verification.step.data

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthenticationWays
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

import timber.log.Timber

internal class ExtraWaysRepository @Inject constructor(
        private val service: DependencyProvider<AuthService>,
        private val dispatchers: DispatcherProvider,
) {

    suspend fun getRequiredAuthWays(): Set<ExtraAuthWay> =
            withContext(dispatchers.io) {
                try {
                    // toSet drops repeated ways and keeps the order in which they first appear.
                    service.get().getRequiredAuthenticationWays().map { it.convert() }.toSet()
                } catch (e: SbisException) {
                    Timber.i(e)
                    emptySet()
                }
            }.also { result ->
                Timber.i("getRequiredAuthWays returned $result")
            }

    private fun AuthenticationWays.convert(): ExtraAuthWay = when (this) {
        AuthenticationWays.LOGIN -> ExtraAuthWay.LOGIN
        AuthenticationWays.PHONE -> ExtraAuthWay.PHONE
    }
}
