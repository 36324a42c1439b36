package ru.gardetra.sbis.crud3.domain

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions

/**
 * [ItemMapper], определяющий ещё и настройки секции, в которой показывается элемент.
 */
interface ItemInSectionMapper<SOURCE_ITEM, OUTPUT_ITEM> : ItemMapper<SOURCE_ITEM, OUTPUT_ITEM> {

    /** Настройки секции элемента [model]; по умолчанию стандартная секция. */
    @WorkerThread
    fun mapSection(model: SOURCE_ITEM): SectionOptions = Options()
}
