/*
 * Produces the SalaryCalendarHostViewModel by resolving the SalaryCalendarHostFragment and an
 * androidx ViewModelProvider.Factory, then delegating to SalaryHostModule.provideViewModel. The
 * factory input has the same type as the output of
 * SalaryHostModule_ProvideViewModelFactoryFactory, which is built from the same fragment plus an
 * RxBus.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostFragment;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class SalaryHostModule_ProvideViewModelFactory implements Factory<SalaryCalendarHostViewModel> {
  private final SalaryHostModule module;

  private final Provider<SalaryCalendarHostFragment> fragmentProvider;

  /**
   * Resolved on each get(), after the fragment. The module uses it together with that fragment to
   * obtain the view model.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SalaryHostModule_ProvideViewModelFactory(SalaryHostModule module,
      Provider<SalaryCalendarHostFragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SalaryCalendarHostViewModel get() {
    // The fragment is resolved before the factory because Java evaluates arguments left to right.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SalaryHostModule_ProvideViewModelFactory create(SalaryHostModule module,
      Provider<SalaryCalendarHostFragment> fragmentProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SalaryHostModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SalaryCalendarHostViewModel provideViewModel(SalaryHostModule instance,
      SalaryCalendarHostFragment fragment, ViewModelProvider.Factory factory) {
    // A null view model from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
