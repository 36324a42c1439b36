/*
 * Creates a holder for a selected item by matching the item's exact class to a holder type and its
 * layout, inflated against the parent list. Every layout root must be a SelectedItemView. Each
 * holder gets the maxItemWidth passed in. A class not listed here, including a subclass of a
 * listed one, raises an IllegalStateException.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedCompanyItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedFolderItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItemWithImage
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedPersonItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedTextItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedCompanyItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedFolderItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedItemTextViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedItemWithImageViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedPersonItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView

/**
 * Фабрика вью-холдеров по умолчанию: своя разметка для каждого класса выбранных элементов.
 *
 * @param parent Список, в котором отображаются выбранные элементы.
 */
internal class DefaultSelectedItemViewHolderFactory(
    private val parent: ViewGroup
) : SelectedItemViewHolderFactory {

    /**
     * when compares Class objects by equality, so only these five exact classes match; e.g.
     * SelectedTextItem::class.java yields a SelectedItemTextViewHolder over
     * selection_selected_text_item.
     */
    override fun createViewHolder(itemClass: Class<out SelectedItem>, maxItemWidth: Int): SelectedItemViewHolder<*> =
        when (itemClass) {
            SelectedPersonItem::class.java ->
                SelectedPersonItemViewHolder(maxItemWidth, inflate(R.layout.selection_selected_person_item))
            SelectedCompanyItem::class.java ->
                SelectedCompanyItemViewHolder(maxItemWidth, inflate(R.layout.selection_selected_company_item))
            SelectedFolderItem::class.java ->
                SelectedFolderItemViewHolder(maxItemWidth, inflate(R.layout.selection_selected_folder_item))
            SelectedItemWithImage::class.java ->
                SelectedItemWithImageViewHolder(maxItemWidth, inflate(R.layout.selection_selected_item_with_image))
            SelectedTextItem::class.java ->
                SelectedItemTextViewHolder(maxItemWidth, inflate(R.layout.selection_selected_text_item))
            else -> error("Unsupported selected item type $itemClass")
        }

    /**
     * Inflates with the parent to get its layout params but does not attach the view, leaving that
     * to the caller; the cast throws ClassCastException if the layout root is not a
     * SelectedItemView.
     */
    private fun inflate(@LayoutRes layout: Int): SelectedItemView =
        LayoutInflater.from(parent.context).inflate(layout, parent, false) as SelectedItemView
}
