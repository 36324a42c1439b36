/*
 * Base for statement list cells: each has a layout resource, an observable read-only flag and a
 * config, and equality compares config, layout and the current read-only value.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.cells

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableField

sealed class StatementBaseCell(@param:LayoutRes val layoutId: Int) {

    abstract val readOnly: ObservableField<Boolean>

    abstract val config: BaseCellConfig

    /**
     * Leaves readOnly out, so the hash stays fixed when the flag flips, and cells that pass equals
     * still share config and layout, so their hashes agree.
     */
    override fun hashCode(): Int {
        var result = config.hashCode()
        result = result * 31 + layoutId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatementBaseCell) return false

        if (config != other.config) {
            return false
        }
        if (layoutId != other.layoutId) {
            return false
        }
        if (readOnly.get() != other.readOnly.get()) {
            return false
        }
        return true
    }
}
