package ru.gardetra.sbis.calendar.activity.schedule.view.plugin

import android.content.res.Resources
import androidx.annotation.ColorRes
import java.util.Date
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.design.R

/**
 * Интерфейс для плагина отображения и обработки расписания
 *
 */
interface ISchedulePlugin {

    /**
     * Отобразить расписание
     *
     * @param schedule расписание
     * @param date текущая дата
     */
    fun setup(schedule: Schedule, date: Date?)

    /**
     * Возвращает заглушку цвета бэкграунда для вью связанного event type
     *
     * @param [eventType] - тип для которого получаем цвет бэкграунда
     */
    @ColorRes
    fun getColorResByDateType(eventType: EventType): Int {
        // Default shared by all plugins. Here R is the general design module. The fallback comes
        // from the calendar design module.
        return when (eventType) {

            EventType.DAY_OFF -> {
                R.color.calendar_day_off_background
            }
            EventType.TRUANCY -> {
                R.color.calendar_truancy_background
            }

            // Both business-trip variants share one background.
            EventType.BUSINESS_TRIP,
            EventType.BUSINESS_TRIP_NEW -> {
                R.color.calendar_business_trip_background
            }

            // The three planned-vacation states have distinct backgrounds but share one label in
            // getTextResByDateType.
            EventType.PLAN_VACATION -> {
                R.color.calendar_plan_vacation_actual_background
            }

            EventType.PLAN_VACATION_ON_AGREEMENT -> {
                R.color.calendar_plan_vacation_on_agreement_background
            }

            EventType.PLAN_VACATION_ON_DELETION -> {
                R.color.calendar_plan_vacation_on_deletion_background
            }

            EventType.FACT_VACATION -> {
                R.color.calendar_fact_vacation_background
            }
            EventType.SICK_LEAVE -> {
                R.color.calendar_sick_leave_background
            }

            EventType.DOWNTIME -> {
                R.color.calendar_downtime_background
            }

            // Maternity leave reuses the sick-leave background.
            EventType.MATERNITY_LEAVE -> {
                R.color.calendar_sick_leave_background
            }

            EventType.NOT_HIRED -> {
                R.color.calendar_month_day_color_not_hired
            }

            else -> ru.gardetra.sbis.calendar.design.R.color.calendar_design_activity_schedule_view_vacation_background
        }
    }

    /**
     * Возвращает текст для заполнения времени начала и конца смены, в зависимости от типа события
     *
     * @param [resources] - объект, необходимый для получения строкового ресурса.
     * @param [eventType] - тип по которому получаем строку
     */
    fun getTextResByDateType(resources: Resources, eventType: EventType): String {
        // Types not listed, such as WORKDAY and NOT_HIRED, give an empty string. The centre text
        // is then blank unless the schedule supplies dayText.
        return when (eventType) {

            EventType.DAY_OFF -> {
                resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_day_off_string)
            }

            EventType.TRUANCY -> {
                resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_truancy)
            }
            EventType.BUSINESS_TRIP,
            EventType.BUSINESS_TRIP_NEW -> {
                resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_business_trip)
            }

            EventType.PLAN_VACATION,
            EventType.PLAN_VACATION_ON_AGREEMENT,
            EventType.PLAN_VACATION_ON_DELETION -> {
                resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_plan_vacation_string)
            }

            EventType.FACT_VACATION -> {
                resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_fact_vacation_string)
            }

            EventType.SICK_LEAVE -> {
                resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_sick_leave_string)
            }

            EventType.DOWNTIME -> {
                resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_downtime_string)
            }
            EventType.MATERNITY_LEAVE -> {
                resources.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_baby_care_vacation_string)
            }

            else -> ""
        }
    }

    /**
     * START/END_NOT_HIRED_PERCENT are passed as the bounds of the NOT_HIRED block, so the band
     * spans 10..90. "H:mm" prints the hour without a leading zero, e.g. 9:05 and 17:30.
     */
    companion object {
        /**
         * Значение процента, соответствующего началу отображения полосы для статуса сотрудника нанят не со всем этим днем
         */
        const val START_NOT_HIRED_PERCENT = 10

        /**
         * Значение процента, соответствующего концу отображения полосы для статуса сотрудника нанят не со всем этим днем
         */
        const val END_NOT_HIRED_PERCENT = 90

        /**
         * Формат времени вышедь-ушёл
         */
        const val TIME_FORMAT = "H:mm"
    }
}
