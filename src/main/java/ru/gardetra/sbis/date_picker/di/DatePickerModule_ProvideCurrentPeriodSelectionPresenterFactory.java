/*
 * Lets Dagger obtain a CurrentPeriodSelectionPresenter on demand. get asks the bus provider and
 * the current-period factory provider for fresh values and passes them, with the module, to the
 * static provide method, which calls the module's provider method. create wraps the module and
 * both providers, and the static method can also be called directly when the values are already at
 * hand.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionPresenter;
import ru.gardetra.sbis.date_picker.current.CurrentPeriodVmFactory;

/**
 * Supplies CurrentPeriodSelectionPresenter from DatePickerModule. Unscoped: each call builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerModule_ProvideCurrentPeriodSelectionPresenterFactory implements Factory<CurrentPeriodSelectionPresenter> {
  private final DatePickerModule module;

  // Kept as a provider so the bus is fetched at each get rather than at construction.
  private final Provider<RxBus> busProvider;

  private final Provider<CurrentPeriodVmFactory> currentPeriodVmFactoryProvider;

  public DatePickerModule_ProvideCurrentPeriodSelectionPresenterFactory(DatePickerModule module, Provider<RxBus> busProvider, Provider<CurrentPeriodVmFactory> currentPeriodVmFactoryProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.currentPeriodVmFactoryProvider = currentPeriodVmFactoryProvider;
  }

  @Override
  public CurrentPeriodSelectionPresenter get() {
    // Each call pulls a CurrentPeriodVmFactory, which is unscoped in the module and therefore new
    // every time.
    return provideCurrentPeriodSelectionPresenter(module, busProvider.get(), currentPeriodVmFactoryProvider.get());
  }

  public static DatePickerModule_ProvideCurrentPeriodSelectionPresenterFactory create(DatePickerModule module, Provider<RxBus> busProvider, Provider<CurrentPeriodVmFactory> currentPeriodVmFactoryProvider) {
    return new DatePickerModule_ProvideCurrentPeriodSelectionPresenterFactory(module, busProvider, currentPeriodVmFactoryProvider);
  }

  public static CurrentPeriodSelectionPresenter provideCurrentPeriodSelectionPresenter(DatePickerModule instance, RxBus bus, CurrentPeriodVmFactory currentPeriodVmFactory) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentPeriodSelectionPresenter(bus, currentPeriodVmFactory));
  }
}
