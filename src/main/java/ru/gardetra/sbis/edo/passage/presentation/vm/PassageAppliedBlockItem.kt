/*
 * A single shared list item with a fixed identifier and view type 10 that binds no variables.
 */
package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

// Идентификатор элемента.
private const val ITEM_ID = "PassageAppliedBlockItemId"

/**
 * Пункт списка без переменных привязки.
 */
object PassageAppliedBlockItem : UniversalBindingItem(ITEM_ID) {
    override fun getViewType(): Int = 10

    /**
     * Capacity zero and nothing is put, so the binding receives an empty array.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray(0)
    }
}
