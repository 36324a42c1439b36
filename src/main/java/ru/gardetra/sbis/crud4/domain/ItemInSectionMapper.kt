package ru.gardetra.sbis.crud4.domain

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * [ItemMapper], определяющий ещё и настройки секции элемента.
 */
interface ItemInSectionMapper<SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER> : ItemMapper<SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER> {

    /** Настройки секции элемента [item]; по умолчанию стандартная секция. */
    @WorkerThread
    fun mapSection(item: SOURCE_ITEM): SectionOptions = Options()
}
