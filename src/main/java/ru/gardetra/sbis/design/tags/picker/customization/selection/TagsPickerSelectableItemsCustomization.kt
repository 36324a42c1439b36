package ru.gardetra.sbis.design.tags.picker.customization.selection

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Класс настройки внешнего вида списка выбора в [TagsPickerView]
 */
interface TagsPickerSelectableItemsCustomization<ITEM : TagPickerItem> {

    /**
     * Создать мапу, где ключом является идентификатор типа holder'а, а значением хэлпер, вспомогательный класс для
     * холдера.
     *
     * @param config Настройки [TagsPickerView].
     * @param clickDelegate Аггрегатор колбеков нажатий.
     *
     * @return Мапа, где ключом является идентификатор типа holder, а значением хэлпер, вспомогательный класс для
     * холдера.
     */
    fun createViewHolderHelpers(
        config: TagsPickerConfig,
        clickDelegate: TagsPickerClickDelegate,
    ): Map<Any, ViewHolderHelper<ITEM, RecyclerView.ViewHolder>>

    /**
     * Получить идентификатор типа holder'а для [item].
     *
     * @param item Итем.
     *
     * @return Идентификатор типа держателя данных.
     */
    fun getViewHolderType(item: ITEM): Any
}
