package ru.gardetra.sbis.design.tags.picker.customization.selected.holder

import android.view.ViewGroup

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хэлпер, вспомогательный класс для создания и работы с [SelectedTagViewHolder].
 *
 * @param clickDelegate Аггрегатор колбеков нажатий.
 *
 * @property clickDelegate Аггрегатор колбеков нажатий.
 */
@PublishedApi
internal class SelectedTagViewHolderHelper(
    private val clickDelegate: TagsPickerClickDelegate,
) : ViewHolderHelper<TagPickerItem, SelectedTagViewHolder> {

    /** @SelfDocumented */
    override fun createViewHolder(parentView: ViewGroup): SelectedTagViewHolder =
        SelectedTagViewHolder(parentView, clickDelegate)

    /** @SelfDocumented */
    override fun bindToViewHolder(
        data: TagPickerItem,
        viewHolder: SelectedTagViewHolder,
    ) {
        // Binding only stores the item and updates the tag; the listeners were set when the holder
        // was created and are not re-attached here.
        viewHolder.bind(data)
    }

}
