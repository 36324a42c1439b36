/*
 * Supplies the item placed first in the list. Each create call builds a fresh top item with
 * default section options and its own helper. Every helper shares the view factory, click delegate
 * and view model given to this factory.
 */
package ru.gardetra.sbis.design_selection.ui.content.top_view

import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionTopViewDelegate
import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionTopViewFactory
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.view.FirstItemFactory
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModel
import ru.gardetra.sbis.list.view.section.Options

/** Фабрика элемента с областью для отдельных настроек выборки в начале списка. */
internal class SelectionTopViewItemFactory(
    private val viewFactory: SelectionTopViewFactory,
    private val clickDelegate: SelectionTopViewDelegate,
    private val viewModel: SelectionContentViewModel<SelectionItem>
) : FirstItemFactory<SelectionTopItem> {

    /**
     * Since the helpers share their inputs, holders made from different items read the same
     * visibility flag and report clicks to the same delegate.
     */
    override fun create(): ItemWithSection<SelectionTopItem> =
        ItemWithSection(
            section = Options(),
            item = SelectionTopItem(
                viewHolderHelper = SelectionTopViewHolderHelper(
                    factory = viewFactory,
                    clickDelegate = clickDelegate,
                    viewModel = viewModel
                )
            )
        )
}
