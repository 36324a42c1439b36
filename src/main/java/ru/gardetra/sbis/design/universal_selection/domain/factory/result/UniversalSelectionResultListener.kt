/*
 * Reports the results of the generic selection screen to the shared universal selection manager
 * and closes the hosting activity. Completion converts the chosen items and reports success.
 * Cancel reports cancellation. Each call goes through the facade's delegate, so whoever opened the
 * screen reads what is reported here.
 */
package ru.gardetra.sbis.design.universal_selection.domain.factory.result

import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalItemId
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalSelectionData
import ru.gardetra.sbis.design.universal_selection.contract.UniversalSelectionFeatureFacade
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalItem
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener.SelectionComponentResult
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalItem as UniversalResultItem

/**
 * Передаёт результат универсального выбора в менеджер результатов и закрывает экран.
 */
internal class UniversalSelectionResultListener @Inject constructor(
    private val config: UniversalSelectionConfig
) : SelectionResultListener<UniversalItem, Fragment> {

    /**
     * This is a getter, not a stored field, so each access resolves to the facade's single lazily
     * created manager.
     */
    private val delegate get() = UniversalSelectionFeatureFacade.universalSelectionResultDelegate

    override suspend fun onComplete(
        fragment: Fragment,
        result: SelectionComponentResult<out UniversalItem>,
        selectionTypeId: String?,
        search: String,
        requestKey: String
    ) {
        // Each id is cast to UniversalItemId, so an item with any other id type throws
        // ClassCastException. Only the id value and the title are kept; the subtitle is dropped.
        val items = result.items.map { UniversalResultItem((it.id as UniversalItemId).value, it.title) }
        delegate.onSuccess(UniversalSelectionData(items), selectionTypeId, search, requestKey)
        // An appended result leaves the screen open for more picks. Otherwise the activity
        // finishes after the result has been reported.
        if (!result.appended) fragment.requireActivity().finish()
    }

    override fun onCancel(fragment: Fragment, requestKey: String) {
        delegate.onCancel(requestKey)
        fragment.requireActivity().finish()
    }

    override fun onTopViewClicked(actionId: String) {
        delegate.onTopViewClicked(actionId)
    }

    override val runtimeCommand: Flow<SelectionCommand>
        get() = delegate.runtimeCommand
}
