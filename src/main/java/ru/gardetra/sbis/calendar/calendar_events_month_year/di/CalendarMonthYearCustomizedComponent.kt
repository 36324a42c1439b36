package ru.gardetra.sbis.calendar.calendar_events_month_year.di

import dagger.BindsInstance
import dagger.Component
import java.util.GregorianCalendar
import java.util.UUID
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.CalendarCustomisedMonthYearModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.month.CalendarCustomisedMonthModule
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearComponent
import ru.gardetra.sbis.calendar.calendar_events_month_year.di.customised_di.year.CalendarCustomisedYearModule
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel

/**
 * Общий компонент для месяц/год.
 */
@Component(dependencies = [CalendarCommonComponent::class])
@CalendarMonthYearScope
interface CalendarMonthYearCustomizedComponent : CalendarMonthYearComponent {

    /**
     * Создает компонент для месяца.
     *
     * @param calendarCustomisedMonthModule модуль для месяца.
     * @param calendarCustomisedMonthYearModule модуль для месяца/года.
     * @return экземпляр компонента для месяца.
     */
    fun createCalendarCustomisedMonthComponent(calendarCustomisedMonthModule: CalendarCustomisedMonthModule,
                                               calendarCustomisedMonthYearModule: CalendarCustomisedMonthYearModule)
        : CalendarCustomisedMonthComponent

    /**
     * Создает компонент для года.
     *
     * @param calendarCustomisedYearModule модуль для года.
     * @param calendarCustomisedMonthYearModule обший модуль для месяц/год.
     * @return экземпляр компонента для года.
     */
    fun createCalendarCustomisedYearComponent(calendarCustomisedYearModule: CalendarCustomisedYearModule,
                                              calendarCustomisedMonthYearModule: CalendarCustomisedMonthYearModule)
        : CalendarCustomisedYearComponent

    /**
     * Строитель компонента для кастомизированных месяца/года.
     */
    @Component.Builder
    interface Builder {

        /**
         * Предоставляет зависимость от общего компонента.
         *
         * @param commonComponent общий компонент.
         * @return билдер для месяц/год.
         */
        fun calendarCommonComponent(commonComponent: CalendarCommonComponent): Builder

        /**
         * Предоставляет зависимость от вью модели хоста календаря.
         *
         * @param calendarHostViewModel вью модель хоста календаря.
         * @return билдер для месяц/год.
         */
        @BindsInstance
        fun calendarHostViewModel(calendarHostViewModel: CalendarHostViewModel): Builder

        /**
         * Предоставляет зависимость от даты.
         *
         * @param date дата.
         * @return билдер для месяц/год.
         */
        @BindsInstance
        fun date(date: GregorianCalendar): Builder

        /**
         * Предоставляет зависимость от идентификатора сотрудника.
         *
         * @param profileUuid идентификатор сотрудника.
         * @return билдер для месяц/год.
         */
        @BindsInstance
        fun profileUuid(profileUuid: UUID?): Builder

        /**
         * Создает экземпляра компонента месяц/год.
         *
         * @return экземпляр компонента месяц/год.
         */
        fun build(): CalendarMonthYearCustomizedComponent
    }
}
