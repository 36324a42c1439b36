/*
 * Shows one selectable tag as a TagView in the picker's selection list and sends its taps to the
 * shared click delegate. The listeners and optional remove callback are set once at construction
 * and read the current item from a field, so bind must run before any tap, and a recycled holder's
 * listeners follow whatever tag was bound last.
 */
package ru.gardetra.sbis.design.tags.picker.customization.selection.holder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsSelectionMode
import ru.gardetra.sbis.design.tags.view.TagView
import ru.gardetra.sbis.design.tags.view.api.TagRemoveCallback
import ru.gardetra.sbis.design.tags.view.api.TagViewApi
import ru.gardetra.sbis.design.tags.view.data.TagSize

/**
 * [RecyclerView.ViewHolder], представляющий тег в списке выбора.
 *
 * @property clickDelegate делегат обработки нажатий на теги
 */
internal class TagsPickerTagSelectionViewHolder(
    parentView: ViewGroup,
    config: TagsPickerConfig,
    private val clickDelegate: TagsPickerClickDelegate
) : RecyclerView.ViewHolder(
    TagView(parentView.context).apply {
        id = R.id.design_tags_picker_tag_item
        size = TagSize.M
        maxWidth = context.resources.getDimensionPixelSize(R.dimen.design_tags_picker_selection_tag_max_width)
        isClickable = true
        isEnabled = true
    }
) {

    // Set only by bind; a tap before the first bind throws UninitializedPropertyAccessException.
    private lateinit var data: TagPickerItem

    init {
        itemView.setOnClickListener { clickDelegate.onItemClicked(data) }
        // Returning true consumes the long press, so no ordinary click fires after it.
        itemView.setOnLongClickListener { clickDelegate.onItemLongClicked(data, itemView); true }
        val selectionMode = config.selectionMode
        // Removal is offered only in mode None with unlinkAvailable set; any other mode clears the
        // callback to null.
        val unlinkAvailable = selectionMode is TagsSelectionMode.None && selectionMode.unlinkAvailable
        (itemView as? TagViewApi)?.tagRemoveCallback =
            if (unlinkAvailable) TagRemoveCallback { clickDelegate.onUnselectClicked(data) } else null
    }

    /**
     * Метод связывания текущего [RecyclerView.ViewHolder] с данными тега.
     *
     * @param data данные тега
     */
    fun bind(data: TagPickerItem) {
        this.data = data
        (itemView as TagViewApi).data = data.tagData
    }
}
