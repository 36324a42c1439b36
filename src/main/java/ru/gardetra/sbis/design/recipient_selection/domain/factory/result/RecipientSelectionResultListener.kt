/*
 * Delivers the outcome of a recipient selection screen to the plugin's shared result delegate and
 * can close the screen afterwards. On completion it logs any chosen employees that lack a face id,
 * converts the result through the interactor, then logs, notifies the delegate and optionally
 * presses back on the main dispatcher. Cancellation follows the same log, notify and close order
 * without conversion.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.factory.result

import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientPersonItem
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionLogger
import ru.gardetra.sbis.design_selection.ui.main.utils.findBackPressedDispatcherOwner

/**
 * Слушатель для получения результата для процесса выбора получателей.
 *
 * @param config конфигурация плагина
 * @param interactor интерфейс для доступа к данным
 *
 * @see SelectionResultListener
 */
class RecipientSelectionResultListener @Inject constructor(
    private val config: RecipientSelectionConfig,
    private val interactor: RecipientSelectionInteractor
) : SelectionResultListener<RecipientItem, Fragment> {

    /**
     * Whoever collects these commands gets exactly what the plugin component's delegate emits.
     */
    override val runtimeCommand: Flow<SelectionCommand>
        get() = resultDelegate.runtimeCommand

    override fun onCancel(fragment: Fragment, requestKey: String) {
        SelectionLogger.onSendCancelResult(requestKey)
        resultDelegate.onCancel(requestKey)
        // The delegate is told about the cancel before the screen is popped.
        if (config.closeOnCancel) {
            fragment.findBackPressedDispatcherOwner().onBackPressedDispatcher.onBackPressed()
        }
    }

    override suspend fun onComplete(
        fragment: Fragment,
        result: SelectionResultListener.SelectionComponentResult<out RecipientItem>,
        selectionTypeId: String?,
        search: String,
        requestKey: String
    ) {
        // The check only logs: items without a face id are still converted and delivered.
        checkFacesCasesError(result.items, requestKey)
        // Suspends in the caller's context; the unfoldDepartments setting is handed to the
        // interactor.
        val data = interactor.getRecipientSelectionData(result, config.unfoldDepartments)
        // Logging, the delegate call and the back press all run on the main thread.
        withContext(Dispatchers.Main) {
            SelectionLogger.onSendSuccessResult(data.uuids, requestKey)
            resultDelegate.onSuccess(data, selectionTypeId, search, requestKey)
            if (config.closeOnComplete) {
                fragment.findBackPressedDispatcherOwner().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Сотрудник без идентификатора лица не годится получателю, которому нужны лица: такой выбор попадает в журнал ошибок.
     */
    private fun checkFacesCasesError(items: List<RecipientItem>, requestKey: String) {
        // Only person items are checked, for example two persons where one has a null faceId put
        // just that one's uuid in the logged error.
        val withoutFace = items.filterIsInstance<RecipientPersonItem>().filter { it.faceId == null }
        if (withoutFace.isNotEmpty()) {
            SelectionLogger.onCompleteError(
                IllegalStateException("No face id for ${withoutFace.map { it.id.uuid }}, requestKey = $requestKey")
            )
        }
    }

    override fun onTopViewClicked(actionId: String) {
        resultDelegate.onTopViewClicked(actionId)
    }

    /**
     * Nothing is cached: each access reads the plugin singleton component, so it must be set up
     * before any callback.
     */
    private val resultDelegate: RecipientSelectionResultDelegate
        get() = RecipientSelectionPlugin.singletonComponent.recipientSelectionResultDelegate
}
