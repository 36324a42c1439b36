package ru.gardetra.sbis.crud4

import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * Элемент списка [item] вместе с настройками секции [section], в которой он показывается.
 */
data class ItemWithSection<out ITEM>(
    val section: SectionOptions = Options(),
    val item: ITEM
)
