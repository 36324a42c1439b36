/*
 * Defines the contract for vacation section factories. Interval sections default to null, so a
 * factory overrides them only when it needs them.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories

import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.list.view.section.toOptions

/**
 * Фабрика секций списка отпуска.
 */
internal interface SectionsFactory {

    /**
     * Создать интервалы секций.
     */
    fun createIntersections(): Section? = null

    /**
     * Создать секции.
     */
    fun createSections(): List<Section>
}

/**
 * This is the shared option that renders a section as one card.
 */
internal val SingleCardSectionOption: Options = SingleCard().toOptions()
