package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка с датой и суммой документа.
 *
 * @param datePrefix префикс даты.
 * @param date дата.
 * @param weekDay название дня недели в дате.
 * @param money строка с суммой документа.
 * @param needShowDatePrefix нужно ли показывать datePrefix (по умолчанию - нужно).
 * @param needShowMoney нужно ли показывать money (по умолчанию - нужно).
 * @param padding внешние отступы ячейки.
 */
class DateWithMoneyCell(
    val datePrefix: CharSequence,
    val date: CharSequence,
    val weekDay: CharSequence = "",
    val money: CharSequence = "",
    val needShowDatePrefix: Boolean = true,
    val needShowMoney: Boolean = true,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_date_with_money), ComparableItem<DateWithMoneyCell> {

    /**
     * Identity rests on the full content hash, so any change of text, flags or padding makes this
     * a different item.
     */
    override fun areTheSame(otherItem: DateWithMoneyCell): Boolean = hashCode() == otherItem.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DateWithMoneyCell) return false

        // Fields are compared as text so that different CharSequence types holding the same
        // characters are equal.
        if (datePrefix.toString() != other.datePrefix.toString()) return false

        if (date.toString() != other.date.toString()) return false

        if (weekDay.toString() != other.weekDay.toString()) return false

        if (money.toString() != other.money.toString()) return false

        if (needShowDatePrefix != other.needShowDatePrefix) return false

        if (needShowMoney != other.needShowMoney) return false

        if (padding != other.padding) return false

        return true
    }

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

    companion object {

        /**
         * Фабричный метод для получения объекта класса DateWithMoneyCell из набора текстовых значений.
         *
         * @param dateStart начальная дата в виде строки.
         * @param dateEnd конечная дата в виде строки.
         * @param weekDay день недели в виде строки.
         * @param money сумма документа в виде строки.
         * @param needShowMoney изображать или нет сумму документа (DateWithMoneyCell.needShowMoney).
         * @param padding внешние отступы ячейки.
         * @param resourceProvider поставщик строковых ресурсов.
         * @return новый экземпляр DateWithMoneyCell.
         */
        fun fromDates(
            dateStart: String,
            dateEnd: String?,
            weekDay: String,
            money: CharSequence = "",
            needShowMoney: Boolean = true,
            padding: Padding = Padding(),
            resourceProvider: ResourceProvider
        ): DateWithMoneyCell {
            // With an end date the cell shows a range without a prefix or week day. For example,
            // "start" and "end" give date "start - end", an empty datePrefix and weekDay, and
            // needShowDatePrefix false. Without an end date it shows dateStart with the resource
            // prefix and the given week day. Money and its flag pass through unchanged in both
            // cases.
            return DateWithMoneyCell(
                datePrefix = if (dateEnd != null) {
                    ""
                } else {
                    // Only a single date gets the prefix, and needShowDatePrefix is true only in
                    // this branch.
                    resourceProvider.getString(R.string.my_documents_detail_date_prefix)
                },
                date = if (dateEnd != null) {
                    "$dateStart - $dateEnd"
                } else {
                    dateStart
                },
                weekDay = if (dateEnd == null) weekDay else "",
                money = money,
                needShowDatePrefix = dateEnd == null,
                needShowMoney = needShowMoney,
                padding = padding
            )
        }
    }
}
