/*
 * Applies one item choice to the shared selection according to the current mode. It then passes
 * the resulting selected list to the content delegate so the screen can refresh. The interactor
 * holds the selection state; this helper only orders the calls and decides whether to finish, stop
 * early or clear the search.
 */
package ru.gardetra.sbis.design_selection.domain.list

import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate

/**
 * Стратегия выбора элемента [ITEM] по режиму выбора.
 */
class SelectionStrategyHelper<ITEM : SelectionItem>(
    private val modeProvider: SelectionModeProvider,
    private val searchVM: SelectionSearchViewModel,
    private val contentDelegate: SelectionContentDelegate<ITEM>,
    private val rulesHelper: SelectionRulesHelper
) {

    /**
     * Выбрать [item]: в одиночном режиме выбор сразу завершается, в режиме замены первый выбор заменяет
     * предвыбранные элементы, иначе элемент добавляется. После выбора из поиска запрос сбрасывается.
     */
    fun select(item: ITEM, interactor: SelectionInteractor<ITEM>) {
        when (modeProvider.mode) {
            // Single mode finishes at once with just this item and skips both the mode switch and
            // the search reset below.
            SelectionMode.SINGLE -> {
                interactor.replaceSelected(item)
                contentDelegate.setSelectedItems(interactor.selectedItems)
                contentDelegate.complete(listOf(item))
                return
            }
            SelectionMode.REPLACE_ALL_IF_FIRST -> interactor.replaceSelected(item)
            // If the service refuses the selection, nothing is published and the mode stays as it
            // was.
            SelectionMode.ALWAYS_ADD -> if (!interactor.select(item)) return
        }
        // After the first successful choice REPLACE_ALL_IF_FIRST becomes ALWAYS_ADD. For example,
        // two preselected items are replaced by the first pick, and the second pick is added next
        // to it.
        modeProvider.onItemSelected()
        contentDelegate.setSelectedItems(interactor.selectedItems)
        if (searchVM.isSearching && !rulesHelper.isSingleSelection) contentDelegate.clearSearch()
    }

    /** Снять выбор с [item]. */
    fun unselect(item: ITEM, interactor: SelectionInteractor<ITEM>) {
        interactor.unselect(item)
        // The delegate always receives the list read back from the controller after the change.
        contentDelegate.setSelectedItems(interactor.selectedItems)
    }
}
