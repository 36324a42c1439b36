package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Функция для обновления состояния иконки фильтра в тулбаре календаря.
 *
 * @property this@updateFilterState имплементация презентера основного экрана календаря.
 */
internal fun CalendarMainPresenterImpl.updateFilterState(pair: Pair<Boolean, SabyFontIcon?>) {
    val (isFilterOnScreen, icon) = pair
    // The icon is stored before the on-screen flag is applied, and a null icon is stored too, not
    // skipped.
    filterIcon = icon
    setFilterOnScreen(isFilterOnScreen)
}
