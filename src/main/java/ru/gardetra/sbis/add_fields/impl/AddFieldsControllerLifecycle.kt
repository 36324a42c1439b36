/*
 * Coordinates mode switches, background discarding of field changes and disposal for
 * AdditionalFieldsComponent controllers. discardChanges starts a reset of the controller's changes
 * on its own IO scope, records it as the active discard and, when a key is given, stores its job
 * in the global pendingDiscards map. applyMode runs under a mutex and first waits for an active
 * discard of the same controller. prepareController waits for a pending discard under the same
 * args key before returning a newly created controller. release disposes a controller at once, or
 * only after its running discard job completes.
 */
package ru.gardetra.sbis.add_fields.impl

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponentMode
import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog

import timber.log.Timber

/**
 * Tracks at most one discard at a time, and controllers are matched by identity (===), not equals.
 */
internal class AddFieldsControllerLifecycle {

    /**
     * Pairs a controller with the job that resets its changes, so later calls can recognise that
     * controller and wait on the job.
     */
    class Discard(
        val controller: AdditionalFieldsComponent,
        val job: Job
    )

    /**
     * Cleared when awaitCurrentDiscard has joined it or when release is called for its controller;
     * replaced by every new discard.
     */
    private var activeDiscard: Discard? = null

    /**
     * Serializes applyMode so two mode switches never run their controller calls at the same time.
     */
    private val modeMutex = Mutex()

    /**
     * Returns true only when the active discard belongs to this controller and has been joined;
     * otherwise returns false without waiting.
     */
    private suspend fun awaitCurrentDiscard(controller: AdditionalFieldsComponent): Boolean {
        val discard = activeDiscard ?: return false
        if (discard.controller !== controller) return false

        discard.job.join()
        // Another controller's discard may have replaced activeDiscard during join; the identity
        // check keeps that newer entry from being cleared.
        if (activeDiscard === discard) {
            activeDiscard = null
        }

        return true
    }

    suspend fun applyMode(
        controller: AdditionalFieldsComponent,
        mode: AddFieldsComponentMode
    ) {
        modeMutex.withLock {
            // True only in VIEW after this controller's discard finished; that reset already
            // happened, so VIEW then skips a second resetFieldsChanges.
            val hasDiscardedChanges = when (mode) {
                AddFieldsComponentMode.EDIT -> {
                    // Wait for a pending discard of this controller before enabling edit mode.
                    awaitCurrentDiscard(controller)
                    false
                }

                AddFieldsComponentMode.VIEW -> {
                    // A finished discard has already reset the field changes.
                    awaitCurrentDiscard(controller)
                }

                AddFieldsComponentMode.PARTIAL_EDIT -> false
            }
            // The controller calls run on the IO dispatcher while modeMutex is still held.
            withContext(Dispatchers.IO) {
                debug(false) { "ADD_FIELDS" to "applyMode mode=$mode | START" }
                val startTime = System.currentTimeMillis()
                when (mode) {
                    AddFieldsComponentMode.VIEW -> {
                        controller.disableEditMode()
                        if (!hasDiscardedChanges) {
                            controller.resetFieldsChanges()
                        }
                    }
                    AddFieldsComponentMode.EDIT -> controller.enableEditMode()
                    AddFieldsComponentMode.PARTIAL_EDIT -> { }
                }
                val runningTime = System.currentTimeMillis() - startTime
                // Durations over 3 ms are logged at level 4 with a "LONG RUNNING" mark, otherwise
                // at level 3; for example, 5 ms gives level 4 and 2 ms gives level 3.
                val isLongRunning = runningTime > 3L
                edoLog(if (isLongRunning) 4 else 3) {
                    "ADD_FIELDS" to "applyMode mode=$mode | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
                }
            }
        }
    }

    suspend fun <Args : Any> prepareController(
        args: Args,
        controllerFactory: (Args) -> AdditionalFieldsComponent
    ): AdditionalFieldsComponent {
        // The factory runs before the wait; if join throws (for example, the caller is cancelled),
        // the new controller is disposed and the exception rethrown so it does not leak.
        val controller = controllerFactory(args)
        try {
            // With no pending job for args this returns at once; otherwise it waits for the
            // discard started with an equal key.
            pendingDiscards[args]?.join()
            return controller
        } catch (e: Throwable) {
            controller.dispose()
            throw e
        }
    }

    fun discardChanges(
        controller: AdditionalFieldsComponent,
        key: Any?
    ) {
        val currentDiscard = activeDiscard
        // Does nothing while activeDiscard still refers to this controller, even if that job has
        // already completed.
        if (currentDiscard?.controller === controller) return

        // Each discard gets its own scope, independent of the caller's coroutine, so the reset
        // continues after the caller goes away.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val job = scope.launch {
            try {
                debug(false) { "ADD_FIELDS" to "discardChanges | START" }
                val startTime = System.currentTimeMillis()
                controller.resetFieldsChanges()
                val runningTime = System.currentTimeMillis() - startTime
                val isLongRunning = runningTime > 3L
                edoLog(if (isLongRunning) 4 else 3) {
                    "ADD_FIELDS" to "discardChanges | END | $runningTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the job ends as cancelled; any other exception is
                // only logged and the job completes normally.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Failed to discard additional fields changes")
            }
        }
        // Cancelling the scope once the job ends releases its SupervisorJob.
        job.invokeOnCompletion { scope.cancel() }

        // Overwrites any earlier active discard, even one for another controller; that earlier job
        // keeps running but is no longer awaited through activeDiscard.
        activeDiscard = Discard(
            controller = controller,
            job = job
        )

        if (key != null) {
            // A later discard with the same key overwrites this entry; remove(key, job) removes
            // only while the entry is still this job, so an older job cannot drop a newer one. If
            // the job has already finished, invokeOnCompletion runs the removal immediately.
            pendingDiscards[key] = job
            job.invokeOnCompletion {
                pendingDiscards.remove(key, job)
            }
        }
    }

    fun release(controller: AdditionalFieldsComponent) {
        val discard = activeDiscard.takeIf { it?.controller === controller }
        if (discard != null) {
            activeDiscard = null
        }

        // Without a discard for this controller, or once it is done, the controller is disposed
        // now; otherwise disposal waits for the reset to finish.
        if (discard == null || discard.job.isCompleted) {
            controller.dispose()
        } else {
            discard.job.invokeOnCompletion {
                controller.dispose()
            }
        }
    }
}

/** Отложенные задачи освобождения контроллера по ключу. */
internal val pendingDiscards: ConcurrentHashMap<Any, Job> = ConcurrentHashMap()
