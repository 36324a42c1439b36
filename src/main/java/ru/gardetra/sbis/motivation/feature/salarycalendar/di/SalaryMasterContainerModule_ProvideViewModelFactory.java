/*
 * Supplies SalaryMasterContainerViewModel instances to Dagger by delegating to the module's
 * provideViewModel method. The component builds one factory through create, passing the module and
 * two providers. Each get() then reads the current RxBus and tablet flag from those providers and
 * hands them to the static provideViewModel. That method calls the module and rejects a null
 * result.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryMasterContainerViewModel;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SalaryMasterContainerModule_ProvideViewModelFactory implements Factory<SalaryMasterContainerViewModel> {
  private final SalaryMasterContainerModule module;

  private final Provider<RxBus> rxBusProvider;

  // The Boolean is unboxed when get() passes it to provideViewModel, so a provider that yields
  // null fails with a NullPointerException before the module is ever called.
  private final Provider<Boolean> isTabletProvider;

  public SalaryMasterContainerModule_ProvideViewModelFactory(SalaryMasterContainerModule module,
      Provider<RxBus> rxBusProvider, Provider<Boolean> isTabletProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public SalaryMasterContainerViewModel get() {
    return provideViewModel(module, rxBusProvider.get(), isTabletProvider.get());
  }

  public static SalaryMasterContainerModule_ProvideViewModelFactory create(
      SalaryMasterContainerModule module, Provider<RxBus> rxBusProvider,
      Provider<Boolean> isTabletProvider) {
    return new SalaryMasterContainerModule_ProvideViewModelFactory(module, rxBusProvider, isTabletProvider);
  }

  public static SalaryMasterContainerViewModel provideViewModel(SalaryMasterContainerModule instance,
      RxBus rxBus, boolean isTablet) {
    // checkNotNullFromProvides throws if the module returns null, so a caller never receives a
    // null view model from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(rxBus, isTablet));
  }
}
