/*
 * Sealed root for the staff statement list cells: each cell carries a layout resource, a config
 * and an observable read-only flag, and equality compares all three.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableField

/**
 * Базовый класс для ячеек списка.
 *
 */
sealed class StatementBaseCell(@LayoutRes val layoutId: Int) {

    abstract val config: BaseCellConfig

    abstract val readOnly: ObservableField<Boolean>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatementBaseCell) return false
        if (config != other.config) return false
        if (layoutId != other.layoutId) return false
        if (readOnly.get() != other.readOnly.get()) return false
        return true
    }

    /**
     * Hash uses only config and layoutId, so setting readOnly never changes it while equal cells
     * still hash alike.
     */
    override fun hashCode(): Int {
        var result = config.hashCode()
        result = 31 * result + layoutId
        return result
    }
}
