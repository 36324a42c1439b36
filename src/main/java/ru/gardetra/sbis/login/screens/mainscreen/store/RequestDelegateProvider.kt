/*
 * Builds a request delegate on demand from the held procedures and interactor plus the executor's
 * config, dependencies and state.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.host.vms.AuthProcedure
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate
import ru.gardetra.sbis.login.service.AuthInteractor

/**
 * The interactor may be null; it is passed unchanged into the procedures scope.
 */
internal class RequestDelegateProvider(
    private val authProcedure: AuthProcedure,
    private val regProcedure: RegistrationProcedure,
    private val interactor: AuthInteractor?,
    private val executor: EntryStoreFactory.ExecutorImpl,
) : () -> RequestDelegate {
    /**
     * Each call builds a fresh delegate and reads the executor's properties at that moment rather
     * than at construction.
     */
    override fun invoke(): RequestDelegate {
        return RequestDelegate(
            AuthMode.ProceduresScope(authProcedure, regProcedure, interactor, executor.config),
            executor.config,
            executor.dependency.networkUtils,
            executor.dependency.lockFeature,
            executor.validator,
            executor.dispatchers,
            executor.delegate,
            executor.args
        )
    }
}
