/*
 * Tells the list's diffing which TaxReason entries are the same row (same reasonId) and when such
 * a row must be rebound.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel

import androidx.recyclerview.widget.DiffUtil

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason

/**
 * DiffUtil для [TaxReason]
 */
@ExcludeFromCoverageGenerated
internal class TaxReasonDiffUtil : DiffUtil.ItemCallback<TaxReason>() {
    /**
     * Compares id, text and isSelected, so toggling only the selection still causes the existing
     * row to be rebound.
     */
    override fun areContentsTheSame(oldItem: TaxReason, newItem: TaxReason): Boolean {
        return oldItem.reasonId == newItem.reasonId
                && oldItem.reasonText == newItem.reasonText
                && oldItem.isSelected == newItem.isSelected
    }

    override fun areItemsTheSame(oldItem: TaxReason, newItem: TaxReason): Boolean {
        return oldItem.reasonId == newItem.reasonId
    }
}
