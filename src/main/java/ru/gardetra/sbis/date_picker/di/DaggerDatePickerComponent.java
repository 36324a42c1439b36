/*
 * Wires the date-picker screen's objects from a builder that takes a required singleton component
 * and an optional day-counters repository. build() hands both, plus a new DatePickerModule, to
 * DatePickerComponentImpl. The impl caches no built objects: each getter calls the module's static
 * provider factories again, for presenters, interactor, view-model factories, period helper and
 * validator. Bus, resource provider and repositories are read from the singleton component on
 * every call.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.date_picker.DatePickerInteractor;
import ru.gardetra.sbis.date_picker.DatePickerPresenter;
import ru.gardetra.sbis.date_picker.DayCountersRepository;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionPresenter;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVmFactory;
import ru.gardetra.sbis.date_picker.items.CalendarVmFactory;
import ru.gardetra.sbis.date_picker.selection.SelectionStrategyFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDatePickerComponent {
  private DaggerDatePickerComponent() {
  }

  public static DatePickerComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DatePickerComponent.Builder {
    private DatePickerSingletonComponent datePickerSingletonComponent;

    private DayCountersRepository withDayCountersRepository;

    private Builder() {
    }

    @Override
    public Builder datePickerSingletonComponent(
        DatePickerSingletonComponent datePickerSingletonComponent) {
      // A null component fails here with a NullPointerException, at the call rather than later in
      // build().
      this.datePickerSingletonComponent = Preconditions.checkNotNull(datePickerSingletonComponent);
      return this;
    }

    @Override
    public Builder withDayCountersRepository(DayCountersRepository dayCountersRepository) {
      // No null check, unlike the singleton setter: a null or never-set repository is stored as
      // null, passed to the date-picker presenter and returned by getDayCountersRepository().
      this.withDayCountersRepository = dayCountersRepository;
      return this;
    }

    @Override
    public DatePickerComponent build() {
      // Throws IllegalStateException naming DatePickerSingletonComponent if the setter was never
      // called; the day-counters repository is deliberately not required here.
      Preconditions.checkBuilderRequirement(datePickerSingletonComponent, DatePickerSingletonComponent.class);
      // Each build() creates its own DatePickerModule, so two components built from separate
      // builders never share a module instance.
      return new DatePickerComponentImpl(new DatePickerModule(), datePickerSingletonComponent, withDayCountersRepository);
    }
  }

  public static final class DatePickerComponentImpl implements DatePickerComponent {
    private final DatePickerSingletonComponent datePickerSingletonComponent;

    private final DayCountersRepository withDayCountersRepository;

    private final DatePickerComponentImpl datePickerComponentImpl = this;

    private final DatePickerModule datePickerModule;

    private DatePickerComponentImpl(DatePickerModule datePickerModuleParam,
        DatePickerSingletonComponent datePickerSingletonComponentParam,
        DayCountersRepository withDayCountersRepositoryParam) {
      this.datePickerModule = datePickerModuleParam;
      this.datePickerSingletonComponent = datePickerSingletonComponentParam;
      this.withDayCountersRepository = withDayCountersRepositoryParam;
    }

    private CalendarVmFactory calendarVmFactory() {
      // checkNotNullFromComponent turns a null resource provider from the singleton component into
      // a NullPointerException here, instead of handing null to the provider.
      return DatePickerModule_ProvideCalendarVmFactoryFactory.provideCalendarVmFactory(datePickerModule, Preconditions.checkNotNullFromComponent(datePickerSingletonComponent.getResourceProvider()));
    }

    private DatePickerInteractor datePickerInteractor() {
      // Both repositories are passed without a null check; the singleton builder accepts null for
      // each, so null can reach the interactor provider.
      return DatePickerModule_ProvideDatePickerInteractorFactory.provideDatePickerInteractor(datePickerModule, datePickerSingletonComponent.historyRepository(), datePickerSingletonComponent.getMonthMarkersRepository());
    }

    private SelectionStrategyFactory selectionStrategyFactory() {
      // Period helper and validator are requested separately here and again in
      // getDatePickerPresenter(), so the strategy factory and the presenter each get the result of
      // a separate provider call.
      return DatePickerModule_ProvideSelectionStrategyFactoryFactory.provideSelectionStrategyFactory(datePickerModule, DatePickerModule_ProvidePeriodHelperFactory.providePeriodHelper(datePickerModule), DatePickerModule_ProvideValidatorFactory.provideValidator(datePickerModule));
    }

    private CurrentPeriodVmFactory currentPeriodVmFactory() {
      return DatePickerModule_ProvideCurrentPeriodVmFactoryFactory.provideCurrentPeriodVmFactory(datePickerModule, Preconditions.checkNotNullFromComponent(datePickerSingletonComponent.getResourceProvider()), DatePickerModule_ProvidePeriodHelperFactory.providePeriodHelper(datePickerModule));
    }

    @Override
    public DatePickerPresenter getDatePickerPresenter() {
      // Each call builds a new interactor, calendar and selection-strategy factories, then queries
      // the period helper and validator again; bus and resource provider are null-checked, while
      // the day-counters repository is passed through unchecked.
      return DatePickerModule_ProvideDatePickerPresenterFactory.provideDatePickerPresenter(datePickerModule, datePickerInteractor(), Preconditions.checkNotNullFromComponent(datePickerSingletonComponent.getBus()), Preconditions.checkNotNullFromComponent(datePickerSingletonComponent.getResourceProvider()), DatePickerModule_ProvidePeriodHelperFactory.providePeriodHelper(datePickerModule), calendarVmFactory(), selectionStrategyFactory(), DatePickerModule_ProvideValidatorFactory.provideValidator(datePickerModule), withDayCountersRepository);
    }

    @Override
    public CurrentPeriodSelectionPresenter getCurrentPeriodSelectionPresenter() {
      // Uses the same bus null check as the date-picker presenter, plus a current-period
      // view-model factory built on this call.
      return DatePickerModule_ProvideCurrentPeriodSelectionPresenterFactory.provideCurrentPeriodSelectionPresenter(datePickerModule, Preconditions.checkNotNullFromComponent(datePickerSingletonComponent.getBus()), currentPeriodVmFactory());
    }

    @Override
    public DayCountersRepository getDayCountersRepository() {
      // Returns exactly what the builder received, which may be null.
      return withDayCountersRepository;
    }
  }
}
