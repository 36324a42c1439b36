/*
 * Supplies an EmployeePositionSelectionViewModel by passing a view-model factory and the fragment,
 * both taken from providers, to the module's provideEmployeePositionSelectionViewModel. get()
 * resolves both dependencies on every call and hands them to the static method, which callers
 * holding ready objects can also use directly. The factory type it asks for is the one
 * PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactoryFactory builds from the
 * same fragment.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel;
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory;
import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationCardFragment;

/**
 * Records the scope annotation's name for Dagger; the empty QualifierMetadata means this binding
 * carries no qualifier.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactory implements Factory<EmployeePositionSelectionViewModel> {
  private final PlanVacationCardModule module;

  private final Provider<EmployeePositionSelectionViewModelFactory> factoryProvider;

  private final Provider<PlanVacationCardFragment> fragmentProvider;

  public PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactory(
      PlanVacationCardModule module,
      Provider<EmployeePositionSelectionViewModelFactory> factoryProvider,
      Provider<PlanVacationCardFragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EmployeePositionSelectionViewModel get() {
    // Java evaluates arguments left to right, so the factory provider is asked before the fragment
    // provider; nothing is cached here, so each call gets whatever those providers return at that
    // moment.
    return provideEmployeePositionSelectionViewModel(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactory create(
      PlanVacationCardModule module, Provider<EmployeePositionSelectionViewModelFactory> factoryProvider,
      Provider<PlanVacationCardFragment> fragmentProvider) {
    return new PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactory(module, factoryProvider, fragmentProvider);
  }

  public static EmployeePositionSelectionViewModel provideEmployeePositionSelectionViewModel(
      PlanVacationCardModule instance, EmployeePositionSelectionViewModelFactory factory,
      PlanVacationCardFragment fragment) {
    // If the module method returns null, this throws NullPointerException, so a null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeePositionSelectionViewModel(factory, fragment));
  }
}
