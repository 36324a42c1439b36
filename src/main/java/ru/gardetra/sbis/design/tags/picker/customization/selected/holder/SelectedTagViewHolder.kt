package ru.gardetra.sbis.design.tags.picker.customization.selected.holder

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.tags.R
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.design.tags.view.TagView
import ru.gardetra.sbis.design.tags.view.api.TagRemoveCallback
import ru.gardetra.sbis.design.tags.view.api.TagViewApi
import ru.gardetra.sbis.design.tags.view.data.TagSize

/**
 * Holder для отображения [TagView] в качестве выбранного значения в [TagsPickerView].
 *
 * @param parentView родительская view.
 * @param clickDelegate дэлеат коллбэков нажатий на item'на или действия по item'у.
 *
 * @property clickDelegate Дэлегат коллбэков нажатий на item'на или действия по item'у.
 */
@SuppressLint("ClickableViewAccessibility")
@Suppress("LeakingThis")
class SelectedTagViewHolder(
    parentView: ViewGroup,
    private val clickDelegate: TagsPickerClickDelegate,
) : RecyclerView.ViewHolder(
    TagView(parentView.context, null).apply {
        this.id = R.id.design_tags_picker_selected_tag_item
        this.size = TagSize.M
        this.maxWidth = context.resources.getDimensionPixelSize(R.dimen.design_tags_picker_selection_tag_max_width)
        this.isClickable = true
        this.isEnabled = true
    },
) {

    // Assigned only in bind, yet read by the listeners below, so a click or remove before the
    // first bind would throw.
    private lateinit var data: TagPickerItem

    init {
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        this.itemView.setOnLongClickListener {
            clickDelegate.onItemLongClicked(this.data, this.itemView)
            return@setOnLongClickListener true
        }
        (this.itemView as? TagViewApi)?.tagRemoveCallback = TagRemoveCallback {
            // Listeners are attached once in init and read data when fired, so after the holder is
            // rebound they act on the newest item.
            clickDelegate.onUnselectClicked(this.data)
        }
    }

    /**  @SelfDocumented */
    fun bind(data: TagPickerItem) {
        this.data = data
        (this.itemView as? TagViewApi)?.data = data.tagData
    }
}
