/*
 * Compares two snapshots of tag items for DiffUtil. Identity is decided by uuid and content by
 * equals, so a tag that keeps its uuid but changes fields is reported as changed rather than
 * removed and re-inserted.
 */
package ru.gardetra.sbis.design.tags.picker.customization.common

import androidx.recyclerview.widget.DiffUtil

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem

/**
 * Колбэк для расчёта [DiffUtil]'a.
 *
 * Используется в [TagsPickerItemsAdapter] для списка выбранных и списка для выбора.
 */
internal class TagsPickerItemDiffCallback(
    private val oldList: List<TagPickerItem>,
    private val newList: List<TagPickerItem>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Equal uuids mean the same tag, even if its position or other fields differ.
        return oldList[oldItemPosition].uuid == newList[newItemPosition].uuid
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // DiffUtil calls this only for pairs already matched by uuid, and the result depends on
        // the item class's equals.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
