package ru.gardetra.sbis.design.tags.picker.customization.selection.holder

import android.view.ViewGroup

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Вспомогательный класс для создания пустых view holder'ов уже выбранных тегов
 */
internal class TagsPickerExcludedViewHolderHelper : ViewHolderHelper<TagPickerItem, TagsPickerExcludedViewHolder> {

    /**
     * @inheritdoc
     */
    override fun bindToViewHolder(data: TagPickerItem, viewHolder: TagsPickerExcludedViewHolder) = Unit

    /**
     * @inheritdoc
     */
    override fun createViewHolder(parentView: ViewGroup) = TagsPickerExcludedViewHolder(parentView)
}
