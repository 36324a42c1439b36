package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.Application
import androidx.annotation.WorkerThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.base_app_initializers.EnhancedTracer
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.api.LowDiskSpaceException
import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Инициализатор приложения, который последовательно выполняет инициализацию контроллера, дополнительных
 * инициализаторов и системы плагинов, блокируя вызывающий поток до завершения.
 */
class BlockingInitializer(
    /** Отложить ли [doAfterControllerAction] до вызова [postInitialize]. */
    private val delayedControllerInitialization: Boolean,
    /** Действие инициализации контроллера. */
    @WorkerThread private val controllerAction: () -> Unit,
    /** Действие, выполняемое после [controllerAction]. */
    @WorkerThread private val doAfterControllerAction: () -> Unit,
    /** Инициализация системы плагинов. */
    private val doInit: suspend () -> Unit,
    /** Дополнительные инициализаторы, выполняемые параллельно после инициализации контроллера. */
    private val additionalInitializers: List<AdditionalInitializer>,
    /** Трейсер. */
    private val tracer: EnhancedTracer
) : AppInitializer<Any?> {

    override val initStatus: MutableStateFlow<AppInitStateHolder.InitStatus> =
        MutableStateFlow(AppInitStateHolder.InitStatus.NotInitialized)

    override val progressStatus = MutableStateFlow<Any?>(null)

    override val progressHandler: AppInitializer.ProgressHandler<Any?> =
        object : AppInitializer.ProgressHandler<Any?> {}

    private val postSyncActionInvoker by lazy {
        PostSyncActionInvoker(delayedControllerInitialization, initStatus::value, doAfterControllerAction)
    }

    override fun initialize(application: Application, coroutineScope: CoroutineScope) {
        val initTimeMetric = tracer.startTrace(INITIALIZER_INIT_TIME)
        tracer.log("blocking sequence init begin")
        val status = runBlocking {
            runCatching {
                withContext(Dispatchers.IO) {
                    if (NoMemoryOperator.isInternalMemoryNotSufficient(application)) {
                        throw LowDiskSpaceException()
                    }
                    tracer.trace(CTRL_INIT_TIME) {
                        controllerAction()
                        if (!delayedControllerInitialization) doAfterControllerAction()
                    }
                    additionalInitializers.map { async { it.doInit(application) } }.awaitAll()
                }
                val pluginsMetric = tracer.startTrace(PLUG_INIT_TIME)
                try {
                    doInit()
                } finally {
                    pluginsMetric.finish()
                }
            }.fold(
                onSuccess = { AppInitStateHolder.InitStatus.InitCompleted },
                onFailure = {
                    tracer.log("error during initialization", it)
                    AppInitStateHolder.InitStatus.InitFailure(it.message.orEmpty(), it)
                }
            )
        }
        initStatus.update { status }
        tracer.log("init end with $status")
        initTimeMetric.finish()
    }

    override fun postInitialize(coroutineScope: CoroutineScope) {
        postSyncActionInvoker.execute(coroutineScope)
    }

    override fun isProgressStatusRequireUserInteraction(progressStatus: Any?) = false
}
