package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка для вывода даты и суммы документа, а также строки с днём недели
 *
 * [date] и [money] могут иметь более сложную разметку, включающую в себя
 * иконку в начале или в конце строки
 *
 * @param datePrefix [CharSequence] строка перед датой
 * @param date дата
 * @param weekDay день недели
 * @param money сумма
 * @param needShowDatePrefix флаг отображения начала строки
 * @param needShowMoney флаг отображения суммы
 * @param padding отступы границ ячейки от границ экрана
 */
class DateWithMoneyCell(
    val datePrefix: CharSequence,
    val date: CharSequence,
    val weekDay: CharSequence = "",
    val money: CharSequence = "",
    val needShowDatePrefix: Boolean = true,
    val needShowMoney: Boolean = true,
    val padding: Padding = Padding()
) : BaseCell(
    layoutId = R.layout.my_documents_detail_cell_date_with_money
), ComparableItem<DateWithMoneyCell> {

    /**
     * Matching by hash means a change to any hashed field, including the two flags and padding,
     * makes the cell a different item rather than updated content.
     */
    override fun areTheSame(cell: DateWithMoneyCell): Boolean {
        return hashCode() == cell.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateWithMoneyCell) return false
        if (!super.equals(other)) return false
        // Texts compare by their characters, so a styled date or sum with an icon span equals the
        // plain string with the same text.
        if (datePrefix.toString() != other.datePrefix.toString()) return false
        if (date.toString() != other.date.toString()) return false
        if (weekDay.toString() != other.weekDay.toString()) return false
        if (money.toString() != other.money.toString()) return false
        if (needShowDatePrefix != other.needShowDatePrefix) return false
        if (needShowMoney != other.needShowMoney) return false
        if (padding != other.padding) return false
        return true
    }

    /**
     * Has to stay in step with equals: every field compared there is folded in here, in the same
     * text form.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + datePrefix.toString().hashCode()
        result = 31 * result + date.toString().hashCode()
        result = 31 * result + weekDay.toString().hashCode()
        result = 31 * result + money.toString().hashCode()
        result = 31 * result + needShowDatePrefix.hashCode()
        result = 31 * result + needShowMoney.hashCode()
        result = 31 * result + padding.hashCode()
        return result
    }
}
