/*
 * Builds a DatePickerPresenter by asking each of its eight providers for a value on every get()
 * and passing the values, in constructor order, to DatePickerModule.provideDatePickerPresenter.
 * The static provideDatePickerPresenter method holds the actual call, so callers that already have
 * the values can skip the providers. The module's result passes a non-null check before it is
 * returned.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.date_picker.DatePickerInteractor;
import ru.gardetra.sbis.date_picker.DatePickerPresenter;
import ru.gardetra.sbis.date_picker.DayCountersRepository;
import ru.gardetra.sbis.date_picker.PeriodHelper;
import ru.gardetra.sbis.date_picker.Validator;
import ru.gardetra.sbis.date_picker.items.CalendarVmFactory;
import ru.gardetra.sbis.date_picker.selection.SelectionStrategyFactory;

/**
 * Supplies DatePickerPresenter from DatePickerModule. Unscoped: each call builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideDatePickerPresenterFactory implements Factory<DatePickerPresenter> {
  // Module whose provideDatePickerPresenter method builds the presenter; the same module object
  // serves every get().
  private final DatePickerModule module;

  // Providers are stored instead of values, so nothing is resolved when the factory is built; each
  // get() asks every provider again.
  private final Provider<DatePickerInteractor> interactorProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PeriodHelper> periodHelperProvider;

  private final Provider<CalendarVmFactory> calendarVmFactoryProvider;

  private final Provider<SelectionStrategyFactory> selectionStrategyFactoryProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<DayCountersRepository> dayCountersRepositoryProvider;

  // Only stores its arguments and resolves no dependency, so building the factory never triggers
  // any other provider.
  public DatePickerModule_ProvideDatePickerPresenterFactory(DatePickerModule module, Provider<DatePickerInteractor> interactorProvider, Provider<RxBus> busProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PeriodHelper> periodHelperProvider, Provider<CalendarVmFactory> calendarVmFactoryProvider, Provider<SelectionStrategyFactory> selectionStrategyFactoryProvider, Provider<Validator> validatorProvider, Provider<DayCountersRepository> dayCountersRepositoryProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.busProvider = busProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.periodHelperProvider = periodHelperProvider;
    this.calendarVmFactoryProvider = calendarVmFactoryProvider;
    this.selectionStrategyFactoryProvider = selectionStrategyFactoryProvider;
    this.validatorProvider = validatorProvider;
    this.dayCountersRepositoryProvider = dayCountersRepositoryProvider;
  }

  @Override
  public DatePickerPresenter get() {
    // Providers are queried left to right, interactor first and dayCountersRepository last.
    // Whether a provider returns a shared or new instance depends on that provider's own binding.
    return provideDatePickerPresenter(module, interactorProvider.get(), busProvider.get(), resourceProviderProvider.get(), periodHelperProvider.get(), calendarVmFactoryProvider.get(), selectionStrategyFactoryProvider.get(), validatorProvider.get(), dayCountersRepositoryProvider.get());
  }

  // Does the same as the constructor; both keep the same module and provider references.
  public static DatePickerModule_ProvideDatePickerPresenterFactory create(DatePickerModule module, Provider<DatePickerInteractor> interactorProvider, Provider<RxBus> busProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<PeriodHelper> periodHelperProvider, Provider<CalendarVmFactory> calendarVmFactoryProvider, Provider<SelectionStrategyFactory> selectionStrategyFactoryProvider, Provider<Validator> validatorProvider, Provider<DayCountersRepository> dayCountersRepositoryProvider) {
    return new DatePickerModule_ProvideDatePickerPresenterFactory(module, interactorProvider, busProvider, resourceProviderProvider, periodHelperProvider, calendarVmFactoryProvider, selectionStrategyFactoryProvider, validatorProvider, dayCountersRepositoryProvider);
  }

  // Only dayCountersRepository is marked @Nullable, so a null repository reaches the module
  // unchanged. checkNotNullFromProvides throws NullPointerException if the module returns null, so
  // a caller never receives a null presenter.
  public static DatePickerPresenter provideDatePickerPresenter(DatePickerModule instance, DatePickerInteractor interactor, RxBus bus, ResourceProvider resourceProvider, PeriodHelper periodHelper, CalendarVmFactory calendarVmFactory, SelectionStrategyFactory selectionStrategyFactory, Validator validator, @Nullable DayCountersRepository dayCountersRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatePickerPresenter(interactor, bus, resourceProvider, periodHelper, calendarVmFactory, selectionStrategyFactory, validator, dayCountersRepository));
  }
}
