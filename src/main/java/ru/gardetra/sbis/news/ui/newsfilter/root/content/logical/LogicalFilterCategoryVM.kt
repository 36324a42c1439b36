/*
 * Holds one logical filter category for the news filter list: its filter type plus an observable
 * selection flag. Equality and hashing extend the base state with the current selection and type,
 * and binding exposes the item itself to the layout.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.content.logical

import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import java.util.UUID
import ru.gardetra.sbis.news.BR
import ru.gardetra.sbis.news.ui.newsfilter.BaseChannelVM
import ru.gardetra.sbis.socnet.generated.FilterType

internal class LogicalFilterCategoryVM(
    uuid: UUID,
    @Suppress("unused") // это используется в разметке
    @JvmField
    val type: FilterType
) : BaseChannelVM(uuid) {
    @JvmField
    val selected = ObservableBoolean()

    override fun getViewType() = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance is never equal to this one.
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as LogicalFilterCategoryVM

        // Compares the current flag values, so two items differing only in selection are not
        // equal.
        if (selected.get() != other.selected.get()) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + selected.get().hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            // A single entry lets the layout read type and selected from this item.
            put(BR.LogicalFilterCategoryVM, this@LogicalFilterCategoryVM)
        }
    }
}
