/*
 * Creates the filter screen presenter by passing an EmployeesInteractor and EmployeesSettings to
 * EmployeesFilterModule.providePresenter. An instance keeps the module and two providers. On get()
 * it resolves both and delegates to the static method, which makes the module call and throws
 * NullPointerException on a null presenter. No instance is cached here.
 * DaggerEmployeesFilterComponent wraps this factory in DoubleCheck, so a component reaches these
 * providers when its first presenter is built.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesInteractor;
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings;
import ru.gardetra.sbis.employee.employees_registry.ui.filters.EmployeesFilterContract;

@ScopeMetadata("ru.gardetra.sbis.employee.employees_registry.ui.filters.di.EmployeesFilterScope")
@QualifierMetadata
@DaggerGenerated
public final class EmployeesFilterModule_ProvidePresenterFactory implements Factory<EmployeesFilterContract.Presenter> {
  private final EmployeesFilterModule module;

  private final Provider<EmployeesInteractor> employeesInteractorProvider;

  private final Provider<EmployeesSettings> employeesSettingsProvider;

  public EmployeesFilterModule_ProvidePresenterFactory(EmployeesFilterModule module,
      Provider<EmployeesInteractor> employeesInteractorProvider,
      Provider<EmployeesSettings> employeesSettingsProvider) {
    this.module = module;
    this.employeesInteractorProvider = employeesInteractorProvider;
    this.employeesSettingsProvider = employeesSettingsProvider;
  }

  public static EmployeesFilterModule_ProvidePresenterFactory create(EmployeesFilterModule module,
      Provider<EmployeesInteractor> employeesInteractorProvider,
      Provider<EmployeesSettings> employeesSettingsProvider) {
    return new EmployeesFilterModule_ProvidePresenterFactory(module, employeesInteractorProvider, employeesSettingsProvider);
  }

  /**
   * Being static, this lets callers that already hold the dependencies build a presenter without
   * the provider wrappers.
   */
  public static EmployeesFilterContract.Presenter providePresenter(EmployeesFilterModule instance,
      EmployeesInteractor employeesInteractor, EmployeesSettings employeesSettings) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(employeesInteractor, employeesSettings));
  }

  @Override
  public EmployeesFilterContract.Presenter get() {
    // The interactor is resolved before the settings. In the filter component each comes from the
    // parent EmployeesComponent and throws if the parent returns null.
    return providePresenter(module, employeesInteractorProvider.get(), employeesSettingsProvider.get());
  }
}
