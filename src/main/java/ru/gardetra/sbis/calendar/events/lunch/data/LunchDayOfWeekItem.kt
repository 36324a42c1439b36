package ru.gardetra.sbis.calendar.events.lunch.data

import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek

/**
 * Сущность для отображения элемента из списка выбора дня недели для повтора события по типу "Бизнес-ланч".
 *
 * @property dayOfWeek      информация о дне недели
 * @property isChecked      признак выбор данного дня недели
 */
class LunchDayOfWeekItem (val dayOfWeek: CalendarDayOfWeek, var isChecked: Boolean = false)
