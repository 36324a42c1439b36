/*
 * Turns a flat list of (section options, item) pairs into SbisList section data. Adjacent pairs
 * whose options compare equal are grouped into one section, and a new section starts whenever the
 * options change. Optional page-loading items are added as separate one-item sections before and
 * after the grouped items.
 */
package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.section.compare
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Собрать данные SbisList из элементов с настройками секций [items]: подряд идущие элементы с одинаковыми
 * настройками попадают в одну секцию. Индикаторы загрузки страниц ставятся в начало ([hasTopProgress]) и в
 * конец ([hasBottomProgress]) списка.
 */
fun buildListData(
    items: List<Pair<SectionOptions, Item<*, *>>>,
    hasTopProgress: Boolean = false,
    hasBottomProgress: Boolean = false,
    forceBackgroundColor: ForceBackgroundColor = ForceBackgroundColor.NONE
): ListData {
    val sections = mutableListOf<Section>()
    // Null means no section is open yet; it becomes non-null with the first item.
    var options: SectionOptions? = null
    var sectionItems = mutableListOf<Item<*, *>>()
    // Adds the open section only when options are set, so an empty items list produces no empty
    // section.
    fun closeSection() {
        options?.let { sections.add(Section(sectionItems, it)) }
    }
    if (hasTopProgress) {
        // The top indicator gets its own section, built without item options.
        sections.add(Section(listOf(PageLoadingItem(true))))
    }
    items.forEach { (itemOptions, item) ->
        val current = options
        // Groups only neighbours: options A, A, B, A give three sections holding 2, 1 and 1 items,
        // so the two A runs are not merged.
        if (current == null || !compare(current, itemOptions)) {
            closeSection()
            options = itemOptions
            // A fresh list is needed because the previous one now belongs to the section just
            // closed.
            sectionItems = mutableListOf()
        }
        sectionItems.add(item)
    }
    // Closes the last open run, which the loop never closes itself.
    closeSection()
    if (hasBottomProgress) {
        sections.add(Section(listOf(PageLoadingItem(false))))
    }
    return Sections(SectionsHolder(sections, forceBackgroundColor = forceBackgroundColor))
}
