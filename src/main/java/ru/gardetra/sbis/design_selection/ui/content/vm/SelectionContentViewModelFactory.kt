/*
 * Supplies ViewModelProvider with a SelectionContentViewModel built from dependencies captured at
 * construction. Every create call passes the same instances, so each model it builds shares this
 * delegate, interactor, list component and click listener.
 */
package ru.gardetra.sbis.design_selection.ui.content.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate

/**
 * Фабрика [SelectionContentViewModel].
 */
class SelectionContentViewModelFactory(
    private val contentDelegate: SelectionContentDelegate<SelectionItem>,
    private val searchVM: SelectionSearchViewModel,
    private val interactor: SelectionInteractor<SelectionItem>,
    private val listComponent: SelectionListComponent,
    private val selectionHelper: SelectionStrategyHelper<SelectionItem>,
    private val itemClickListener: SelectionItemClickListener<SelectionItem>,
    private val filterHelper: SelectionFilterHelper,
    private val folderItem: SelectionFolderItem?,
    private val config: SelectionConfig
) : ViewModelProvider.Factory {

    /**
     * ViewModelProvider calls this only when its store holds no model of the class yet, so the
     * model's init collectors start once per store.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class fails here with IllegalArgumentException rather than receiving a model
        // of the wrong type.
        require(modelClass == SelectionContentViewModel::class.java)
        // The cast to T is unchecked, so it is sound only because of the class check above; the
        // model is typed with SelectionItem as its item type.
        @Suppress("UNCHECKED_CAST")
        return SelectionContentViewModel(
            contentDelegate,
            searchVM,
            interactor,
            listComponent,
            selectionHelper,
            itemClickListener,
            filterHelper,
            folderItem,
            config
        ) as T
    }
}
