/*
 * List cell showing a delivery type that reacts to clicks only while editable. Two cells are the
 * same item when their config matches. Content is compared by value, readOnly and the click
 * lambda, and mergeFrom moves all three into this instance.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.databinding.ObservableField

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.statement_documents.R

/**
 * Ячейка, содержащая информацию о типе доставки.
 *
 * @param value    значение.
 * @param readOnly флаг, разрешающий взаимодействие с данным элементом.
 */
data class DeliveryTypeCell(val value: ObservableField<String>,
                            private var clickAction: () -> Unit,
                            override val readOnly: ObservableField<Boolean>,
                            override val config: SimpleCellConfig = SimpleCellConfig.DEFAULT
)
    : StatementBaseCell(R.layout.my_documents_statements_cell_delivery_type),
        ComparableItem<DeliveryTypeCell>,
        MergeableItem<DeliveryTypeCell>
{

    /**
     * A null readOnly value is not equal to false, so it also blocks the click; clickAction is
     * read at call time, so a merged action takes effect.
     */
    val onClickAction: () -> Unit = { if (readOnly.get() == false) clickAction() }

    override fun areTheSame(otherItem: DeliveryTypeCell): Boolean = config == otherItem.config

    override fun hasTheSameContent(otherItem: DeliveryTypeCell): Boolean {
        if (value.get() != otherItem.value.get()) return false
        if (readOnly.get() != otherItem.readOnly.get()) return false
        // Lambdas compare by reference, so a newly created action makes the content differ.
        if (clickAction != otherItem.clickAction) return false
        return true
    }

    override fun mergeFrom(otherItem: DeliveryTypeCell) {
        value.set(otherItem.value.get())
        readOnly.set(otherItem.readOnly.get())
        clickAction = otherItem.clickAction
    }
}
