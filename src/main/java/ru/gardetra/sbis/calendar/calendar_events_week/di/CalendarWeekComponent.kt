/*
 * Declares the Dagger graph for the week control, scoped to CalendarWeekScope and built from
 * CalendarWeekModule on top of CalendarCommonComponent. The Factory binds the host view model and
 * an optional profile UUID when the component is created. The component then exposes context,
 * scroll helper, presenter and error message provider, and injects CalendarWeekFragment.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import ru.gardetra.sbis.calendar.calendar_events_week.contract.CalendarWeekViewContract
import ru.gardetra.sbis.calendar.calendar_events_week.presentation.fragment.CalendarWeekFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Компонент week-контрола
 *
 * @see CalendarWeekModule для списка добавляемых зависимостей
 */
@CalendarWeekScope
@Component(
        modules = [CalendarWeekModule::class],
        dependencies = [CalendarCommonComponent::class])
internal interface CalendarWeekComponent {

    /**
     * Создание компонента
     */
    @Component.Factory
    interface Factory {
        /**
         * A null profileUuid is a valid binding: module providers that take UUID? then choose the
         * own-calendar calling screens instead of the other-person ones.
         */
        fun create(dependency: CalendarCommonComponent,
                   @BindsInstance viewModel: CalendarHostViewModel,
                   @BindsInstance profileUuid: UUID?): CalendarWeekComponent
    }

    /**
     * Контекст контрола
     */
    val context: Context

    /**
     * Вспомогательный класс для работы с RecyclerView
     */
    val scrollHelper: ScrollHelper

    /**
     * Scoped, so every read on one component instance returns the same presenter.
     */
    val calendarWeekPresenter : CalendarWeekViewContract.WeekPresenter

    fun inject(calendarWeekFragment: CalendarWeekFragment)

    val errorMessageProvider: ErrorMessageProvider

}
