/*
 * Tells the generic selection screen how to draw universal items in two places: the selectable
 * list and the panel of chosen items. Each part returns a map from view type to a
 * ViewHolderHelper, plus a getViewHolderType function. Both parts use the single ITEM_TYPE key, so
 * every item gets one holder kind per list. List rows use UniversalItemViewHolder. Chosen items
 * reuse the shared selected-folder layout, which shows the title and a remove icon.
 */
package ru.gardetra.sbis.design.universal_selection.ui.customization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalItem
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemsCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionSelectedFolderItemBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Отображение элементов универсального выбора: строка списка и выбранный элемент с кнопкой снятия выбора.
 */
internal class UniversalSelectionCustomization : SelectionCustomization<UniversalItem> {

    override val selectableItemsCustomization = object : SelectableItemsCustomization<UniversalItem> {
        override fun createViewHolderHelpers(
            clickDelegate: SelectionClickDelegate<UniversalItem>,
            activityProvider: Provider<FragmentActivity>
        ): Map<Any, ViewHolderHelper<UniversalItem, *>> = mapOf(
            ITEM_TYPE to object : ViewHolderHelper<UniversalItem, UniversalItemViewHolder> {
                // Captures the clickDelegate passed into createViewHolderHelpers, so every row
                // this helper creates reports its clicks there.
                override fun createViewHolder(parentView: ViewGroup) =
                    UniversalItemViewHolder(parentView.context, clickDelegate)

                override fun bindToViewHolder(data: UniversalItem, viewHolder: UniversalItemViewHolder) =
                    viewHolder.bind(data)
            }
        )

        // The selected flag is ignored, so a row looks the same whether or not its item is chosen.
        override fun getViewHolderType(item: UniversalItem, selected: Boolean): Any = ITEM_TYPE
    }

    override val selectedItemsCustomization = object : SelectedItemsCustomization<UniversalItem> {
        override fun createViewHolderHelpers(
            clickDelegate: SelectedItemClickDelegate<UniversalItem>,
            activityProvider: Provider<FragmentActivity>
        ): Map<Any, ViewHolderHelper<UniversalItem, *>> = mapOf(
            ITEM_TYPE to object : ViewHolderHelper<UniversalItem, SelectedHolder> {
                // Inflated with attachToParent set to false, because RecyclerView attaches holder
                // views itself.
                override fun createViewHolder(parentView: ViewGroup) = SelectedHolder(
                    DesignSelectionSelectedFolderItemBinding.inflate(
                        LayoutInflater.from(parentView.context),
                        parentView,
                        false
                    )
                )

                override fun bindToViewHolder(data: UniversalItem, viewHolder: SelectedHolder) {
                    viewHolder.binding.designSelectionSelectedFolderTitle.text = data.title
                    // The listener is replaced on each bind, so the remove icon on a recycled
                    // holder unselects the item it shows now.
                    viewHolder.binding.designSelectionSelectedFolderCloseIcon.setOnClickListener {
                        clickDelegate.onUnselectClicked(data)
                    }
                }
            }
        )

        override fun getViewHolderType(item: UniversalItem): Any = ITEM_TYPE
    }

    /** Выбранный элемент в панели выбранных. */
    class SelectedHolder(val binding: DesignSelectionSelectedFolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /**
         * Every getViewHolderType here returns this key and each map is keyed by it, so the type
         * returned for an item always has a helper.
         */
        const val ITEM_TYPE = "UniversalItem"
    }
}
