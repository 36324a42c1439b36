/*
 * Turns disk screen actions and intents into state messages and one-off labels for an MVIKotlin
 * store. Actions and the Refresh and Reset intents start two cancellable jobs. One collects the
 * chips flow; the other builds a DiskCatalog from list params plus folder data and rebuilds it on
 * update events. Messages reach the reducer only through safeDispatch and labels leave only
 * through safePublish, both on the main dispatcher.
 */
package ru.gardetra.sbis.disk.diskmain.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.attachments.decl.v2.params.STUB_ENTITY_ID
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.diskmain.list_component.DiskMassOperationEnabledProvider
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskFolderParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskQuickAccessParams
import ru.gardetra.sbis.disk.diskmain.store.units.DiskCatalog
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviAction
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviIntent
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviLabel
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviMessage
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState
import ru.gardetra.sbis.disk.domain.DiskStatistics
import ru.gardetra.sbis.disk.domain.model.DiskAdditionalFolderData
import ru.gardetra.sbis.disk.domain.model.DiskChipsItem
import ru.gardetra.sbis.disk.domain.use_case.DiskAdditionalFolderDataUseCase
import ru.gardetra.sbis.disk.domain.use_case.DiskChipsUseCases
import ru.gardetra.sbis.disk.folder_menu.ui.DiskFolderMenuArgs
import timber.log.Timber

/**
 * Executor MVI хранилища диска.
 *
 * @property chipsUseCases сценарии для чипсов.
 * @property additionalFolderDataUseCase сценарий дополнительных данных о папке.
 * @property detailsArgsFactory фабрика аргументов алгоритма данных экрана детализации документа.
 * @property massOperationEnabledProvider провайдер возможности выполнения массовых операций с документом.
 * @property updateCatalogDataJob работа обновления данных о каталоге.
 * @property updateRootsJob работа обновления рутов.
 */
