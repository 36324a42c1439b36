/*
 * Registers one cell type for LanguageItemVM in the base ViewModelAdapter and loads the initial
 * list. Each item is bound to the language_list_item layout through the viewModel binding
 * variable. The diff uses plain equality for both item identity and content. Only DIFF_UTILS mode
 * gets a cell; VIEW_MODEL_MERGE makes the constructor throw IllegalStateException.
 */
package ru.gardetra.sbis.language.presentation.view

import androidx.annotation.LayoutRes
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.language.R
import ru.gardetra.sbis.language.presentation.LanguageItemVM

/**
 * Адаптер списка языков
 */
internal class LanguageAdapter(list: List<LanguageItemVM>) : ViewModelAdapter() {

    init {
        @LayoutRes val layoutRes = R.layout.language_list_item
        // Both checks use ==, so the two DiffUtil answers always agree. An item whose fields
        // changed counts as a different item, so the diff sees a removal plus an insertion, not an
        // in-place update.
        val isSameItem = { first: LanguageItemVM, second: LanguageItemVM -> first == second }
        val isSameContent = { first: LanguageItemVM, second: LanguageItemVM -> first == second }
        val index = BR.viewModel

        // Fails before anything is registered, so an adapter in merge mode is never half-built.
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        // Сравнение элементов для DiffUtil
        val itemChecker = object : ItemChecker<LanguageItemVM> {
            override fun areItemsTheSame(first: LanguageItemVM, second: LanguageItemVM): Boolean =
                isSameItem(first, second)

            override fun areContentsTheSame(first: LanguageItemVM, second: LanguageItemVM): Boolean =
                isSameContent(first, second)
        }

        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                cellMap[LanguageItemVM::class.java] = CellInfo(layoutRes, index, itemChecker)

            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                throw IllegalStateException("Can't create cell for $mode")
        }

        // Runs after the cell is put into cellMap, so a cell is already registered for
        // LanguageItemVM when the first items are loaded.
        reload(list)
    }

}
