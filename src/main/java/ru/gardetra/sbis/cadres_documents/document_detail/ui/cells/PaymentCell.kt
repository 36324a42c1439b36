/*
 * A list cell that shows a payment: a text prefix and a sum. The sum is formatted only when a
 * Context is given, and its color and padding are the same for every instance.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ячейка с платежом
 */
internal data class PaymentCell(
    val prefix: TextCell,
    private val sum: Double,
    @AttrRes
    val sumTextSize: Int = CellConfig.TEXT_SIZE_24
) : BaseCell(R.layout.my_documents_detail_cell_payment),
    ComparableItem<PaymentCell> {
    /**
     * These are body properties, so data-class equals and hashCode leave them out.
     */
    @AttrRes
    val sumTextColor = CellConfig.TEXT_COLOR_BLACK
    val padding = Padding(top = Padding.PADDING_10, bottom = Padding.PADDING_12)
    /**
     * Each call builds a new SbisString, which formats sum with getSumWithSpan when asked for
     * text.
     */
    fun sum(): SbisString = object : SbisString {
        override fun getCharSequence(context: Context): CharSequence =
            getSumWithSpan(sum, ResourceProvider(context))
    }

    /**
     * The prefix cells are matched through their own areTheSame, and then sum and text size must
     * be equal.
     */
    override fun areTheSame(otherItem: PaymentCell): Boolean {
        if (!prefix.areTheSame(otherItem.prefix)) return false
        if (sum != otherItem.sum) return false
        if (sumTextSize != otherItem.sumTextSize) return false

        return true
    }
}
