/*
 * Runs expensive app startup work on a background coroutine and publishes the outcome through two
 * state flows. initialize launches on the IO dispatcher and can first check free disk space. It
 * then runs two branches at the same time and waits for both: the controller action followed by
 * all additional initializers in parallel, and the plugin doInit on the Default dispatcher. After
 * both finish it runs doAfterInit. Progress goes to InProgress and then null, and initStatus ends
 * as InitCompleted or InitFailure. postInitialize passes doAfterControllerAction and a reader of
 * the current init status to PostSyncActionInvoker.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.Application
import androidx.annotation.WorkerThread
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.base_app_initializers.EnhancedTracer
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.api.LowDiskSpaceException
import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.controller_utils.loading.StartupExposer
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Extension around super-expensive init operations that can be run in parallel.
 * Runs concurrently:
 * 1) controller's init, then parallel init of each additional initializer
 * 2) plugin system's init
 * After both are done, runs plugin system's doAfterInit.
 */
internal class ConcurrentAsyncInitializer(
    private val delayedControllerInitialization: Boolean,
    @WorkerThread private val controllerAction: () -> Unit,
    @WorkerThread private val doAfterControllerAction: () -> Unit,
    @WorkerThread private val doInit: () -> Unit,
    @WorkerThread private val doAfterInit: suspend () -> Unit,
    private val additionalInitializers: List<AdditionalInitializer>,
    private val withFreeDiskSpaceCheck: Boolean = true,
    private val withUiStatus: Boolean = true,
    private val tracer: EnhancedTracer
) : AppInitializer<ConcurrentAsyncInitializer.ProgressState?> {

    /**
     * No state marks completion; progressStatus uses null once the init coroutine finishes, fails
     * or is cancelled.
     */
    sealed class ProgressState {
        data object NotStarted : ProgressState()
        data object InProgress : ProgressState()
    }

    /**
     * Starts as NotInitialized and is written once at the end of initialize. It is never written
     * on cancellation, so it then stays NotInitialized.
     */
    override val initStatus: MutableStateFlow<AppInitStateHolder.InitStatus> =
        MutableStateFlow(AppInitStateHolder.InitStatus.NotInitialized)

    /**
     * Becomes InProgress only when withUiStatus is true, and is reset to null on every exit path
     * of the init coroutine.
     */
    override val progressStatus: MutableStateFlow<ProgressState?> =
        MutableStateFlow(ProgressState.NotStarted)

    override val progressHandler: AppInitializer.ProgressHandler<ProgressState?> by lazy {
        ProgressHandlerImpl(this)
    }

    /**
     * The status lambda reads initStatus.value each time it is called, so the invoker sees the
     * latest outcome rather than the value at construction.
     */
    private val postSyncActionInvoker: PostSyncActionInvoker by lazy {
        PostSyncActionInvoker(
            delayedControllerInitialization,
            { initStatus.value },
            doAfterControllerAction
        )
    }

    private fun invokeControllerAction() {
        controllerAction()
        // With delayed initialization the follow-up is skipped here; PostSyncActionInvoker
        // receives the same flag and action.
        if (!delayedControllerInitialization) {
            doAfterControllerAction()
        }
    }

    private fun launchDiskSpaceCheck(application: Application) {
        if (NoMemoryOperator.isInternalMemoryNotSufficient(application)) {
            tracer.log("Low disk space detected")
            // Thrown inside initialize's try, so it becomes an InitFailure and no init work runs.
            throw LowDiskSpaceException()
        }
    }

    /**
     * Always false, so no progress state ever asks for user interaction.
     */
    override fun isProgressStatusRequireUserInteraction(progressState: ProgressState?): Boolean = false

    /**
     * Do actual init
     */
    override fun initialize(application: Application, coroutineScope: CoroutineScope) {
        coroutineScope.launch(Dispatchers.IO) {
            val initTrace = tracer.startTrace("Initializer#initialize time")
            tracer.log("async init begin")
            if (withUiStatus) progressStatus.update { ProgressState.InProgress }

            // Paired with StartupExposer.stop in the finally block, which runs on success, failure
            // and cancellation.
            StartupExposer.start()

            val loadingStatus = try {

                if (withFreeDiskSpaceCheck) {
                    launchDiskSpaceCheck(application)
                }

                // If any child fails, the others are cancelled and that throwable is rethrown
                // here, so one failing initializer fails the whole init.
                coroutineScope {
                    awaitAll(
                        async {
                            tracer.trace(
                                label = "controller's init time",
                                action = { invokeControllerAction() }
                            )
                            // Stops before starting the additional initializers if the scope was
                            // cancelled while the blocking controller action ran.
                            ensureActive()
                            // Each additional initializer starts only after the controller action
                            // and runs concurrently with the others on the inherited IO
                            // dispatcher.
                            additionalInitializers
                                .map { additionalLoader ->
                                    async { additionalLoader.doInit(application) }
                                }
                                .awaitAll()
                        },
                        async(Dispatchers.Default) {
                            tracer.trace(
                                label = "plugin system's init time",
                                action = { doInit() }
                            )
                        }
                    )
                }

                // Reached only after both branches have succeeded.
                withContext(Dispatchers.Default) {
                    val doAfterInitTrace = tracer.startTrace("plugin system's doAfterInit time")
                    try {
                        doAfterInit()
                    } finally {
                        doAfterInitTrace.finish()
                    }
                }

                AppInitStateHolder.InitStatus.InitCompleted

            } catch (throwable: Throwable) {

                // Cancellation is rethrown instead of being reported: progress is cleared and the
                // trace is closed, but initStatus is left unchanged.
                if (throwable is CancellationException) {
                    progressStatus.update { null }
                    initTrace.finish()
                    throw throwable
                }

                tracer.log("error during initialization", throwable)
                // A null message becomes an empty string, and the throwable is kept as the cause.
                AppInitStateHolder.InitStatus.InitFailure(throwable.message.orEmpty(), throwable)
            } finally {
                StartupExposer.stop()
            }

            // Progress is cleared before the status is published, so anyone observing initStatus
            // already sees null progress.
            progressStatus.update { null }
            initStatus.update { loadingStatus }
            tracer.log("init end with $loadingStatus")
            initTrace.finish()
        }
    }

    override fun postInitialize(coroutineScope: CoroutineScope) {
        postSyncActionInvoker.execute(coroutineScope)
    }
}
