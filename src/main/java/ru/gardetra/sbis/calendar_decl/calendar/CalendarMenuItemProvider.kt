package ru.gardetra.sbis.calendar_decl.calendar

import androidx.fragment.app.FragmentActivity

/**
 * Поставщик содержимого пункта навигации календаря.
 *
 * @param T тип содержимого пункта навигации
 */
interface CalendarMenuItemProvider<T> {

    /**
     * Создать содержимое пункта навигации календаря.
     *
     * @param getActivity получение активности, в которой показано содержимое.
     * @param isActivityArrowAvailable доступна ли стрелка перехода к активностям.
     */
    fun getCalendarItemContent(
        getActivity: () -> FragmentActivity,
        isActivityArrowAvailable: Boolean
    ): CalendarNavItemContent<T>
}
