/*
 * Connects list items to the universal binding adapter by supplying each item's view type and the
 * binding variables for its layout.
 */
package ru.gardetra.sbis.attachments.ui.viewmodel.base

import android.util.SparseArray
import androidx.databinding.library.baseAdapters.BR
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Базовый элемент списка ui.
 * Соотносит viewType и id элемента.
 */
abstract class UiListItem(id: String, private val itemViewType: Int) : UniversalBindingItem(id) {
    /**
     * Exactly one variable is set: the item itself, under BR.viewModel.
     */
    override fun createBindingVariables(): SparseArray<Any> = SparseArray<Any>(1).apply {
        put(BR.viewModel, this@UiListItem)
    }

    override fun getViewType(): Int = itemViewType
}
