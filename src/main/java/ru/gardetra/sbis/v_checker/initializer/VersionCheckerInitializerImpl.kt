/*
 * Wraps the app's main initializer behind a version gate. Saved preferences are first checked for
 * a forced reinstall or a saved blocking version. If either applies, the wrapper publishes a
 * BlockingUpdate progress status and does not start the main initializer. Otherwise it starts the
 * main initializer and, in a parallel coroutine, mirrors the main initializer's init and progress
 * flows into its own until the main one completes or fails. The invokeAsync flag chooses between a
 * check inside a coroutine and a check on the calling thread.
 */
package ru.gardetra.sbis.v_checker.initializer

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.apps_service_decl.model.MarketData
import ru.gardetra.sbis.apps_service_decl.model.UpdateType
import ru.gardetra.sbis.design.application_redirection.api.MarketListDataProvider
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.v_checker.data.VersionStorage

/**
 * Инициализатор ВЧ.
 *
 * @param mainInitializer главный инициализатор приложения
 * @param invokeAsync запускать ли асинхронно.
 */
fun <T> VersionCheckerInitializer(
    app: Application,
    mainInitializer: AppInitializer<T>,
    invokeAsync: Boolean
): AppInitializer<*> = VersionCheckerInitializerImpl(app, mainInitializer, invokeAsync)

/**
 * Инициализатор-обёртка, проверяющий необходимость блокирующего обновления перед основной инициализацией.
 */
