/*
 * Adapts a section-aware mapper into a plain ItemMapper whose output pairs the section options
 * with the mapped item. For each source item it calls the wrapped mapper twice, once for the
 * section and once for the item.
 */
package ru.gardetra.sbis.crud3

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.ItemMapper

/**
 * [ItemMapper], строящий [ItemWithSection] из элемента и секции, которые даёт [mapper].
 */
data class SectionMapperWrapper<SOURCE_ITEM, ITEM>(
    val mapper: ItemInSectionMapper<SOURCE_ITEM, ITEM>
) : ItemMapper<SOURCE_ITEM, ItemWithSection<ITEM>> {

    /**
     * mapSection runs before map, both on the same source item; the click action is passed only to
     * map.
     */
    override fun map(item: SOURCE_ITEM, defaultClickAction: (SOURCE_ITEM) -> Unit): ItemWithSection<ITEM> =
        ItemWithSection(mapper.mapSection(item), mapper.map(item, defaultClickAction))
}
