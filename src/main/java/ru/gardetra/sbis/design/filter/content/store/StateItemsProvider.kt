package ru.gardetra.sbis.design.filter.content.store

import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemValueModel

/**
 * Предоставлять актуальное значение списка элементов из [FilterContentStore.State].
 *
 * @param getState Поставщик актуального значения [FilterContentStore.State].
 */
internal class StateItemsProvider(
    private val getState: () -> FilterContentStore.State
) : () -> List<FilterItemValueModel> {

    /**
     * getState is called on every invocation, so each result reflects the state at that moment.
     */
    override fun invoke(): List<FilterItemValueModel> {
        return getState().items
    }
}
