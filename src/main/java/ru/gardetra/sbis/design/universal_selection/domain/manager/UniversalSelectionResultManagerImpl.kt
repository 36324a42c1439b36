/*
 * Keeps the latest universal selection result in a BehaviorSubject. The screen writes to it and
 * the opener reads from it. Success, cancel and clear each push a new result, so subscribers see
 * them in call order, and a new subscriber first gets the latest one. Preselected data sits in a
 * separate plain field that preselect sets and getPreselectedData returns unchanged.
 */
package ru.gardetra.sbis.design.universal_selection.domain.manager

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultStatus
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalPreselectedData
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalSelectionData
import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResult
import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResultManager

/**
 * Менеджер результатов универсального выбора: экран выбора отдаёт в него результат как
 * [UniversalSelectionResultDelegate], вызвавший экран получает его как [UniversalSelectionResultManager].
 */
internal class UniversalSelectionResultManagerImpl :
    UniversalSelectionResultManager,
    UniversalSelectionResultDelegate {

    /**
     * The subject starts with a CLEARED result, so it always has a value; the !! in
     * getSelectionResult relies on this.
     */
    private val results = BehaviorSubject.createDefault(clearedResult())
    private var preselected: UniversalPreselectedData? = null

    override val runtimeCommand: Flow<SelectionCommand> = MutableSharedFlow()

    /**
     * CLEARED results are never emitted to observers. With no keys, every other result passes.
     * Otherwise only listed keys pass: with keys ("a"), a SUCCESS for "a" is emitted and one for
     * "b" is dropped.
     */
    override fun getSelectionResultObservable(vararg requestKeys: String): Observable<UniversalSelectionResult> =
        results.filter { !it.isCleared() && (requestKeys.isEmpty() || it.requestKey in requestKeys) }

    override fun getSelectionResult(): UniversalSelectionResult = results.value!!

    override fun getPreselectedData(): UniversalPreselectedData? = preselected

    override fun preselect(data: UniversalPreselectedData?) {
        preselected = data
    }

    /**
     * Observers see nothing from this, because CLEARED is filtered out, but getSelectionResult
     * returns the cleared result afterwards.
     */
    override fun clear() {
        results.onNext(clearedResult())
    }

    /**
     * A null data becomes an empty list, so readers of a SUCCESS get non-null data.
     */
    override fun onSuccess(data: UniversalSelectionData?, selectionTypeId: String?, search: String, requestKey: String) {
        results.onNext(
            UniversalSelectionResult(
                SelectionResultStatus.SUCCESS,
                data ?: UniversalSelectionData(emptyList()),
                selectionTypeId,
                search,
                requestKey
            )
        )
    }

    override fun onCancel(requestKey: String) {
        results.onNext(
            UniversalSelectionResult(SelectionResultStatus.CANCELED, UniversalSelectionData(emptyList()), requestKey = requestKey)
        )
    }

    /** Нажатия на область настроек выборки универсальному выбору не нужны. */
    override fun onTopViewClicked(actionId: String) = Unit

    private fun clearedResult() =
        UniversalSelectionResult(SelectionResultStatus.CLEARED, UniversalSelectionData(emptyList()))
}
