package ru.gardetra.sbis.calendar.activity_day.contract

import java.util.GregorianCalendar
import java.util.UUID

import ru.gardetra.sbis.calendar.data.activity.CameraParams

/**
 * Contract определяет контракты взаимодействия фрагментов и активити внутри
 *
 */
interface CalendarActivityDayRouter {

    /**
     * Отображение фрагмента активити за день
     */
    fun dayActivityFragmentToListActivityFragment(employeeUuid: UUID?, date: GregorianCalendar?)

    /**
     * Отображение камер
     */
    fun showVideoMonitoringActivity(cameras: List<CameraParams>)
}
