/*
 * Builds the androidx ViewModelProvider.Factory for the salary calendar host. get() resolves the
 * SalaryCalendarHostFragment and an RxBus, then passes both to
 * SalaryHostModule.provideViewModelFactory. The resulting factory type is the input that
 * SalaryHostModule_ProvideViewModelFactory takes.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class SalaryHostModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final SalaryHostModule module;

  /**
   * Resolved on each get(), before the bus.
   */
  private final Provider<SalaryCalendarHostFragment> fragmentProvider;

  /**
   * Resolved on each get(), after the fragment.
   */
  private final Provider<RxBus> rxBusProvider;

  public SalaryHostModule_ProvideViewModelFactoryFactory(SalaryHostModule module,
      Provider<SalaryCalendarHostFragment> fragmentProvider, Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Fragment first, then RxBus; if the fragment provider throws, the bus is never requested.
    return provideViewModelFactory(module, fragmentProvider.get(), rxBusProvider.get());
  }

  public static SalaryHostModule_ProvideViewModelFactoryFactory create(SalaryHostModule module,
      Provider<SalaryCalendarHostFragment> fragmentProvider, Provider<RxBus> rxBusProvider) {
    return new SalaryHostModule_ProvideViewModelFactoryFactory(module, fragmentProvider, rxBusProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(SalaryHostModule instance,
      SalaryCalendarHostFragment fragment, RxBus rxBus) {
    // checkNotNullFromProvides turns a null factory from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(fragment, rxBus));
  }
}
