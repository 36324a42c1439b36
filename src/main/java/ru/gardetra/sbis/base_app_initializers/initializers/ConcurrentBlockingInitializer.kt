/*
 * Runs app startup by blocking the calling thread until controller setup and plugin setup, run in
 * parallel, have finished, then stores the outcome in initStatus. initialize starts a background
 * disk check, runs the controller action and the additional initializers on IO and the plugin
 * action on Default, waits for both, and then calls doAfterInit. Any thrown error becomes an
 * InitFailure status instead of propagating. The low-memory flag is shared state written by the
 * background check and read after each branch. postInitialize hands the deferred after-controller
 * callback to PostSyncActionInvoker.
 */
package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.Application
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.base_app_initializers.EnhancedTracer
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.api.LowDiskSpaceException
import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Инициализатор приложения, который параллельно выполняет инициализацию контроллера и системы плагинов,
 * блокируя вызывающий поток до завершения.
 *
 * Инициализация контроллера выполняется в [Dispatchers.IO], [doInit] — в [Dispatchers.Default],
 * после чего вызывается [doAfterInit].
 */
class ConcurrentBlockingInitializer(
    /**
     * Определяет, требуется ли отложить выполнение callback [doAfterControllerAction] до вызова [postInitialize].
     */
    private val delayedControllerInitialization: Boolean,

    /**
     * Действие инициализации контроллера.
     */
    @WorkerThread
    private val controllerAction: () -> Unit,

    /**
     * Действие, выполняемое после [controllerAction].
     * См. также [delayedControllerInitialization]
     */
    @WorkerThread
    private val doAfterControllerAction: () -> Unit,

    /**
     * Инициализация системы плагинов.
     */
    @WorkerThread
    private val doInit: () -> Unit,

    /**
     * Действие, выполняемое после завершения инициализации контроллера и системы плагинов.
     */
    @MainThread
    private val doAfterInit: suspend () -> Unit,

    /**
     * Дополнительные инициализаторы, выполняемые параллельно после инициализации контроллера.
     */
    private val additionalInitializers: List<AdditionalInitializer>,

    /**
     * Трейсер.
     */
    private val tracer: EnhancedTracer
) : AppInitializer<Any?> {

    /**
     * Set once per initialize call, to either InitCompleted or InitFailure; PostSyncActionInvoker
     * reads it through a getter, so it sees the value current at execution time.
     */
    override val initStatus: MutableStateFlow<AppInitStateHolder.InitStatus> =
        MutableStateFlow(AppInitStateHolder.InitStatus.NotInitialized)

    override val progressStatus = MutableStateFlow<Any?>(null)

    /**
     * Written by the check launched in initialize and read by checkDiskSpace from worker threads;
     * stays false until that check completes.
     */
    private val isLowInternalMemory = AtomicBoolean(false)

    override val progressHandler: AppInitializer.ProgressHandler<Any?> =
        object : AppInitializer.ProgressHandler<Any?> {}

    /**
     * Built on the first postInitialize call, capturing the initStatus value getter rather than a
     * snapshot of the status.
     */
    private val postSyncActionInvoker by lazy {
        PostSyncActionInvoker(
            delayedControllerInitialization,
            initStatus::value,
            doAfterControllerAction
        )
    }

    /**
     * Проверит достаточно ли на устройстве места для нормальной работы приложения.
     */
    fun checkDiskSpace() {
        if (isLowInternalMemory.get()) {
            throw LowDiskSpaceException()
        }
    }

    /**
     * Выполняет действия инициализации контроллера.
     */
    fun invokeControllerAction() {
        controllerAction.invoke()
        // When initialization is delayed, the callback is skipped here and left for postInitialize
        // to run.
        if (!delayedControllerInitialization) {
            doAfterControllerAction.invoke()
        }
    }

    /**
     * Блокирующе выполняет инициализацию и обновляет [initStatus] её результатом.
     */
    override fun initialize(
        application: Application,
        scope: CoroutineScope
    ) {
        val initTimeMetric = tracer.startTrace(INITIALIZER_INIT_TIME)
        tracer.log("blocking init begin")
        // Launched on the caller's scope, outside runBlocking, so initialization never waits for
        // it; checkDiskSpace throws only if this check has already finished.
        scope.launch(Dispatchers.Default) {
            isLowInternalMemory.set(NoMemoryOperator.isInternalMemoryNotSufficient(application))
        }
        val status = runBlocking<AppInitStateHolder.InitStatus> {
            // runCatching turns any exception from the branches or doAfterInit, including
            // LowDiskSpaceException, into a failure status.
            kotlin.runCatching {
                // coroutineScope makes a failure in one branch cancel the other before the error
                // reaches runCatching.
                coroutineScope {
                    val controllerScope = async(Dispatchers.IO) {
                        tracer.trace(CTRL_INIT_TIME) {
                            invokeControllerAction()
                        }
                        checkDiskSpace()
                        // Stops before the additional initializers start if the plugin branch has
                        // already failed and cancelled this one.
                        ensureActive()
                        // Each additional initializer runs as its own child, inheriting the IO
                        // dispatcher; the first failure cancels the others.
                        additionalInitializers.map {
                            async { it.doInit(application) }
                        }.awaitAll()
                    }
                    val pluginsScope = async(Dispatchers.Default) {
                        tracer.trace(PLUG_INIT_TIME) {
                            doInit()
                        }
                        checkDiskSpace()
                    }
                    awaitAll(controllerScope, pluginsScope)
                }
                // Reached only after both branches succeed, and runs on the blocked caller's
                // thread.
                val afterInitMetric = tracer.startTrace(PLUG_AFTER_INIT_TIME)
                try {
                    doAfterInit()
                } finally {
                    afterInitMetric.finish()
                }
            }.fold(
                onSuccess = { AppInitStateHolder.InitStatus.InitCompleted },
                onFailure = {
                    tracer.log("error during initialization", it)
                    AppInitStateHolder.InitStatus.InitFailure(it.message ?: "", it)
                }
            )
        }
        // Published only after runBlocking returns, so observers never see an intermediate state.
        initStatus.update { status }
        tracer.log("init end with $status")
        initTimeMetric.finish()
    }

    /**
     * Выполняет отложенные действия через [PostSyncActionInvoker].
     */
    override fun postInitialize(scope: CoroutineScope) {
        postSyncActionInvoker.execute(scope)
    }

    override fun isProgressStatusRequireUserInteraction(progressStatus: Any?) = false
}
