/*
 * Placeholder list item for blocks, bound to its own layout with itself as the viewModel variable.
 */
package ru.gardetra.sbis.motivation.feature.month.view.cells

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.motivation.BR
import ru.gardetra.sbis.motivation.R

/**
 * Элемент-заглушка для блоков.
 */
internal data class DummyItemVM(
    val typeId: String = DummyItemVM::class.java.name
) : UniversalBindingItem(typeId) {

    /**
     * The layout id doubles as the adapter view type.
     */
    override fun getViewType(): Int = R.layout.motivation_block_item_dummy_view

    override fun createBindingVariables(): SparseArray<Any> {
        // Capacity 1 fits the single viewModel binding put below.
        val bindingVars = SparseArray<Any>(1)
        bindingVars.put(BR.viewModel, this)
        return bindingVars
    }
}
