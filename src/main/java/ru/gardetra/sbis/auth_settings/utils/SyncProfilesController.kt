/*
 * Listens to the session's authentication events and starts a sync of personal accounts whenever a
 * login or authorization event arrives. start turns the RxJava event stream into a Flow,
 * re-subscribes after failures, and passes each event to handleEventType. handleEventType picks
 * the event types that call trySyncProfileAccounts. Both the event subscription and every sync run
 * as separate jobs in the shared scope. Nothing happens until start is called.
 */
package ru.gardetra.sbis.auth_settings.utils

import androidx.tracing.Trace
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import timber.log.Timber

/**
 * Синхронизирует личные кабинеты при входе в приложение или авторизации.
 */
internal class SyncProfilesController(
    private val sessionInteractor: SessionInteractor,
    private val scope: CoroutineScope,
) {

    /**
     * Only LOGIN and AUTHORIZED trigger a sync, and every other event type is ignored. The trace
     * section covers only this synchronous dispatch, not the sync job it launches.
     */
    private fun handleEventType(event: AuthEvent) {
        Trace.beginSection("AuthenticationEventController#handleEventType")
        try {
            when (event.eventType) {
                AuthEvent.EventType.LOGIN,
                AuthEvent.EventType.AUTHORIZED -> trySyncProfileAccounts()
                else -> {}
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Returns the launched Job without waiting for it. The catch logs the failure and completes
     * the flow, so a failed sync does not cancel the scope or reach the event subscription.
     */
    private fun trySyncProfileAccounts(): Job {
        Trace.beginSection("AuthenticationEventController#trySyncProfileAccounts")
        try {
            return sessionInteractor
                .syncPersonalAccounts()
                .asFlow()
                .catch { e ->
                    Timber.e(e)
                }
                .launchIn(scope)
        } finally {
            Trace.endSection()
        }
    }

    fun start() {
        Trace.beginSection("AuthenticationEventController#start")
        try {
            sessionInteractor
                .getSessionEventObservable().asFlow()
                .retryWhen { _, attempt ->
                    delay(RETRY_DELAY_TIME.seconds)
                    // attempt starts at 0, so the stream is re-subscribed for attempts 0, 1 and 2
                    // (three retries). On the fourth failure this returns false and the exception
                    // ends the launched job. The 2-second delay runs even before that last check.
                    attempt < RETRY_COUNT
                }
                .onEach { event ->
                    handleEventType(event)
                }
                .launchIn(scope)
        } finally {
            Trace.endSection()
        }
    }

    companion object {
        /**
         * RETRY_COUNT is the number of re-subscriptions, and RETRY_DELAY_TIME is in seconds.
         */
        private const val RETRY_COUNT = 3L
        private const val RETRY_DELAY_TIME = 2L
    }
}
