package ru.gardetra.sbis.auth_social.more.data

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_social.more.data.contract.SsoControllerSource
import ru.gardetra.sbis.auth_social.more.data.contract.SsoProvidersSource
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError

/**
 * Provides access to [SsoProviderInfo] data via [SsoProvidersSource].
 *
 * @property mapper            mapper from IAuthService entity to application entity
 * @property source            data source
 *
 */
internal class MoreRepository @Inject constructor(
    private val mapper: SsoProviderMapper,
    private val source: SsoProvidersSource = SsoControllerSource()
) {
    /**
     * Converts network-related exception to internal format.
     */
    private fun mapEx(e: Throwable): Throwable = when(e) {
        is NetworkException -> InternetConnectionError()
        is SbisException -> ExceptionWithUserMessage(e.message)
        else -> e
    }

    /**
     * Finds last active SSO provider.
     *
     * Executes on IO scheduler. Completes on main thread.
     */
    fun findLastSsoProvider(): Single<SsoProvider> {
        // A null result from the source becomes SsoProvider.EMPTY rather than an error. The
        // callable and the error mapping run on the IO thread, and observeOn placed last delivers
        // the result on the main thread.
        return Single.fromCallable { mapper.apply(source.findLastSsoProvider()) }
            .onErrorResumeNext { e -> Single.error(mapEx(e)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Finds available SSO providers by [login] pattern.
     *
     * Executes on IO scheduler. Completes on main thread.
     */
    fun findSsoProviders(login: String): Single<List<SsoProvider>> {
        // Error mapping: NetworkException becomes InternetConnectionError, SbisException becomes
        // ExceptionWithUserMessage carrying its message, and any other error passes through
        // unchanged.
        return Single.fromCallable { mapper.apply(source.findSsoProviders(login)) }
            .onErrorResumeNext { e -> Single.error(mapEx(e)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
