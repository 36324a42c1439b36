package ru.gardetra.sbis.tasks.impl.filters

import android.content.res.Resources
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.impl.R

/**
 * Результат выбора фильтров
 * @param filters Выбранные варианты фильтрации
 */
data class FiltersResult internal constructor(val filters: List<FilterGroup>) {

   /**
    * Получить список строковых названий для каждого из выбранных фильтров
    * @param resources для получения строковых названий фильтров
    * @return Список текстовых названий для каждого из выбранных фильтров
    */
    fun generateLabels(resources: Resources): List<String> {
        // One label per selected group, in the same order. A group with a limitation date shows
        // the term label, otherwise its filter title.
        return filters.mapTo(mutableListOf()) { item ->
            item.limitationDate?.let {
                var label = resources.getString(R.string.tasks_impl_filter_item_term)
                // With no deadline, or when formatting yields null, the label stays the bare term
                // string.
                it.deadline?.let { date ->
                    DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)?.let { formatted ->
                        label += " " + formatted
                    }
                }
                label
            } ?: item.filter.title
        }
    }
}
