/*
 * Builds the EmployeePositionSelectionViewModelFactory for the plan-vacation card by passing the
 * fragment from its provider to the module's provideEmployeePositionSelectionViewModelFactory.
 * get() looks the fragment up on each call and delegates to the static method. Its result is the
 * factory type that the view-model binding in
 * PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactory takes alongside the
 * fragment.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory;
import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationCardFragment;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactoryFactory implements Factory<EmployeePositionSelectionViewModelFactory> {
  private final PlanVacationCardModule module;

  private final Provider<PlanVacationCardFragment> fragmentProvider;

  public PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactoryFactory(
      PlanVacationCardModule module, Provider<PlanVacationCardFragment> fragmentProvider) {
    this.module = module;
    // The constructor only stores the provider; the fragment is requested only when get() runs.
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EmployeePositionSelectionViewModelFactory get() {
    return provideEmployeePositionSelectionViewModelFactory(module, fragmentProvider.get());
  }

  public static PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactoryFactory create(
      PlanVacationCardModule module, Provider<PlanVacationCardFragment> fragmentProvider) {
    // Does the same as the public constructor; neither calls the module.
    return new PlanVacationCardModule_ProvideEmployeePositionSelectionViewModelFactoryFactory(module, fragmentProvider);
  }

  public static EmployeePositionSelectionViewModelFactory provideEmployeePositionSelectionViewModelFactory(
      PlanVacationCardModule instance, PlanVacationCardFragment fragment) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeePositionSelectionViewModelFactory(fragment));
  }
}
