/*
 * Registers four list cell types for the filters screen. Each cell pairs a layout with a view
 * model type, and that type's object serves as the checker. Every layout receives its item through
 * the same binding variable, BR.viewModel.
 */
package ru.gardetra.sbis.tasks.impl.filters

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.tasks.impl.R

/**
 * Passes Mode.VIEW_MODEL_MERGE to the base adapter; the cell registrations are made once per
 * instance, at construction.
 */
internal class FiltersAdapter : ViewModelAdapter(Mode.VIEW_MODEL_MERGE) {

    /**
     * A new filter item type needs its own layout, checker and cell call here, and the layout must
     * declare the viewModel binding variable.
     */
    init {
        // Заголовки
        cell(
                layoutId = R.layout.tasks_impl_filter_item_header,
                variableId = BR.viewModel,
                checker = HeaderFilterItemViewModel
        )
        // Элементы с возможностью выбора
        cell(
                layoutId = R.layout.tasks_impl_filter_item_checkable,
                variableId = BR.viewModel,
                checker = CheckableFilterItemViewModel
        )
        // Текстовые элементы
        cell(
                layoutId = R.layout.tasks_impl_filter_item_text,
                variableId = BR.viewModel,
                checker = TextFilterItemViewModel
        )
        // Элемент "Ещё"
        cell(
                layoutId = R.layout.tasks_impl_filter_item_more,
                variableId = BR.viewModel,
                checker = MoreFilterItemViewModel
        )
    }
}
