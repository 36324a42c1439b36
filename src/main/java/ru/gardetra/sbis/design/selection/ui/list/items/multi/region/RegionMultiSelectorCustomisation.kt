/*
 * Sets up the multi-selector for selecting regions. It supplies one view holder helper for each
 * click-handling strategy, picks the helper for each item from the strategy stored in that item's
 * metadata, and builds the standard panel of selected items. The value returned by
 * getViewHolderType has a matching helper only when it is DEFAULT or COMPLETE_SELECTION, because
 * those are the only keys in the map.
 */
package ru.gardetra.sbis.design.selection.ui.list.items.multi.region

import androidx.fragment.app.FragmentActivity

import javax.inject.Provider

import ru.gardetra.sbis.design.selection.bl.contract.listener.ClickHandleStrategy
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.contract.listeners.ItemClickListener
import ru.gardetra.sbis.design.selection.ui.list.MultiSelectorChooseAllViewHolderHelper
import ru.gardetra.sbis.design.selection.ui.list.items.MultiSelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel.AbstractSelectionPanel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel.DefaultSelectionPanel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemsContainerView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Кастомизация виджета выбора множественных значений для паттерна выбора по регионам.
 *
 * @see MultiSelectorCustomisation
 * @see MultiSelectorChooseAllViewHolderHelper
 * @see RegionMultiSelectorViewHolderHelper
 */
class RegionMultiSelectorCustomisation : MultiSelectorCustomisation {

    /**
     * Only delegate is passed on, and it goes to the region helper, so clicks on ordinary rows go
     * through it. The choose-all row gets a helper with no arguments, and listener and
     * innerListener are not used here.
     */
    override fun createViewHolderHelpers(
        delegate: SelectionClickDelegate<SelectorItemModel>,
        listener: ItemClickListener<SelectorItemModel, FragmentActivity>?,
        innerListener: Provider<FragmentActivity>?
    ): Map<Any, ViewHolderHelper<SelectorItemModel, *>> = mapOf(
        ClickHandleStrategy.DEFAULT to RegionMultiSelectorViewHolderHelper(delegate),
        ClickHandleStrategy.COMPLETE_SELECTION to MultiSelectorChooseAllViewHolderHelper(),
    )

    /**
     * @inheritDoc
     *
     * Переопределен, чтобы возвращать стратегию обработки клика, заданную в модели.
     */
    override fun getViewHolderType(model: SelectorItemModel): Any =
        model.meta.handleStrategy

    /**
     * The default panel is built over the same container view and view model, so the chosen
     * regions are shown the same way as in the standard multi-selector.
     */
    override fun createSelectionPanel(
        view: SelectedItemsContainerView,
        contractViewModel: MultiSelectionViewModel<SelectorItemModel>
    ): AbstractSelectionPanel<SelectorItemModel> =
        DefaultSelectionPanel(view, contractViewModel)
}
