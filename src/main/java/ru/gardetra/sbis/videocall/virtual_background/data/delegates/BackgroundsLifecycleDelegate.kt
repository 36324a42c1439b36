/*
 * Drives the backgrounds data lifecycle from auth events. start() builds one supervised scope and
 * starts collecting auth events. A login or authorization schedules a catalog warmup and starts
 * the remote update and error observers; a logout cancels both, clears the cache and emits a fresh
 * snapshot. The scope, warmup job and observer job are shared state guarded by one lock, and each
 * new job cancels the one it replaces, so at most one of each runs.
 */
package ru.gardetra.sbis.videocall.virtual_background.data.delegates

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.videocall.virtual_background.data.BackgroundContext

import timber.log.Timber

internal class BackgroundsLifecycleDelegate(
    private val context: BackgroundContext,
    private val catalog: BackgroundsCatalogDelegate,
    private val dispatcher: CoroutineDispatcher,
    private val authEvents: () -> Flow<AuthEvent>
) : BackgroundsLifecycle {

    /**
     * Null until start() runs. Once it is set, later start() calls do nothing, and the auth
     * handlers use it to launch their work.
     */
    private var scope: CoroutineScope? = null
    private var warmupJob: Job? = null
    private var remoteObserveJob: Job? = null

    private fun cancelRemoteObservers() {
        synchronized(lock) {
            remoteObserveJob?.cancel()
            remoteObserveJob = null
        }
    }

    private fun cancelWarmup() {
        synchronized(lock) {
            warmupJob?.cancel()
            warmupJob = null
        }
    }

    private fun isAuthorized(event: AuthEvent): Boolean =
        when (event.eventType) {
            AuthEvent.EventType.AUTHORIZED,
            AuthEvent.EventType.LOGIN -> true
            else -> false
        }

    private fun isLogout(event: AuthEvent): Boolean =
        event.eventType == AuthEvent.EventType.LOGOUT

    private suspend fun observeAuth() = authEvents().collect { event ->
        when {
            isLogout(event) -> {
                Timber.i("VB_REPO logout, drop snapshot")
                cancelWarmup()
                cancelRemoteObservers()
                context.cache.clear()
                context.emitSnapshot()
            }

            isAuthorized(event) -> {
                // Reads scope under the lock. If it is still null, the event is skipped and
                // nothing is launched.
                val activeScope = synchronized(lock) { scope } ?: return@collect
                scheduleWarmup(activeScope)
                startRemoteObservers(activeScope)
            }
        }
    }

    private suspend fun observeRemoteErrors() = context.dataSource.errors().collect(context::emitError)

    private suspend fun observeRemoteUpdates() = context.dataSource.updates().collect {
        // Remember the current person as confirmed once a pending update has been confirmed.
        if (context.cloudPersonal.confirmUpdateIfNeeded()) {
            val currentPersonId = context.loginInterface.currentPersonId
            if (currentPersonId != null) {
                context.cloudPersonal.setConfirmedPersonId(currentPersonId)
            }
        }
        // Every remote update, confirmed or not, triggers a local-only refresh with no cloud sync.
        catalog.refresh(false)
    }

    private fun scheduleWarmup(activeScope: CoroutineScope) {
        synchronized(lock) {
            warmupJob?.cancel()
            warmupJob = activeScope.launch { catalog.warmup() }
        }
    }

    private fun startRemoteObservers(activeScope: CoroutineScope) {
        synchronized(lock) {
            remoteObserveJob?.cancel()
            // Both collectors are children of this one job, so cancelling remoteObserveJob stops
            // the update and error streams together.
            remoteObserveJob = activeScope.launch {
                launch { observeRemoteUpdates() }
                launch { observeRemoteErrors() }
            }
        }
    }

    override fun start() {
        synchronized(lock) {
            if (scope != null) return
            // SupervisorJob keeps one failed child from cancelling its siblings, and the handler
            // logs uncaught failures instead of letting them propagate.
            val newScope = CoroutineScope(SupervisorJob() + dispatcher +
                    CoroutineExceptionHandler { _, throwable ->
                        Timber.w(throwable, "BackgroundsRepository failed")
                    }
            )
            scope = newScope
            newScope.launch { observeAuth() }
        }
    }

    /**
     * Guards scope, warmupJob and remoteObserveJob, which start() and the auth collector may touch
     * from different threads.
     */
    private val lock = Any()
}
