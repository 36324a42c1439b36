@file:JvmName("CalendarStatisticsFragmentKt")

package ru.gardetra.sbis.calendar.calendar_statistics.presentation.fragment

import android.os.Bundle

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.generated.ViewType

/**
 * Each key carries the fragment name as a prefix, so it stays distinct from keys of other screens
 * in a shared Bundle.
 */
private const val DATE_TAG = "CalendarStatisticsFragment.DATE_TAG"
private const val PROFILE_UUID_TAG = "CalendarStatisticsFragment.PROFILE_UUID_TAG"
private const val VIEW_TYPE_TAG = "CalendarStatisticsFragment.VIEW_TYPE_TAG"
private const val ACTIVITY_TAG = "CalendarStatisticsFragment.ACTIVITY_TAG"

/**
 * Метод для создания [CalendarStatisticsFragment] - экрана "Статистика"
 * Создание подобного фрагмента в коде
 * @param profileUuid - идентификатор календарного профиля. В случае, если календарь шёл по ссылке(клик на
 * уведомление или ссылку из календаря) - то id тот который был передан в ссылке. В ином случае - id текущего профиля
 * @param date - дата, с которой будет открыт календарь на dayviewe
 * @param viewType - тип календаря (день, неделя или месяц)
 * ВАЖНО: [date] в [viewType] должны соответствовать друг другу. То есть если КТ идет в режиме день, то дата выбранная в
 * календаре должна быть соответствующая дню
 */
fun createCalendarStatisticsScreenBundle(
    profileUuid: UUID?,
    date: LocalDate,
    viewType: ViewType,
    pendingPeriod: Boolean
): Bundle = CalendarStatisticsFragment.createBundle(profileUuid, date, viewType, pendingPeriod)
