/*
 * Holds the latest recipient selection result and any ids to preselect, shared between the screen
 * that produces results and the code that reads them. Every result goes through one
 * BehaviorSubject that starts with a cleared result, so a current value always exists and new
 * subscribers get the last result that was not cleared. Preselection is a plain field that the
 * preselection provider reads and then resets to null.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.result_manager

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPreselectedData
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultStatus

/**
 * Менеджер результатов выбора получателей: экран выбора отдаёт в него результат как
 * [RecipientSelectionResultDelegate], вызвавший экран получает его как [RecipientSelectionResultManager].
 */
class RecipientSelectionResultManagerImpl :
    RecipientSelectionResultManager,
    RecipientSelectionResultDelegate {

    private val results = BehaviorSubject.createDefault(clearedResult())
    private var preselected: RecipientPreselectedData? = null

    override val runtimeCommand: Flow<SelectionCommand> = MutableSharedFlow()

    /**
     * Cleared results never pass the filter, and an empty key list matches any request. Example:
     * after onSuccess with key "a", a new subscriber for "a" gets the result at once, a subscriber
     * for "b" gets nothing, and after clear() neither sees anything until the next result.
     */
    override fun getSelectionResultObservable(vararg requestKeys: String): Observable<RecipientSelectionResult> =
        results.filter { !it.isCleared() && (requestKeys.isEmpty() || it.requestKey in requestKeys) }

    /**
     * The subject is created with a default value and is never completed here, so value is not
     * null.
     */
    override fun getSelectionResult(): RecipientSelectionResult = results.value!!

    override fun getPreselectedData(): RecipientPreselectedData? = preselected

    /**
     * All three preselect overloads write this one field, so a later call replaces an earlier one
     * and null removes the preselection.
     */
    override fun preselect(data: RecipientPreselectedData?) {
        preselected = data
    }

    override fun preselectIds(ids: List<RecipientId>?) {
        preselect(ids?.let(::RecipientPreselectedData))
    }

    /**
     * Идентификаторы без типа считаются идентификаторами персон.
     */
    override fun preselect(uuids: List<UUID>?) {
        preselectIds(uuids?.map(::RecipientPersonId))
    }

    override fun clear() {
        results.onNext(clearedResult())
    }

    /**
     * Null data becomes an empty selection, so a success result never carries null data.
     */
    override fun onSuccess(data: RecipientSelectionData?, selectionTypeId: String?, search: String, requestKey: String) {
        results.onNext(
            RecipientSelectionResult(
                SelectionResultStatus.SUCCESS,
                data ?: RecipientSelectionData(),
                selectionTypeId,
                search,
                requestKey
            )
        )
    }

    /**
     * A cancel also carries empty data and replaces the previous value, so getSelectionResult no
     * longer returns an earlier success.
     */
    override fun onCancel(requestKey: String) {
        results.onNext(RecipientSelectionResult(SelectionResultStatus.CANCELED, RecipientSelectionData(), requestKey = requestKey))
    }

    /** Нажатия на область настроек выборки выбору получателей не нужны. */
    override fun onTopViewClicked(actionId: String) = Unit

    private fun clearedResult() = RecipientSelectionResult(SelectionResultStatus.CLEARED, RecipientSelectionData())
}
