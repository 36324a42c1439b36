/*
 * Models the document screen's header as data: a company name plus an optional document number and
 * creation date, shown through the header layout passed to BaseCell.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка шапки экрана.
 */
internal data class HeaderCell(
    /**
     * Название компании.
     */
    val company: CharSequence,

    /**
     * Номер документа.
     */
    val docNumber: CharSequence?,

    /**
     * Дата создания документа.
     */
    val creationDate: CharSequence?,
) : BaseCell(R.layout.business_trip_document_cell_header), ComparableItem<HeaderCell> {

    override fun areTheSame(otherItem: HeaderCell): Boolean = true

    /**
     * Every other header cell counts as the same item, so changes show up only here: all three
     * fields must match, and two null numbers or dates count as equal.
     */
    override fun hasTheSameContent(otherItem: HeaderCell): Boolean {
        return this.company == otherItem.company &&
            this.docNumber == otherItem.docNumber &&
            this.creationDate == otherItem.creationDate
    }
}
