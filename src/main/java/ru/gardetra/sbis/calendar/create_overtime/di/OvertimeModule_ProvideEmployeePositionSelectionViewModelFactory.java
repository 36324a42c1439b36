/*
 * Produces an EmployeePositionSelectionViewModel by handing OvertimeModule a view-model factory
 * and the fragment, both read from providers at the moment get is called.
 * DaggerOvertimeComponent's initialize does not create this class, so it is built only where other
 * code calls create or the static provide method.
 */
package ru.gardetra.sbis.calendar.create_overtime.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel;
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.create_overtime.di.OvertimeScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OvertimeModule_ProvideEmployeePositionSelectionViewModelFactory implements Factory<EmployeePositionSelectionViewModel> {
  private final OvertimeModule module;

  private final Provider<EmployeePositionSelectionViewModelFactory> factoryProvider;

  private final Provider<Fragment> fragmentProvider;

  public OvertimeModule_ProvideEmployeePositionSelectionViewModelFactory(OvertimeModule module,
      Provider<EmployeePositionSelectionViewModelFactory> factoryProvider,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EmployeePositionSelectionViewModel get() {
    // Both providers are queried on each call, factory first and then fragment. Whether repeated
    // calls share objects depends entirely on how the caller built those providers.
    return provideEmployeePositionSelectionViewModel(module, factoryProvider.get(), fragmentProvider.get());
  }

  public static OvertimeModule_ProvideEmployeePositionSelectionViewModelFactory create(
      OvertimeModule module,
      Provider<EmployeePositionSelectionViewModelFactory> factoryProvider,
      Provider<Fragment> fragmentProvider) {
    // Holds the providers without calling them, so nothing is built until get runs.
    return new OvertimeModule_ProvideEmployeePositionSelectionViewModelFactory(module, factoryProvider, fragmentProvider);
  }

  // Null check at the point of provision: a null view model from the module raises
  // NullPointerException here rather than at first use.
  public static EmployeePositionSelectionViewModel provideEmployeePositionSelectionViewModel(
      OvertimeModule instance, EmployeePositionSelectionViewModelFactory factory,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeePositionSelectionViewModel(factory, fragment));
  }
}
