package ru.gardetra.sbis.list.view.utils

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.list.view.section.SectionsHolder

/**
 * Контейнер списка как набор элементов [Item] в одной секции
 */
class Plain(val data: List<Item<*, *>> = emptyList(),
            viewType: Int = 0,
            options: SectionOptions = Options(),
            needAnimateHeaderVisibility: Boolean = false,
            forcedBackgroundColor: ForceBackgroundColor = ForceBackgroundColor.NONE
) : ListData(viewType, needAnimateHeaderVisibility, null),
    // The items and options are wrapped once into a holder with a single section; every DataInfo
    // member delegates to it.
    DataInfo by SectionsHolder(listOf(Section(data, options)), forceBackgroundColor = forcedBackgroundColor) {

    /**
     * Equality depends only on the item list. viewType, options, forcedBackgroundColor and
     * needAnimateHeaderVisibility are ignored, so two instances that differ only in those are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check also rejects null, because null?.javaClass is null.
        if (other?.javaClass != javaClass) return false

        other as Plain

        if (data != other.data) return false

        return true
    }

    /**
     * The hash is built from the item list alone, so equal instances always get equal hashes.
     */
    override fun hashCode(): Int {
        return data.hashCode()
    }
}