internal class DiskMviExecutor(
    private val chipsUseCases: DiskChipsUseCases?,
    private val additionalFolderDataUseCase: DiskAdditionalFolderDataUseCase?,
    private val detailsArgsFactory: DiskAttachmentDetailsArgsFactory,
    private val massOperationEnabledProvider: DiskMassOperationEnabledProvider
) : CoroutineExecutor<DiskMviIntent, DiskMviAction, DiskMviState, DiskMviMessage, DiskMviLabel>() {

    /**
     * Current catalog load, including its child collection of folder update events; replaced on
     * every updateCatalogData call.
     */
    private var updateCatalogDataJob: Job? = null
    /**
     * Null until updateChips runs, and stays null when chipsUseCases is absent.
     */
    private var updateRootsJob: Job? = null

    /**
     * Launches a new coroutine in the executor scope on the main dispatcher, so callers on any
     * thread hand work over without waiting.
     */
    private fun inMain(block: CoroutineScope.() -> Unit) {
        scope.launch(Dispatchers.Main) { block() }
    }

    /**
     * Every store message goes through here, so dispatch runs on the main dispatcher even when a
     * flow emits elsewhere.
     */
    private fun safeDispatch(message: DiskMviMessage) = inMain { dispatch(message) }

    private fun safePublish(label: DiskMviLabel) = inMain { publish(label) }

    private fun updateCatalogData(params: DiskListParams) {
        // Cancelling the old job also stops its update-event collection, so later catalog messages
        // come from the latest params.
        updateCatalogDataJob?.cancel()
        updateCatalogDataJob = scope.launch {
            // STUB_ENTITY_ID counts as no entity: no subscription is made and the catalog carries
            // null folder data.
            val entityId = params.entityId.takeUnless { it == STUB_ENTITY_ID }
            // launchIn(this) keeps the collection inside this job; each event re-reads the folder
            // data and dispatches a fresh catalog with the same params.
            val additionalFolderData = entityId?.let { uuid ->
                additionalFolderDataUseCase?.updateEvent(uuid)
                    ?.onEach { updateCatalogDataDispatch(params, additionalFolderDataUseCase?.get(uuid)) }
                    ?.launchIn(this)
                additionalFolderDataUseCase?.get(uuid)
            }
            // Initial dispatch, sent once per call even with no entity, no use case or no data.
            updateCatalogDataDispatch(params, additionalFolderData)
        }
    }

    /**
     * Wraps params and optional folder data into the DiskCatalog the reducer stores as the new
     * catalog.
     */
    private fun updateCatalogDataDispatch(
        params: DiskListParams,
        data: DiskAdditionalFolderData?,
    ) {
        val catalog = DiskCatalog(params, data)
        safeDispatch(DiskMviMessage.OnCatalogChanged(catalog))
    }

    private fun updateChips() {
        updateRootsJob?.cancel()
        // Each emitted list replaces the chips in state; without chipsUseCases the job becomes
        // null and the chips stay as they are.
        updateRootsJob = chipsUseCases?.getChipsItems()
            ?.onEach { chipsItems -> safeDispatch(DiskMviMessage.OnChipsItemsChanged(chipsItems)) }
            ?.launchIn(scope)
    }

    /**
     * LoadInitialCatalog loads the catalog for the params already held in state.
     */
    override fun executeAction(action: DiskMviAction, getState: () -> DiskMviState) {
        when (action) {
            is DiskMviAction.LoadChipsItems -> updateChips()
            is DiskMviAction.LoadInitialCatalog -> {
                val params = getState().catalog.listParams
                updateCatalogData(params)
            }
        }
    }

    /**
     * State is read once here; a catalog update changes it only after the reducer handles
     * OnCatalogChanged later.
     */
    override fun executeIntent(intent: DiskMviIntent, getState: () -> DiskMviState) {
        val state = getState()
        val params = getState().catalog.listParams
        when (intent) {
            is DiskMviIntent.Refresh -> {
                // Restarts both jobs with the current params, and the label tells the list to
                // reload.
                updateChips()
                updateCatalogData(params)
                safePublish(DiskMviLabel.RefreshList)
            }
            is DiskMviIntent.Reset -> {
                // The state catalog keeps the old params until the first OnCatalogChanged for the
                // new ones is reduced.
                DiskStatistics.onParamsChanged(intent.params)
                updateCatalogData(intent.params)
            }
            is DiskMviIntent.OpenChipsItem -> {
                // Searches only the chips currently in state, so an id from an older list finds
                // nothing.
                val item = state.chipsItems.firstOrNull { item -> item.uniqueId == intent.chipsItemId }
                    ?: run {
                        // в отладке падаем, в релизе только логируем
                        val error = IllegalArgumentException("Required value was null")
                        // The return leaves executeIntent, so no label is published.
                        if (isDebug()) throw error
                        Timber.e(error)
                        return
                    }
                val label = when (item) {
                    is DiskChipsItem.Root -> DiskMviLabel.OpenRoot(item.root)
                    is DiskChipsItem.QuickAccess -> DiskMviLabel.OpenQuickAccess(
                        item.id,
                        item.name
                    )
                }
                safePublish(label)
            }
            is DiskMviIntent.ShowFolderMenuScreen -> {
                // Folder params open attachment details; any other params open the folder menu,
                // both with the mass operation flag for those params.
                when (params) {
                    is DiskFolderParams -> {
                        safePublish(
                            DiskMviLabel.ShowAttachmentDetails(
                                detailsArgsFactory.create(
                                    params,
                                    massOperationEnabledProvider.provideMassOperationEnabled(params)
                                )
                            )
                        )
                    }
                    else -> {
                        // если это быстрый доступ, то указываем id
                        val folderId = when (params) {
                            is DiskQuickAccessParams -> params.id
                            else -> params
                                .entityId
                                .takeUnless { it == STUB_ENTITY_ID }
                                ?: run {
                                    // в отладке падаем, в релизе только логируем
                                    val error = IllegalArgumentException("Required value was null")
                                    // For example, params whose entityId equals STUB_ENTITY_ID end
                                    // here and no menu is shown; DiskQuickAccessParams never reach
                                    // this branch because their id is used.
                                    if (isDebug()) throw error
                                    Timber.e(error)
                                    return
                                }
                        }

                        safePublish(
                            DiskMviLabel.ShowFolderMenuScreen(
                                DiskFolderMenuArgs(
                                    folderId = folderId,
                                    startMassOperationEnabled = massOperationEnabledProvider
                                        .provideMassOperationEnabled(params)
                                )
                            )
                        )
                    }
                }
            }
        }
    }

}
