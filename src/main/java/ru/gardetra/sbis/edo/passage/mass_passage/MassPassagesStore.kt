/*
 * The store runs a mass-passage session. It registers itself as the executor's listener and turns
 * executor callbacks into MVI actions or one-off events. Each action then goes either straight to
 * the reducer through newStateChange or to a handleAction overload that calls into the executor.
 * newAction always re-dispatches on mainScope, so actions posted from callbacks are handled
 * asynchronously, in launch order. The Cancel handler and onCompleted share
 * isCancelOperationRequested, and release hands executor teardown to GlobalScope instead of
 * mainScope.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import androidx.annotation.StringRes
import dagger.Reusable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviStore
import ru.gardetra.sbis.edo.passage.EdoPassagePlugin
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutionListener
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutor
import ru.gardetra.sbis.edo_decl.passage.logMassPassages
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilter
import ru.gardetra.sbis.mobile.docflow.generated.DocumentsFilterData
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo
import ru.gardetra.sbis.common.R as CommonR

/**
 * MVI-хранилище состояния массовых прохождений.
 *
 * @param bootstrapper инициализатор хранилища
 * @param stateReducer преобразователь экшенов в состояние
 *
 * @SelfDocumented
 */
@Reusable
internal class MassPassagesStore @Inject constructor(
    bootstrapper: MviBootstrapper<MassPassagesState, MassPassagesAction>,
    stateReducer: MviStateReducer<MassPassagesState, MassPassagesAction>,
    private val passagesExecutor: MassPassagesExecutor,
    private val config: MassPassagesConfig,
    internal val sessionKey: UUID,
) : BaseMviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent, MassPassagesAction>(
    bootstrapper = bootstrapper,
    stateReducer = stateReducer,
), MassPassagesExecutionListener {

    /**
     * Set by the first Cancel and never reset. It makes later Cancel actions no-ops and lets
     * onCompleted drop the result popup for a cancelled run with no successes.
     */
    private var isCancelOperationRequested = false

    override val logTag = "MassPassagesTag"

    init {
        // Called from init, so the store is started as part of construction. Executor callbacks
        // still need SetupListener before this store is registered as the listener.
        start()
    }

    /**
     *  Обработка сетапа слушателя событий
     */
    private fun handleAction(action: MassPassagesAction.SetupListener) {
        // Registration runs in its own coroutine, one step after SetupListener was itself
        // re-launched by newAction.
        mainScope.launch {
            passagesExecutor.setup(this@MassPassagesStore)
        }
    }

    /**
     * Errors are emitted as events, not state changes, with the resource id wrapped as a platform
     * string.
     */
    private fun showError(@StringRes errorMessageResId: Int) {
        newEvent(MassPassagesEvent.ShowError(PlatformSbisString.Res(errorMessageResId)))
    }

    override fun onCompleted(totalCount: Int, successCount: Int, failedCount: Int?) {
        logMassPassages("MassPassagesStore onCompleted $successCount, $totalCount")
        mainScope.launch {
            // Example: cancel requested, totalCount 10, successCount 0 gives a null popup. The
            // same counts with successCount 3 ask the provider for a config built from 10, 3 and
            // failedCount, which may be null and is passed on unchanged.
            val resultPopupConfig = if (isCancelOperationRequested && successCount == 0) {
                // Если пользователь отменил операцию и ни один документ не обработан успешно,
                // попап результата не показываем
                null
            } else {
                config.resultPopupConfigProvider.getResultPopupConfig(
                    totalDocsCount = totalCount,
                    successProcessedDocsCount = successCount,
                    failedProcessedDocsCount = failedCount
                )
            }
            // FinishScreen always reaches the reducer with the counts, even when popupConfig is
            // null.
            newAction(
                MassPassagesAction.FinishScreen(
                    totalDocsCount = totalCount,
                    successProcessedDocsCount = successCount,
                    failedProcessedDocsCount = failedCount,
                    popupConfig = resultPopupConfig
                )
            )
        }
    }

    override fun onDocumentListFilterPrepared(filter: DocumentsFilterData) {
        logMassPassages("MassPassagesStore onDocumentListFilterPrepared")
        // The executor supplies the filter. MakeDocumentList forwards it to the plugin's filter
        // provider for this session.
        newAction(MassPassagesAction.MakeDocumentList(filter))
    }

    override fun onPassageExecutorPrepared(executorProvider: PassageExecutorProvider) {
        logMassPassages("MassPassagesStore onPassageExecutorPrepared")
        // The executor provider goes to the view as an event, so it is not kept in state.
        newEvent(MassPassagesEvent.ConfigSinglePassageView(executorProvider))
    }

    override fun onPassagePrepared(filterData: DocumentsFilterData?) {
        logMassPassages("MassPassagesStore onPassagePrepared")
        // The filter may be null. In that case the chained MakeDocumentList emits no filter.
        newAction(MassPassagesAction.ShowPassageProcessScreen(filterData))
    }

    override fun onPassagesFailed() {
        logMassPassages("MassPassagesStore onPassagesFailed")
        // Opens the failed-passages dialog without counts. The overload with counts below adds a
        // comment built from them.
        newAction(MassPassagesAction.ShowFailedPassagesInfoDialog())
    }

    override fun onPassagesStarted() {
        logMassPassages("MassPassagesStore onPassagesStarted")
        newAction(MassPassagesAction.ShowProgress)
    }

    override fun onPassagesStopped() {
        logMassPassages("MassPassagesStore onPassagesStopped")
        newAction(MassPassagesAction.HideProgress)
    }

    override fun onStatisticsPrepared(info: UiStatisticsInfo) {
        logMassPassages("MassPassagesStore onStatisticsPrepared")
        newAction(MassPassagesAction.ShowStatisticsSelectionScreen(info))
    }

    override fun release() {
        // The base store is released first. The executor release below is launched and not
        // awaited, so "release finish" can be logged before the executor finishes.
        super.release()
        logMassPassages("MassPassagesStore release start")
        GlobalScope.launch {
            try {
                logMassPassages("MassPassagesStore executor release started")
                passagesExecutor.release()
                logMassPassages("MassPassagesStore executor release finished")
            } catch (e: Exception) {
                // Exceptions from executor release are only logged and never rethrown to the
                // caller of release.
                logMassPassages("MassPassagesStore executor release failed error=${e.message}")
            }
        }
        logMassPassages("MassPassagesStore release finish")
    }

    override fun showNoInternetError() {
        logMassPassages("MassPassagesStore showNoInternetError")
        showError(R.string.edopas_passage_no_internet_error_message)
    }

    override fun showUnexpectedError() {
        logMassPassages("MassPassagesStore showUnexpectedError")
        showError(CommonR.string.common_unknown_error)
    }

    /**
     * Запускаем прохождения
     */
    private fun handleAction(action: MassPassagesAction.StartPassages) {
        mainScope.launch {
            // Starting runs in a fresh coroutine, so the StartPassages branch returns without
            // waiting for the passages.
            passagesExecutor.startMassPassages()
        }
    }

    override fun newAction(action: MassPassagesAction) {
        logMassPassages("MassPassagesStore new action ${action::class.simpleName}")
        // Every action is re-launched on mainScope, even when newAction is called from inside it.
        // Handlers that call newAction, such as ShowPassageProcessScreen, therefore queue a
        // further launch rather than recursing.
        mainScope.launch {
            logMassPassages("MassPassagesStore new action ${action::class.simpleName} inside launch")
            // Reducer-only actions go straight to newStateChange. The rest go to the handleAction
            // overload chosen at compile time from the smart-cast type.
            when (action) {
                is MassPassagesAction.SetupListener -> handleAction(action)

                is MassPassagesAction.StartPassages -> handleAction(action)

                is MassPassagesAction.ShowStatisticsSelectionScreen -> {
                    newStateChange(action)
                }

                is MassPassagesAction.ProcessSelectedStatistics -> handleAction(action)

                is MassPassagesAction.MakeDocumentList -> handleAction(action)

                is MassPassagesAction.ShowPassageProcessScreen -> handleAction(action)

                is MassPassagesAction.ShowProgress -> newStateChange(action)

                is MassPassagesAction.HideProgress -> newStateChange(action)

                is MassPassagesAction.ShowFailedPassagesInfoDialog -> newStateChange(action)

                is MassPassagesAction.ShowFailedDocuments -> handleAction(action)

                is MassPassagesAction.SkipFailedDocuments -> handleAction(action)

                is MassPassagesAction.InterruptOperation -> handleAction(action)

                is MassPassagesAction.Cancel -> handleAction(action)

                is MassPassagesAction.FinishScreen -> newStateChange(action)
            }
        }
    }

    /**
     * Обработка выбранных статистик
     */
    private fun handleAction(action: MassPassagesAction.ProcessSelectedStatistics) {
        // The reducer sees the selection before the executor is asked to process the ids.
        newStateChange(action)
        mainScope.launch {
            passagesExecutor.processSelectedStatistics(action.ids)
        }
    }

    override fun onPassagesFailed(failedDocsCount: Int, totalDocsCount: Int) {
        logMassPassages("MassPassagesStore onPassagesFailed $failedDocsCount $totalDocsCount")
        newAction(
            MassPassagesAction.ShowFailedPassagesInfoDialog(
                MassPassagesFailedDialogComment(failedDocsCount, totalDocsCount)
            )
        )
    }

    ///region Обработчики экшенов

    private fun handleAction(action: MassPassagesAction.MakeDocumentList) {
        mainScope.launch {
            // The provider is held by the plugin. Emissions are keyed by sessionKey so each store
            // addresses only its own session.
            val impl = EdoPassagePlugin.massPassagesDocListFilterProvider

            // Example: ids [(d1,e1),(d2,e2)] become ByCloudIds of those pairs. A null filter or
            // null id list yields null, while an empty list still yields an empty ByCloudIds.
            val filterById =
                action.filter?.ids?.map { it.docCloudId to it.eventCloudId }?.let {
                    MassPassagesDocListFilter.ByCloudIds(it)
                }
            // Group filtering is built independently, from regl and phase pairs.
            val filterByGroup =
                action.filter?.reglPhaseIds?.map { it.regl to it.phase }?.let {
                    MassPassagesDocListFilter.ByGroupIds(it)
                }

            // When both kinds are present, two filters are emitted, id-based first. When neither
            // is present, nothing is emitted.
            filterById?.let { impl.emitFilter(sessionKey, it) }
            filterByGroup?.let { impl.emitFilter(sessionKey, it) }
        }
    }

    private fun handleAction(action: MassPassagesAction.ShowPassageProcessScreen) {
        // The state change comes before the document list is requested, and both use the same
        // filterData.
        newStateChange(action)
        newAction(MassPassagesAction.MakeDocumentList(action.filterData))
    }

    private fun handleAction(action: MassPassagesAction.ShowFailedDocuments) {
        logMassPassages("MassPassagesStore handle ShowFailedDocuments")
        // The state is updated first, then the executor call runs in its own coroutine, so this
        // handler does not wait for it.
        newStateChange(action)
        mainScope.launch {
            logMassPassages("MassPassagesStore showFailedPassageDocuments started")
            passagesExecutor.showFailedPassageDocuments()
            logMassPassages("MassPassagesStore showFailedPassageDocuments finished")
        }
    }

    private fun handleAction(action: MassPassagesAction.SkipFailedDocuments) {
        logMassPassages("MassPassagesStore handle SkipFailedDocuments")
        // Same order as ShowFailedDocuments: state first, then a launched executor call.
        newStateChange(action)
        mainScope.launch {
            logMassPassages("MassPassagesStore skipFailedPassageDocuments started")
            passagesExecutor.skipFailedPassageDocuments()
            logMassPassages("MassPassagesStore skipFailedPassageDocuments finished")
        }
    }

    /**
     * Suspends inside newAction's launch. The state change is applied before the executor is
     * interrupted, so the reducer reflects the interrupt while the call is pending.
     */
    private suspend fun handleAction(action: MassPassagesAction.InterruptOperation) {
        logMassPassages("MassPassagesStore handle InterruptOperation -> newStateChange")
        newStateChange(action)
        logMassPassages("MassPassagesStore interruptOperation started")
        passagesExecutor.interruptOperation()
        logMassPassages("MassPassagesStore interruptOperation finished")
    }

    private suspend fun handleAction(action: MassPassagesAction.Cancel) {
        // A repeated Cancel returns before any state change or executor call.
        if (isCancelOperationRequested) {
            logMassPassages("MassPassagesStore handle Cancel ignored, cancel already requested")
            return
        }
        // Set before the suspending cancelOperation call, so a Cancel handled while it is
        // suspended is ignored, and onCompleted can already see the request.
        isCancelOperationRequested = true
        logMassPassages("MassPassagesStore handle Cancel -> newStateChange")
        newStateChange(action)
        logMassPassages("MassPassagesStore cancelOperation started")
        passagesExecutor.cancelOperation()
        logMassPassages("MassPassagesStore cancelOperation finished")
    }

    ///endregion
}