class VersionCheckerInitializerImpl<T> constructor(
    app: Application,
    internal val mainInitializer: AppInitializer<T>,
    private val invokeAsync: Boolean
) : AppInitializer<VersionCheckerInitializerImpl.ProgressStatus<T>> {

    // Created eagerly from the Application; getUpdateType reads the saved type and the saved
    // blocking version from it.
    private val prefs = VersionStorage(app)

    // Only combineFlows writes this, so it stays NotInitialized when a blocking update is found.
    override val initStatus: MutableStateFlow<AppInitStateHolder.InitStatus> =
        MutableStateFlow(AppInitStateHolder.InitStatus.NotInitialized)

    override val progressStatus: MutableStateFlow<ProgressStatus<T>> =
        MutableStateFlow(ProgressStatus.NotInit())

    override val progressHandler: AppInitializer.ProgressHandler<ProgressStatus<T>> by lazy {
        MainProgressHandler(this)
    }

    // The update check runs on Dispatchers.IO. coroutineScope waits for coroutines the main
    // initializer launches in the child scope. The mirroring coroutine is launched in the outer
    // scope, so coroutineScope does not wait for it.
    private fun asyncInvoke(application: Application, scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            val blockingUpdateType = getUpdateType()
            if (blockingUpdateType != null) {
                progressStatus.value = ProgressStatus.BlockingUpdate(blockingUpdateType)
                return@launch
            }

            coroutineScope {
                scope.launch(Dispatchers.Default) {
                    combineFlows()
                }
                mainInitializer.initialize(application, this)
            }
        }
    }

    // Reads preferences synchronously on the calling thread. When no update blocks, the mirroring
    // job starts first, and the main initializer gets a scope whose parent is that job, so
    // cancelling the job also cancels the main initializer's coroutines.
    private fun blockingInvoke(application: Application, scope: CoroutineScope) {
        val blockingUpdateType = getUpdateType()

        if (blockingUpdateType != null) {
            progressStatus.value = ProgressStatus.BlockingUpdate(blockingUpdateType)
        } else {
            val job = scope.launch(Dispatchers.Default) {
                combineFlows()
            }
            val mainScope = CoroutineScope(scope.coroutineContext + job)
            mainInitializer.initialize(application, mainScope)
        }
    }

    // combine emits a pair whenever either flow changes. A completed or failed status expands into
    // its last Emit followed by Terminate, and takeWhile stops at Terminate, so the final status
    // is still mirrored before collection ends.
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun combineFlows() {
        mainInitializer.initStatus
            .combine(mainInitializer.progressStatus) { initStatus, progressStatus ->
                initStatus to progressStatus
            }
            .flatMapConcat { (initStatus, progressStatus) ->
                when (initStatus) {
                    AppInitStateHolder.InitStatus.NotInitialized -> {
                        flowOf(EmitData.Emit(initStatus, progressStatus))
                    }
                    AppInitStateHolder.InitStatus.InitCompleted,
                    is AppInitStateHolder.InitStatus.InitFailure -> {
                        flowOf(EmitData.Emit(initStatus, progressStatus), EmitData.Terminate)
                    }
                }
            }
            .takeWhile { it !is EmitData.Terminate }
            .filterIsInstance<EmitData.Emit<T>>()
            .collect { (initStatus, progressStatus) ->
                this.initStatus.update { initStatus }
                // The main progress value is wrapped rather than copied, so
                // isProgressStatusRequireUserInteraction can unwrap it and delegate.
                this.progressStatus.update { ProgressStatus.OriginalProgressStatus(progressStatus) }
            }
    }

    // Compares dot-separated integer components up to the shorter length and returns true when all
    // shared components are equal. For example, "3.9" against "3.10" is true because 9 < 10,
    // "3.10" against "3.9" is false, and "1.2" against "1.2.5" is true. A null or blank argument
    // gives false, and a non-integer component makes toInt throw NumberFormatException.
    private fun String.isOlderOrEqualThen(version: String?): Boolean {
        if (version.isNullOrBlank()) {
            return false
        }
        val thisVersionComponents = this.split(VERSION_DELIMITER).map(String::toInt)
        val otherVersionComponents = version.split(VERSION_DELIMITER).map(String::toInt)
        val minVersionLength = minOf(thisVersionComponents.size, otherVersionComponents.size)
        for (i in 0 until minVersionLength) {
            if (thisVersionComponents[i] > otherVersionComponents[i]) {
                return false
            } else if (thisVersionComponents[i] != otherVersionComponents[i]) {
                if (thisVersionComponents[i] < otherVersionComponents[i]) {
                    return true
                }
            }
        }

        return true
    }

    // A saved REINSTALL type takes precedence over the version check. REQUIRED is returned when
    // the fixed version literal is older than or equal to the saved blocking version; null means
    // nothing blocks.
    private fun getUpdateType(): UpdateType? {
        if (prefs.getSavedType() == UpdateType.REINSTALL) {
            return UpdateType.REINSTALL
        } else if ("26.5139".isOlderOrEqualThen(prefs.getSavedBlockingVersion())) {
            return UpdateType.REQUIRED
        }
        return null
    }

    override fun initialize(application: Application, scope: CoroutineScope) {
        when (invokeAsync) {
            true -> asyncInvoke(application, scope)
            false -> blockingInvoke(application, scope)
        }
    }

    override fun postInitialize(scope: CoroutineScope) {
        mainInitializer.postInitialize(scope)
    }

    override fun isProgressStatusRequireUserInteraction(state: ProgressStatus<T>): Boolean {
        return when (state) {
            is ProgressStatus.NotInit -> false
            is ProgressStatus.BlockingUpdate -> true
            is ProgressStatus.OriginalProgressStatus<T> -> {
                mainInitializer.isProgressStatusRequireUserInteraction(state.originalStatus)
            }
        }
    }

    @Parcelize
    class MarketDataSource : MarketListDataProvider {

        /**
         * Builds its own VersionStorage from the application context and returns an empty list
         * when no markets are saved.
         */
        override suspend fun getMarketListData(context: Context): List<MarketData> {
            val prefs = VersionStorage(context.applicationContext)
            val markets = prefs.getSavedMarkets().orEmpty()
            return markets
        }
    }

    // NotInit is the starting value, BlockingUpdate carries the type found before main
    // initialization, and OriginalProgressStatus carries the main initializer's own status.
    sealed interface ProgressStatus<R> {

        class NotInit<R> : ProgressStatus<R>

        class BlockingUpdate<R> constructor(
            val type: UpdateType
        ) : ProgressStatus<R>

        class OriginalProgressStatus<R> constructor(
            val originalStatus: R
        ) : ProgressStatus<R>
    }

    // Terminate only marks the end of the stream for takeWhile and is never collected.
    interface EmitData {
        data object Terminate : EmitData

        data class Emit<T>(
            val initStatus: AppInitStateHolder.InitStatus,
            val progressStatus: T
        ) : EmitData
    }

    companion object {
        /**
         * String.split treats this as a literal string, not a regex.
         */
        private const val VERSION_DELIMITER = "."
    }
}
