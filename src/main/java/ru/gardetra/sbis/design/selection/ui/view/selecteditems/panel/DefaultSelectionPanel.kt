package ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel

import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemsContainerView

/**
 * Стандартная панель выбранных элементов.
 *
 * @param view контейнер выбранных элементов.
 * @param contractViewModel вью-модель множественного выбора.
 */
class DefaultSelectionPanel(
    private val view: SelectedItemsContainerView,
    private val contractViewModel: MultiSelectionViewModel<SelectorItemModel>
) : AbstractSelectionPanel<SelectorItemModel>()
