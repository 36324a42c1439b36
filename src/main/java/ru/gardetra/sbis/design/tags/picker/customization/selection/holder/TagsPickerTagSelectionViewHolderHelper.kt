package ru.gardetra.sbis.design.tags.picker.customization.selection.holder

import android.view.ViewGroup

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Вспомогательный класс для создания view holder'ов выбранного тега
 *
 * @property config          конфигурация тегов
 * @property clickDelegate   делегат обработки нажатий на теги
 */
internal class TagsPickerTagSelectionViewHolderHelper(
    private val config: TagsPickerConfig,
    private val clickDelegate: TagsPickerClickDelegate
) : ViewHolderHelper<TagPickerItem, TagsPickerTagSelectionViewHolder> {

    /**
     * @inheritdoc
     */
    override fun bindToViewHolder(data: TagPickerItem, viewHolder: TagsPickerTagSelectionViewHolder) =
        viewHolder.bind(data)

    /**
     * @inheritdoc
     */
    override fun createViewHolder(parentView: ViewGroup) = TagsPickerTagSelectionViewHolder(
        parentView,
        config,
        clickDelegate
    )
}
