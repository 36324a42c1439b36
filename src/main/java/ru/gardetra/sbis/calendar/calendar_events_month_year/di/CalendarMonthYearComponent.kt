package ru.gardetra.sbis.calendar.calendar_events_month_year.di

import dagger.BindsInstance
import dagger.Component
import java.util.GregorianCalendar
import java.util.UUID
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.CalendarDefaultMonthYearModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.month.CalendarDefaultMonthModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year.CalendarDefaultYearComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di.year.CalendarDefaultYearModule
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel

/**
 * Общий компонент для месяц/год.
 */
@Component(dependencies = [CalendarCommonComponent::class])
@CalendarMonthYearScope
interface CalendarMonthYearComponent {

    /**
     * Создает компонент для месяца.
     *
     * @param calendarDefaultMonthModule модуль для месяца.
     * @param calendarDefaultMonthYearModule общий модуль для месяца/года.
     * @return компонент месяца.
     */
    fun createCalendarDefaultMonthComponent(calendarDefaultMonthModule: CalendarDefaultMonthModule,
                                            calendarDefaultMonthYearModule: CalendarDefaultMonthYearModule)
        : CalendarDefaultMonthComponent

    /**
     * Создает компонент для года.
     *
     * @param calendarDefaultYearModule модуль для года.
     * @param calendarDefaultMonthYearModule общий модуль для месяца/года.
     * @return компонент года.
     */
    fun createCalendarDefaultYearComponent(calendarDefaultYearModule: CalendarDefaultYearModule,
                                           calendarDefaultMonthYearModule: CalendarDefaultMonthYearModule)
        : CalendarDefaultYearComponent

    /**
     * Строитель для компонента.
     */
    @Component.Builder
    interface Builder {

        /**
         * Предоставляет зависимость от общего компонента.
         *
         * @param dependency общий компонент.
         * @return билдер для месяц/год.
         */
        fun calendarCommonComponent(dependency: CalendarCommonComponent): Builder

        /**
         * Предоставляет зависимость от вью модели хост экрана.
         *
         * @param dependency вью модель хост экрана.
         * @return билдер для месяц/год.
         */
        @BindsInstance
        fun calendarHostViewModel(dependency: CalendarHostViewModel): Builder

        /**
         * Предоставляет зависимость от даты.
         *
         * @param dependency дата
         * @return билдер для месяц/год.
         */
        @BindsInstance
        fun date(dependency: GregorianCalendar): Builder

        /**
         * Предоставляет зависимость от идентификатора сотрудника.
         *
         * @param dependency идентификатор сотрудника.
         * @return билдер для месяц/год.
         */
        @BindsInstance
        fun profileUuid(dependency: UUID?): Builder

        /**
         * Создает экземпляр компонента месяц/год.
         *
         * @return экземпляр компонента месяц/год.
         */
        fun build(): CalendarMonthYearComponent

    }
}
