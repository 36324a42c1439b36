package ru.gardetra.sbis.calendar.calendar_activity_list.presentation.fragment

import android.os.Bundle
import java.util.GregorianCalendar
import java.util.UUID

/**
 * Создание bundle аргументов для экрана списка всех активностей в календаре.
 * @param currentEmployee сотрудник
 * @param dateTime текущее время
 */
fun createActivityListScreenBundle(
    currentEmployee: UUID?,
    dateTime: GregorianCalendar?
): Bundle = CalendarActivityListFragment.createBundle(currentEmployee, dateTime)
