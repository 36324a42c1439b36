package ru.gardetra.sbis.base_app_initializers.initializers

import android.app.Application
import androidx.annotation.WorkerThread
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_app_initializers.EnhancedTracer
import ru.gardetra.sbis.base_app_initializers.api.AdditionalInitializer
import ru.gardetra.sbis.base_app_initializers.api.LowDiskSpaceException
import ru.gardetra.sbis.base_app_initializers.error_check.NoMemoryOperator
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer

/**
 * Инициализатор приложения, который в фоне последовательно выполняет инициализацию контроллера,
 * дополнительных инициализаторов и системы плагинов.
 *
 * @param isDelayed отложена ли инициализация: тогда её прогресс не показывается.
 */
internal class AsyncInitializer(
    private val delayedControllerInitialization: Boolean,
    @WorkerThread private val controllerAction: () -> Unit,
    @WorkerThread private val doAfterControllerAction: () -> Unit,
    @WorkerThread private val doInit: suspend () -> Unit,
    private val isDelayed: Boolean,
    private val additionalInitializers: List<AdditionalInitializer>,
    private val trackerEnhanced: EnhancedTracer
) : AppInitializer<ConcurrentAsyncInitializer.ProgressState?> {

    override val initStatus: MutableStateFlow<AppInitStateHolder.InitStatus> =
        MutableStateFlow(AppInitStateHolder.InitStatus.NotInitialized)

    override val progressStatus: MutableStateFlow<ConcurrentAsyncInitializer.ProgressState?> =
        MutableStateFlow(ConcurrentAsyncInitializer.ProgressState.NotStarted)

    override val progressHandler: AppInitializer.ProgressHandler<ConcurrentAsyncInitializer.ProgressState?> by lazy {
        ProgressHandlerImpl(this)
    }

    private val postSyncActionInvoker: PostSyncActionInvoker by lazy {
        PostSyncActionInvoker(delayedControllerInitialization, { initStatus.value }, doAfterControllerAction)
    }

    override fun isProgressStatusRequireUserInteraction(progressState: ConcurrentAsyncInitializer.ProgressState?): Boolean = false

    override fun initialize(application: Application, coroutineScope: CoroutineScope) {
        coroutineScope.launch(Dispatchers.IO) {
            val initTrace = trackerEnhanced.startTrace(INITIALIZER_INIT_TIME)
            trackerEnhanced.log("async sequence init begin")
            // Отложенная инициализация не показывает прогресс ожидающим её экранам.
            if (!isDelayed) progressStatus.update { ConcurrentAsyncInitializer.ProgressState.InProgress }
            val loadingStatus = try {
                if (NoMemoryOperator.isInternalMemoryNotSufficient(application)) {
                    trackerEnhanced.log("Low disk space detected")
                    throw LowDiskSpaceException()
                }
                trackerEnhanced.trace(CTRL_INIT_TIME) {
                    controllerAction()
                    if (!delayedControllerInitialization) doAfterControllerAction()
                }
                coroutineScope {
                    additionalInitializers.map { async { it.doInit(application) } }.awaitAll()
                }
                val pluginsTrace = trackerEnhanced.startTrace(PLUG_INIT_TIME)
                try {
                    doInit()
                } finally {
                    pluginsTrace.finish()
                }
                AppInitStateHolder.InitStatus.InitCompleted
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) {
                    progressStatus.update { null }
                    initTrace.finish()
                    throw throwable
                }
                trackerEnhanced.log("error during initialization", throwable)
                AppInitStateHolder.InitStatus.InitFailure(throwable.message.orEmpty(), throwable)
            }
            progressStatus.update { null }
            initStatus.update { loadingStatus }
            trackerEnhanced.log("init end with $loadingStatus")
            initTrace.finish()
        }
    }

    override fun postInitialize(coroutineScope: CoroutineScope) {
        postSyncActionInvoker.execute(coroutineScope)
    }
}
