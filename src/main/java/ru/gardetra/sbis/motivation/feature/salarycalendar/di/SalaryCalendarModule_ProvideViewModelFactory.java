/*
 * Produces the SalaryCalendarViewModel by resolving the SalaryCalendarFragment and a
 * SalaryCalendarViewModelFactory and passing both to SalaryCalendarModule.provideViewModel. The
 * factory input comes from SalaryCalendarViewModelFactory_Factory, which in turn pulls the
 * interactor, entity factory, bus, store owner and router event. Creating this view model
 * therefore drives that whole chain.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class SalaryCalendarModule_ProvideViewModelFactory implements Factory<SalaryCalendarViewModel> {
  private final SalaryCalendarModule module;

  /**
   * Resolved on each get(); the fragment is the one argument the module combines with the factory.
   */
  private final Provider<SalaryCalendarFragment> fragmentProvider;

  /**
   * Resolved on each get() as well, and each resolution can produce a new
   * SalaryCalendarViewModelFactory, because that class's own factory has no scope.
   */
  private final Provider<SalaryCalendarViewModelFactory> factoryProvider;

  public SalaryCalendarModule_ProvideViewModelFactory(SalaryCalendarModule module,
      Provider<SalaryCalendarFragment> fragmentProvider,
      Provider<SalaryCalendarViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SalaryCalendarViewModel get() {
    // Java evaluates the arguments left to right, so the fragment is resolved before the view
    // model factory.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SalaryCalendarModule_ProvideViewModelFactory create(SalaryCalendarModule module,
      Provider<SalaryCalendarFragment> fragmentProvider,
      Provider<SalaryCalendarViewModelFactory> factoryProvider) {
    return new SalaryCalendarModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SalaryCalendarViewModel provideViewModel(SalaryCalendarModule instance,
      SalaryCalendarFragment fragment, SalaryCalendarViewModelFactory factory) {
    // A null view model from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
