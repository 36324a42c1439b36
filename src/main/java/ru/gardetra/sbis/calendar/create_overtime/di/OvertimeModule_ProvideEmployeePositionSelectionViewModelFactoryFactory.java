/*
 * Supplies an EmployeePositionSelectionViewModelFactory by passing the current fragment to
 * OvertimeModule. This is the input type that the view-model provider takes.
 */
package ru.gardetra.sbis.calendar.create_overtime.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.create_overtime.di.OvertimeScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OvertimeModule_ProvideEmployeePositionSelectionViewModelFactoryFactory implements Factory<EmployeePositionSelectionViewModelFactory> {
  private final OvertimeModule module;

  private final Provider<Fragment> fragmentProvider;

  public OvertimeModule_ProvideEmployeePositionSelectionViewModelFactoryFactory(
      OvertimeModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EmployeePositionSelectionViewModelFactory get() {
    // The fragment provider is read anew on each get, so two calls can reach the module with
    // different fragments if that provider changes what it returns.
    return provideEmployeePositionSelectionViewModelFactory(module, fragmentProvider.get());
  }

  public static OvertimeModule_ProvideEmployeePositionSelectionViewModelFactoryFactory create(
      OvertimeModule module, Provider<Fragment> fragmentProvider) {
    return new OvertimeModule_ProvideEmployeePositionSelectionViewModelFactoryFactory(module, fragmentProvider);
  }

  // Static form used when a fragment is already at hand. A null result from the module is turned
  // into NullPointerException.
  public static EmployeePositionSelectionViewModelFactory provideEmployeePositionSelectionViewModelFactory(
      OvertimeModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeePositionSelectionViewModelFactory(fragment));
  }
}
