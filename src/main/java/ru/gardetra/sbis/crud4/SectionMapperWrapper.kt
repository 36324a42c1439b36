/*
 * Adapts an ItemInSectionMapper to an ItemMapper whose output pairs each list item with its
 * section settings.
 */
package ru.gardetra.sbis.crud4

import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate

/**
 * [ItemMapper], строящий [ItemWithSection] из элемента и секции, которые даёт [mapper].
 */
data class SectionMapperWrapper<SOURCE_ITEM, ITEM, IDENTIFIER>(
    val mapper: ItemInSectionMapper<SOURCE_ITEM, ITEM, IDENTIFIER>
) : ItemMapper<SOURCE_ITEM, ItemWithSection<ITEM>, IDENTIFIER> {

    /**
     * Both calls get the same source item; mapSection runs before map, and actionDelegate goes
     * only to map.
     */
    override fun map(item: SOURCE_ITEM, actionDelegate: ItemActionDelegate<SOURCE_ITEM, IDENTIFIER>): ItemWithSection<ITEM> =
        ItemWithSection(mapper.mapSection(item), mapper.map(item, actionDelegate))
}
