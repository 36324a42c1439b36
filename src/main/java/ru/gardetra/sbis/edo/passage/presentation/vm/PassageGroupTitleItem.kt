/*
 * A data class list item that shows a group title held as an SbisString. All instances share one
 * identifier, and the generated equals and hashCode compare only the title.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.edo.passage.BR

/**
 * Заголовок группы.
 *
 * @property title заголовок.
 */
data class PassageGroupTitleItem(
    val title: SbisString,
) : UniversalBindingItem("PassageGroupTitleItemId") {

    override fun getViewType(): Int = 8

    /**
     * One slot is reserved for the single binding entry, which is the item itself.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.viewModel, this@PassageGroupTitleItem)
        }
    }
}
