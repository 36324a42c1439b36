/*
 * Appends a "create tag" item to the end of a freshly set tag list when the current search text
 * could become a new tag. Changes other than SetItems, and lists that fail any check, are returned
 * unchanged. The mapper builds the item from a TagData that carries creationItemUuid and the
 * search text as its name.
 */
package ru.gardetra.sbis.design.tags.picker.utils

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.crud4.view.datachange.SetItems
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerFilterProvider
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo
import ru.gardetra.sbis.design.tags.view.data.TagAppearance
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.tags.view.data.TagStyle
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * A one-character query never offers creation, while a query of two or more characters can.
 */
internal const val MIN_SEARCH_LENGTH_FOR_TAG_CREATION = 2

/**
 * Хелпер для вставки в список тегов на ui-уровне тега для создания.
 */
class TagCreationCollectionHelper(
    private val config: TagsPickerConfig,
    private val pickerItemMapper: AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Any>, Any>, Any>,
    private val filterProvider: TagsPickerFilterProvider,
    private val selectedItemsInfo: TagsPickerSelectedItemsInfo
) {

    /**
     * Обогатить список тегов плашкой для создания, если условия соблюдены
     */
    fun update(
        dataChange: DataChange<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>>,
        hasNextPage: Boolean
    ): DataChange<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>> {
        if (dataChange is SetItems) {
            if (!config.selectionMode.creationAvailable) {
                return dataChange
            }
            // The item is added only when no further page will follow, so it ends up after every
            // loaded tag.
            if (hasNextPage) {
                return dataChange
            }
            val currentSearch = filterProvider.searchQuery
            // For example, the search "ab" passes the length check but is skipped if the last
            // created tag was also named "ab".
            if (currentSearch.length < MIN_SEARCH_LENGTH_FOR_TAG_CREATION ||
                selectedItemsInfo.lastCreatedTagName == currentSearch
            ) {
                // не показываем если не соблюдены условия
                return dataChange
            }
            // The match is exact and case-sensitive. Every item's data is cast to TagPickerItem,
            // so any other data type throws ClassCastException.
            if (dataChange.allItems.any {
                    (it.item.data as TagPickerItem).name == currentSearch
                }) {
                // не показываем если такой тег уже есть в списке
                return dataChange
            }

            // рисуем плашку
            val mappedItem = pickerItemMapper.map(
                data = TagData(
                    uuid = creationItemUuid,
                    name = currentSearch,
                    appearance = TagAppearance(style = TagStyle.DEFAULT)
                )
            )
            // добавляем в самый конец
            return SetItems(dataChange.allItems + mappedItem)
        }
        return dataChange
    }

    companion object {
        /**
         * Generated once when the companion loads and shared by all instances. It stays stable
         * within a process but differs between launches.
         */
        val creationItemUuid: UUID = UUID.randomUUID()
    }
}
