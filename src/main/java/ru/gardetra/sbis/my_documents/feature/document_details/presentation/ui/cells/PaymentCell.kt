package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.my_documents.R

/**
 * Ячейка для дополнительной выплаты.
 * @param prefix Основание выплаты.
 * @param sum Сумма выплаты.
 * @param padding Отступы.
 */
data class PaymentCell(
    val prefix: TextCell,
    val sum: TextCell,
    val padding: Padding = Padding()
) : BaseCell(R.layout.my_documents_detail_cell_payment), ComparableItem<PaymentCell> {
    /**
     * Identity comes from both nested cells; content is compared by the data-class equals over
     * prefix, sum and padding.
     */
    override fun areTheSame(cell: PaymentCell): Boolean {
        return this.prefix.areTheSame(cell.prefix) && this.sum.areTheSame(cell.sum)
    }
}
