/*
 * Builds an EmployeeFilterContainerContract.Presenter in EmployeeFilterModule from the container
 * interactor and an EmployeesFilterHeaderType. get() resolves the interactor first and then the
 * header type, both at the time of the call. It passes them to the static provide method, which
 * null-checks the presenter the module returns. The container-interactor factory of the same
 * module supplies an EmployeeFilterContainerInteractor built from a CalendarSettingsCrud.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.department.contract.internal.EmployeeFilterContainerContract;
import ru.gardetra.sbis.calendar.department.data.model.EmployeesFilterHeaderType;
import ru.gardetra.sbis.calendar.department.interactor.EmployeeFilterContainerInteractor;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EmployeeFilterModule_ProvideContainerPresenter$calendar_department_releaseFactory implements Factory<EmployeeFilterContainerContract.Presenter> {
  private final EmployeeFilterModule module;

  private final Provider<EmployeeFilterContainerInteractor> interactorProvider;

  /**
   * The header type is injected rather than fixed in the module, so the same module method can
   * build presenters for different header types.
   */
  private final Provider<EmployeesFilterHeaderType> filterHeaderTypeProvider;

  public EmployeeFilterModule_ProvideContainerPresenter$calendar_department_releaseFactory(
      EmployeeFilterModule module, Provider<EmployeeFilterContainerInteractor> interactorProvider,
      Provider<EmployeesFilterHeaderType> filterHeaderTypeProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.filterHeaderTypeProvider = filterHeaderTypeProvider;
  }

  @Override
  public EmployeeFilterContainerContract.Presenter get() {
    return provideContainerPresenter$calendar_department_release(module, interactorProvider.get(), filterHeaderTypeProvider.get());
  }

  public static EmployeeFilterModule_ProvideContainerPresenter$calendar_department_releaseFactory create(
      EmployeeFilterModule module, Provider<EmployeeFilterContainerInteractor> interactorProvider,
      Provider<EmployeesFilterHeaderType> filterHeaderTypeProvider) {
    return new EmployeeFilterModule_ProvideContainerPresenter$calendar_department_releaseFactory(module, interactorProvider, filterHeaderTypeProvider);
  }

  public static EmployeeFilterContainerContract.Presenter provideContainerPresenter$calendar_department_release(
      EmployeeFilterModule instance, EmployeeFilterContainerInteractor interactor,
      EmployeesFilterHeaderType filterHeaderType) {
    // Throws a NullPointerException rather than returning a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideContainerPresenter$calendar_department_release(interactor, filterHeaderType));
  }
}
