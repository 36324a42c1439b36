package ru.gardetra.sbis.design.tags.picker.customization.selection

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.design.tags.picker.customization.selection.holder.TagsPickerTagSelectionViewHolderHelper
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Дефолтный класс настройки внешнего вида списка выбора в [TagsPickerView].
 */
internal class TagsPickerDefaultSelectableItemsCustomization :
    TagsPickerSelectableItemsCustomization<TagPickerItem> {

    /** @SelfDocumented */
    override fun createViewHolderHelpers(
        config: TagsPickerConfig,
        clickDelegate: TagsPickerClickDelegate,
    ): Map<Any, ViewHolderHelper<TagPickerItem, RecyclerView.ViewHolder>> = mapOf(
        @Suppress("UNCHECKED_CAST")
        (TagPickerItem::class.java.simpleName as Any) to
            TagsPickerTagSelectionViewHolderHelper(config, clickDelegate) as ViewHolderHelper<TagPickerItem, RecyclerView.ViewHolder>
    )

    /** @SelfDocumented */
    override fun getViewHolderType(item: TagPickerItem): Any = TagPickerItem::class.java.simpleName
}
