/*
 * Runs the auth service's startup steps in a fixed order inside one async trace section. The
 * session state controller starts first, then the current account and the token are synced through
 * the session interactor, and last the unauthorized-event and restart controllers are started.
 */
package ru.gardetra.sbis.login.utils

import androidx.tracing.Trace
import ru.gardetra.sbis.login.common.data.controllers.RestartAppController
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.data.controllers.UnauthorizedEventController
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor

/**
 * Дополнительное оснащение сервиса авторизации.
 */
class AuthInitializer(
    private val sessionInteractor: SessionInteractor,
    private val sessionStateController: SessionStateController,
    private val unauthorizedEventController: UnauthorizedEventController,
    private val restartAppController: RestartAppController,
) {

    /**
     * Allows to initialize core auth features.
     */
    suspend fun initialize() {
        Trace.beginAsyncSection("AuthInitializer#initialize", TRACE_COOKIE)
        try {
            sessionStateController.start()

            // Only a failure of the account sync is caught and dropped, so the token sync still
            // runs; an exception from any other step ends initialize early.
            runCatching { sessionInteractor.syncCurrentUserAccount() }

            sessionInteractor.syncToken()

            unauthorizedEventController.start()

            restartAppController.start()
        } finally {
            // Runs even when a step throws, closing the section opened with the same name and
            // cookie.
            Trace.endAsyncSection("AuthInitializer#initialize", TRACE_COOKIE)
        }
    }

    private companion object {

        /** Идентификатор трассировки инициализации сервиса аутентификации. */
        const val TRACE_COOKIE = 333
    }
}
