/*
 * Pairs items with options and exposes every SectionOptions property by delegating to options.
 */
package ru.gardetra.sbis.list.view.section

import ru.gardetra.sbis.list.view.item.Item

/**
 * Секция списка: элементы [items] с оформлением [options].
 */
open class Section @JvmOverloads constructor(
    val items: List<Item<*, *>> = emptyList(),
    val options: SectionOptions = Options()
) : SectionOptions by options {

    override fun equals(other: Any?): Boolean =
        other is Section && items == other.items && compare(options, other.options)

    /**
     * Hashing only items stays consistent with equals, because equal sections always have equal
     * items.
     */
    override fun hashCode(): Int = items.hashCode()
}
