package ru.gardetra.sbis.employees_movable_view_selector.data

import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeFilter

/**
 * Холдер фильтра, хранящий состояние поиска. При каждом вызове отдаёт один и тот же фильтр
 * с актуальным поисковым запросом.
 */
internal class FilterHolder(private val filter: HrDocEmployeeFilter): () -> HrDocEmployeeFilter {

    /**
     * Устанавливает запрос на поиск/фильтрацию вьюмоделей
     */
    fun setQuery(query: String) {
        // This mutates the shared filter, so every earlier caller sees the new query.
        filter.search = query
    }

    override fun invoke(): HrDocEmployeeFilter {
        return filter
    }
}
