package ru.gardetra.sbis.calendar_decl.calendar;

import androidx.annotation.NonNull;

/**
 * Содержимое пункта навигации календаря.
 *
 * @param <T> тип содержимого пункта навигации
 */
public interface CalendarNavItemContent<T> {

    /** Содержимое в виде содержимого пункта навигации. */
    @NonNull T getItemContentAsNavItem();
}
