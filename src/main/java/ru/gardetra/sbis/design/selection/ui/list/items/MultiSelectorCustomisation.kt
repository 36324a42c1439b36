package ru.gardetra.sbis.design.selection.ui.list.items

import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel.AbstractSelectionPanel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemsContainerView

/**
 * Кастомизация внешнего вида виджета выбора множественных значений: элементы списка и панель выбранных.
 */
interface MultiSelectorCustomisation : SelectorCustomisation {

    /**
     * Создать панель выбранных элементов.
     *
     * @param view контейнер выбранных элементов.
     * @param contractViewModel вью-модель множественного выбора.
     */
    fun createSelectionPanel(
        view: SelectedItemsContainerView,
        contractViewModel: MultiSelectionViewModel<SelectorItemModel>
    ): AbstractSelectionPanel<SelectorItemModel>
}
