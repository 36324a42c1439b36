/*
 * Supplies folder data to a folders component by wrapping an abstract FoldersDataSource.
 * startController subscribes to the source's data-refreshed event, creates a fresh coroutine scope
 * and loads folders with an import. Each later refresh event reloads without an import. Loads run
 * on the IO dispatcher and store a Result in a state flow, which the folders property unwraps.
 * Create, delete, rename and unshare all pass through one helper that turns exceptions into a
 * failure Result.
 */
package ru.gardetra.sbis.tasks.registry.variation.list

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.support.FoldersDataProvider
import ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedFoldersDataSourceCallback
import ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersCreateModel
import ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource
import ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersLoadParams
import ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersSyncParams
import ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersUpdateModel
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Провайдер данных для папок
 */
abstract class TasksRegistryFoldersProvider(
    private val createLifecycleScope: () -> CoroutineScope
) : FoldersDataProvider {

    /**
     * Контроллер для работы с папками
     */
    abstract val controller: FoldersDataSource

    /**
     * Non-null exactly while the controller is started, which is what isStarted reports.
     */
    private var dataRefreshedCallbackSubscription: Subscription? = null

    /**
     * Holds the scope that runs load jobs. It is null while stopped, and loads are then skipped.
     */
    private var lifecycleScope: CoroutineScope? = null

    private val dataRefreshedCallback = object : DataRefreshedFoldersDataSourceCallback() {
        override fun onEvent() {
            // Refresh events reload with WITHOUT_IMPORT, so handling an event never starts another
            // sync.
            loadFoldersCall(false)
        }
    }

    /**
     * Starts as an empty success, so collectors get an empty list before the first load completes.
     */
    private val foldersProxy: MutableStateFlow<Result<List<Folder>>> =
        MutableStateFlow(value = Result.success(listOf()))

    /**
     * Флаг оптимизированного режима работы
     *
     * В оптимизированном режиме при синхронизации папок используется сокращённый импорт.
     */
    internal var isOptimizedMode: Boolean = true

    /**
     * Runs the block on controller. Any exception other than cancellation becomes a failure Result
     * carrying the localized message, falling back to the plain message and then to empty text.
     */
    private suspend fun foldersDataSourceCall(call: suspend FoldersDataSource.() -> Unit): ru.gardetra.sbis.toolbox_decl.Result {
        return try {
            controller.call()
            ru.gardetra.sbis.toolbox_decl.Result.SUCCESS
        } catch (t: Throwable) {
            // Rethrowing cancellation lets the calling coroutine cancel normally instead of
            // reporting it as a failed operation.
            if (t is CancellationException) throw t
            val message = t.localizedMessage ?: t.message ?: ""
            ru.gardetra.sbis.toolbox_decl.Result.newInstanceForFail(message)
        }
    }

    private fun loadFoldersCall(isSync: Boolean) {
        // The scope is captured once, so a job already launched keeps the scope it started with.
        val lifecycleScope = lifecycleScope ?: return
        flow<Result<List<Folder>>> {
            emit(try {
                Result.success(controller.load(
                    FoldersLoadParams(
                        when {
                            // Import choice: a non-sync load uses WITHOUT_IMPORT, a sync load in
                            // optimized mode uses SHORT_IMPORT, and any other sync load uses
                            // FULL_IMPORT. For example, a restart after leaving compact mode uses
                            // FULL_IMPORT.
                            !isSync -> FoldersSyncParams.WITHOUT_IMPORT
                            isOptimizedMode -> FoldersSyncParams.SHORT_IMPORT
                            else -> FoldersSyncParams.FULL_IMPORT
                        },
                        true
                    )
                ).map { it.toFoldersComponentModel() })
            } catch (cause: Throwable) {
                if (cause is CancellationException) throw cause
                Result.failure(cause)
            })
        }.flowOn(Dispatchers.IO)
            .onEach { foldersProxy.value = it }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    /**
     * UUID.fromString runs inside the block, so a malformed parentId comes back as a failure
     * Result instead of an exception.
     */
    final override suspend fun create(parentId: String, name: String): ru.gardetra.sbis.toolbox_decl.Result {
        return foldersDataSourceCall {
            create(FoldersCreateModel(
                name,
                UUID.fromString(parentId),
            ))
        }
    }

    final override suspend fun delete(id: String): ru.gardetra.sbis.toolbox_decl.Result {
        return foldersDataSourceCall {
            delete(UUID.fromString(id))
        }
    }

    /**
     * Always a single EMPTY command, with no further emissions.
     */
    final override val additionalCommand: Flow<AdditionalCommand>
        get() = flowOf(AdditionalCommand.EMPTY)

    /**
     * getOrThrow rethrows a stored load failure inside the collector, which ends that collection.
     */
    final override val folders: Flow<List<Folder>>
        get() = foldersProxy.map { it.getOrThrow() }

    override fun getPanelVisibility(list: List<Folder>, command: AdditionalCommand?): Boolean {
        return super.getPanelVisibility(list, command)
    }

    final override suspend fun rename(id: String, newName: String): ru.gardetra.sbis.toolbox_decl.Result {
        return foldersDataSourceCall {
            update(FoldersUpdateModel(
                UUID.fromString(id),
                newName,
            ))
        }
    }

    final override suspend fun unshare(id: String): ru.gardetra.sbis.toolbox_decl.Result {
        return foldersDataSourceCall {
            refuseDelegatedFolder(UUID.fromString(id))
        }
    }

    /**
     * Запущен ли контроллер
     */
    val isStarted: Boolean
        get() = dataRefreshedCallbackSubscription != null

    /**
     * Обработчик изменения компактности компонента с папками
     *
     * @param isCompact признак компактности
     */
    internal fun onFoldersCompactStateChanged(isCompact: Boolean) {
        // Only the first switch to non-compact while optimized causes a restart. After it, the
        // mode stays off, so every later sync uses FULL_IMPORT.
        if (!isCompact && isOptimizedMode) {
            isOptimizedMode = false
            stopController()
            startController()
        }
    }

    /**
     * Обновление реестра
     */
    internal fun onRegistryRefreshed() {
        // Restarting runs a new sync load and drops any load still in flight from the old scope.
        stopController()
        startController()
    }

    /**
     * Запуск контроллера папок
     */
    fun startController() {
        // Disabling the old subscription and cancelling the old scope let repeated starts avoid
        // duplicate callbacks and stop stale loads from overwriting the flow.
        dataRefreshedCallbackSubscription?.disable()
        dataRefreshedCallbackSubscription = controller.dataRefreshed().subscribe(dataRefreshedCallback)
        lifecycleScope?.cancel()
        lifecycleScope = createLifecycleScope()
        loadFoldersCall(true)
    }

    /**
     * Остановка контроллера папок
     */
    fun stopController() {
        // Clearing both fields makes isStarted false and makes any later refresh-driven load a
        // no-op.
        dataRefreshedCallbackSubscription?.disable()
        dataRefreshedCallbackSubscription = null
        lifecycleScope?.cancel()
        lifecycleScope = null
    }
}
