package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.grounds_info

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.BaseCell
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Модель данных для единицы списка оснований с информацией о сроках отпуска.
 *
 * @property period период отпуска.
 * @property days длительность периода отпуска в днях.
 */
internal class GroundInfoItem(
    private val info: PositionInfo.DetailedInfo.ByDaysDetailed.Ground
) : BaseCell(R.layout.cadres_documents_vacations_grounds_info_item), ComparableItem<GroundInfoItem> {

    /** Наименование основания отпуска. */
    val title: String = info.title

    /** Период отпуска. */
    val period: String = info.period

    /** Количество дней отпуска. */
    val days: String = info.days

    /**
     * Two cells count as the same item when their wrapped grounds are equal; the displayed strings
     * are all taken from that ground.
     */
    override fun areTheSame(otherItem: GroundInfoItem): Boolean = info == otherItem.info

    override fun hasTheSameContent(otherItem: GroundInfoItem): Boolean = this == otherItem
}
