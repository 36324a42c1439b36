/*
 * Sealed base for load requests that carries a first-page flag and a data filter, with value
 * equality, hashing and text output built from those two fields.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import ru.gardetra.sbis.calendar.generated.WorkingScheduleFilter

/**
 * Базовый класс для параметров загрузки (См. [DefaultLoad]).
 */
sealed class LoadDataRequest(

        /**
         * Флаг того, что запрашивается первая страница списка.
         */
        val isRefresh: Boolean,

        /**
         * Фильтр данных.
         */
        val filter: WorkingScheduleFilter
) {

    override fun equals(other: Any?): Boolean {
        // Only the two fields are compared, not the concrete subclass.
        return other is LoadDataRequest &&
                other.isRefresh == isRefresh &&
                other.filter == filter
    }

    override fun hashCode(): Int {
        // Hashes the same fields as equals, so equal requests get equal hashes.
        var result = 17
        result = 31 * result + isRefresh.hashCode()
        result = 31 * result + filter.hashCode()
        return result
    }

    override fun toString(): String {
        // Uses the runtime class name, so subclasses such as DefaultLoad print their own name.
        return "${this::class.java.name} isRefresh = $isRefresh filter = $filter "
    }
}
