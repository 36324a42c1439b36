/*
 * Builds the picker's two presenters and exposes the optional day-counters repository, drawing its
 * graph from DatePickerModule and from DatePickerSingletonComponent.
 */
package ru.gardetra.sbis.date_picker.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.date_picker.DatePickerPresenter
import ru.gardetra.sbis.date_picker.DayCountersRepository
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionPresenter

/**
 * Компонент одного пикера.
 */
@Component(dependencies = [DatePickerSingletonComponent::class], modules = [DatePickerModule::class])
interface DatePickerComponent {

    /** Презентер календаря пикера. */
    fun getDatePickerPresenter(): DatePickerPresenter

    /** Презентер быстрого выбора периода. */
    fun getCurrentPeriodSelectionPresenter(): CurrentPeriodSelectionPresenter

    /** Счётчики дней, если есть. */
    fun getDayCountersRepository(): DayCountersRepository?

    @Component.Builder
    interface Builder {

        // Must be called before build because the component depends on the singleton component.
        fun datePickerSingletonComponent(datePickerSingletonComponent: DatePickerSingletonComponent): Builder

        // Bound as given, so a null repository is allowed and reaches both the getter and the
        // presenter unchanged.
        @BindsInstance
        fun withDayCountersRepository(dayCountersRepository: DayCountersRepository?): Builder

        fun build(): DatePickerComponent
    }
}
