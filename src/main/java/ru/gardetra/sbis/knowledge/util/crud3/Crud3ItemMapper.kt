/*
 * Reduces the two-argument ItemMapper contract to one argument, so subclasses turn each source
 * item into a UniversalBindingItem.
 */
package ru.gardetra.sbis.knowledge.util.crud3

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.domain.ItemMapper

/**
 * Базовая реализация маппера для Crud3
 */
abstract class Crud3ItemMapper<SOURCE_ITEM> : ItemMapper<SOURCE_ITEM, UniversalBindingItem> {

    /**
     * The default click action is ignored, so items mapped here never call it.
     */
    final override fun map(item: SOURCE_ITEM, defaultClickAction: (SOURCE_ITEM) -> Unit): UniversalBindingItem = map(item)

    /**
     * Subclasses implement the actual conversion here.
     */
    abstract fun map(item: SOURCE_ITEM): UniversalBindingItem
}
