/*
 * Supplies the view holders for both lists of the selection screen: selectable recipients and the
 * panel of recipients already selected. Each list has a single view type keyed by ITEM_TYPE, so
 * persons and departments share one row, and getViewHolderType returns the same key used in the
 * helper map. Selectable rows use RecipientItemViewHolder, while selected entries reuse the shared
 * selected-folder layout binding with a title and a close icon.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.customization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemsCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design_selection.databinding.DesignSelectionSelectedFolderItemBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Отображение элементов выбора получателей: строка списка и выбранный получатель с кнопкой снятия выбора.
 */
class RecipientSelectionCustomization : SelectionCustomization<RecipientItem> {

    override val selectableItemsCustomization = object : SelectableItemsCustomization<RecipientItem> {
        override fun createViewHolderHelpers(
            clickDelegate: SelectionClickDelegate<RecipientItem>,
            activityProvider: Provider<FragmentActivity>
        ): Map<Any, ViewHolderHelper<RecipientItem, *>> = mapOf(
            ITEM_TYPE to object : ViewHolderHelper<RecipientItem, RecipientItemViewHolder> {
                override fun createViewHolder(parentView: ViewGroup) =
                    RecipientItemViewHolder(parentView.context, clickDelegate)

                override fun bindToViewHolder(data: RecipientItem, viewHolder: RecipientItemViewHolder) =
                    viewHolder.bind(data)
            }
        )

        // The selected flag is ignored, so a selected recipient and an unselected one use the same
        // row.
        override fun getViewHolderType(item: RecipientItem, selected: Boolean): Any = ITEM_TYPE
    }

    override val selectedItemsCustomization = object : SelectedItemsCustomization<RecipientItem> {
        override fun createViewHolderHelpers(
            clickDelegate: SelectedItemClickDelegate<RecipientItem>,
            activityProvider: Provider<FragmentActivity>
        ): Map<Any, ViewHolderHelper<RecipientItem, *>> = mapOf(
            ITEM_TYPE to object : ViewHolderHelper<RecipientItem, SelectedHolder> {
                override fun createViewHolder(parentView: ViewGroup) = SelectedHolder(
                    DesignSelectionSelectedFolderItemBinding.inflate(
                        LayoutInflater.from(parentView.context),
                        parentView,
                        false
                    )
                )

                override fun bindToViewHolder(data: RecipientItem, viewHolder: SelectedHolder) {
                    viewHolder.binding.designSelectionSelectedFolderTitle.text = data.title
                    // The listener is set again on every bind with the current data, so a recycled
                    // holder unselects the item it shows now, not the item it showed before.
                    viewHolder.binding.designSelectionSelectedFolderCloseIcon.setOnClickListener {
                        clickDelegate.onUnselectClicked(data)
                    }
                }
            }
        )

        override fun getViewHolderType(item: RecipientItem): Any = ITEM_TYPE
    }

    /** Выбранный получатель в панели выбранных. */
    class SelectedHolder(val binding: DesignSelectionSelectedFolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /**
         * Both helper maps and both getViewHolderType methods use this key.
         */
        const val ITEM_TYPE = "RecipientItem"
    }
}
