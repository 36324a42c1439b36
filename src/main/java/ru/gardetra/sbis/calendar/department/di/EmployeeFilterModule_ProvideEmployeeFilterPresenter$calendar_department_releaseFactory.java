/*
 * Assembles the employee-filter presenter from seven dependencies by delegating to
 * EmployeeFilterModule. The constructor and create() only store the module and the providers;
 * nothing is fetched until get(). get() pulls one value from each provider in a fixed order:
 * interactor, department UUID, organization filter, list filter, subscription manager, network
 * utilities, scroll helper. It hands them to the static provide method, which forwards them in the
 * same order to the module and rejects a null result.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.department.contract.internal.EmployeeFilterContract;
import ru.gardetra.sbis.calendar.department.interactor.EmployeeFilterInteractor;
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.employees_controller.CalendarEmployeesFilterListFilter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.EmployeeFilterScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeFilterModule_ProvideEmployeeFilterPresenter$calendar_department_releaseFactory implements Factory<EmployeeFilterContract.Presenter> {
  private final EmployeeFilterModule module;

  private final Provider<EmployeeFilterInteractor> interactorProvider;

  // Any UUID binding fits this field's type, so the caller of create() must pass the provider
  // meant for the department id; the type checker cannot catch a mix-up with another UUID.
  private final Provider<UUID> departmentUuidProvider;

  private final Provider<CalendarOrgTypeFilter> orgProvider;

  private final Provider<CalendarEmployeesFilterListFilter> filterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public EmployeeFilterModule_ProvideEmployeeFilterPresenter$calendar_department_releaseFactory(
      EmployeeFilterModule module, Provider<EmployeeFilterInteractor> interactorProvider,
      Provider<UUID> departmentUuidProvider, Provider<CalendarOrgTypeFilter> orgProvider,
      Provider<CalendarEmployeesFilterListFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.departmentUuidProvider = departmentUuidProvider;
    this.orgProvider = orgProvider;
    this.filterProvider = filterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  @Override
  public EmployeeFilterContract.Presenter get() {
    // All seven providers are asked for a value before the module runs, so an exception from any
    // of them ends the call with no presenter built. Nothing is cached here, so repeated calls
    // reach the module each time.
    return provideEmployeeFilterPresenter$calendar_department_release(module, interactorProvider.get(), departmentUuidProvider.get(), orgProvider.get(), filterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), scrollHelperProvider.get());
  }

  public static EmployeeFilterModule_ProvideEmployeeFilterPresenter$calendar_department_releaseFactory create(
      EmployeeFilterModule module, Provider<EmployeeFilterInteractor> interactorProvider,
      Provider<UUID> departmentUuidProvider, Provider<CalendarOrgTypeFilter> orgProvider,
      Provider<CalendarEmployeesFilterListFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ScrollHelper> scrollHelperProvider) {
    // The seven providers go to the constructor in the same order they were received; each has a
    // distinct type, so a wrong order fails to compile rather than misbinding.
    return new EmployeeFilterModule_ProvideEmployeeFilterPresenter$calendar_department_releaseFactory(module, interactorProvider, departmentUuidProvider, orgProvider, filterProvider, subscriptionManagerProvider, networkUtilsProvider, scrollHelperProvider);
  }

  public static EmployeeFilterContract.Presenter provideEmployeeFilterPresenter$calendar_department_release(
      EmployeeFilterModule instance, EmployeeFilterInteractor interactor, UUID departmentUuid,
      CalendarOrgTypeFilter orgFilter, CalendarEmployeesFilterListFilter filter,
      SubscriptionManager subscriptionManager, NetworkUtils networkUtils,
      ScrollHelper scrollHelper) {
    // The module receives the values in the same order get() fetched them, and a null presenter
    // makes checkNotNullFromProvides throw a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeFilterPresenter$calendar_department_release(interactor, departmentUuid, orgFilter, filter, subscriptionManager, networkUtils, scrollHelper));
  }
}
