/*
 * Tells Dagger how to build each piece of the picker. PeriodHelper and Validator need no inputs,
 * the two view-model factories take ResourceProvider (and PeriodHelper for the current-period
 * one), and SelectionStrategyFactory takes PeriodHelper and Validator. The presenter methods
 * combine those with RxBus, the interactor and the nullable day-counters repository. No method
 * carries a scope, so each request builds new objects, and two consumers asking for PeriodHelper
 * receive different instances.
 */
package ru.gardetra.sbis.date_picker.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.DatePickerInteractor
import ru.gardetra.sbis.date_picker.DatePickerPresenter
import ru.gardetra.sbis.date_picker.DayCountersRepository
import ru.gardetra.sbis.date_picker.MonthMarkersRepository
import ru.gardetra.sbis.date_picker.PeriodHelper
import ru.gardetra.sbis.date_picker.Validator
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionPresenter
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVmFactory
import ru.gardetra.sbis.date_picker.free.DatePickerRepository
import ru.gardetra.sbis.date_picker.items.CalendarVmFactory
import ru.gardetra.sbis.date_picker.selection.SelectionStrategyFactory

/**
 * Модуль пикера.
 */
@Module
class DatePickerModule {

    @Provides
    fun providePeriodHelper(): PeriodHelper = PeriodHelper()

    @Provides
    fun provideValidator(): Validator = Validator()

    @Provides
    fun provideCalendarVmFactory(resourceProvider: ResourceProvider): CalendarVmFactory = CalendarVmFactory(resourceProvider)

    /**
     * Both repositories are nullable and are passed on as received.
     */
    @Provides
    fun provideDatePickerInteractor(
        historyRepository: DatePickerRepository?,
        monthMarkersRepository: MonthMarkersRepository?
    ): DatePickerInteractor = DatePickerInteractor(historyRepository, monthMarkersRepository)

    @Provides
    fun provideSelectionStrategyFactory(periodHelper: PeriodHelper, validator: Validator): SelectionStrategyFactory =
        SelectionStrategyFactory(periodHelper, validator)

    @Provides
    fun provideCurrentPeriodVmFactory(resourceProvider: ResourceProvider, periodHelper: PeriodHelper): CurrentPeriodVmFactory =
        CurrentPeriodVmFactory(resourceProvider, periodHelper)

    /**
     * Gets its own PeriodHelper and Validator, separate from those inside the selection strategy
     * factory, because nothing here is scoped.
     */
    @Provides
    fun provideDatePickerPresenter(
        interactor: DatePickerInteractor,
        bus: RxBus,
        resourceProvider: ResourceProvider,
        periodHelper: PeriodHelper,
        calendarVmFactory: CalendarVmFactory,
        selectionStrategyFactory: SelectionStrategyFactory,
        validator: Validator,
        dayCountersRepository: DayCountersRepository?
    ): DatePickerPresenter = DatePickerPresenter(
        interactor,
        bus,
        resourceProvider,
        periodHelper,
        calendarVmFactory,
        selectionStrategyFactory,
        validator,
        dayCountersRepository
    )

    /**
     * Needs only the bus and the current-period factory.
     */
    @Provides
    fun provideCurrentPeriodSelectionPresenter(bus: RxBus, currentPeriodVmFactory: CurrentPeriodVmFactory): CurrentPeriodSelectionPresenter =
        CurrentPeriodSelectionPresenter(bus, currentPeriodVmFactory)
}
