package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter

import android.graphics.Typeface
import android.text.Spannable
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка для заголовка секции.
 */
internal data class SectionTitleCell(

    /**
     * Заголовок секции.
     */
    val title: String,

    /**
     * Дополнительный текст заголовка под основным.
     */
    val subText: Spannable?,

    /**
     * Шрифт заголовка секции.
     */
    val typeface: Typeface?,
) : BaseCell(R.layout.business_trip_document_cell_section_title), ComparableItem<SectionTitleCell> {

    /**
     * Identity uses data class equality over title, subtext and typeface, so a changed title gives
     * a different item, not an update.
     */
    override fun areTheSame(otherItem: SectionTitleCell): Boolean = this == otherItem
}
