/*
 * Builds a DepartmentFilterContract.Presenter through DepartmentFilterModule from six inputs: a
 * parent department UUID, the list filter, the interactor, a SubscriptionManager, NetworkUtils and
 * a ScrollHelper. The constructor and create() only store the providers, and nothing is resolved
 * until get(). get() calls each provider once and passes the values to the static provide method,
 * which calls the module and fails on a null presenter. No presenter is kept here, so each get()
 * returns whatever a fresh call to the module returns.
 */
package ru.gardetra.sbis.calendar.department.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.department.contract.internal.DepartmentFilterContract;
import ru.gardetra.sbis.calendar.department.interactor.DepartmentFilterInteractor;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterListFilter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.calendar.department.di.DepartmentFilterScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DepartmentFilterModule_ProvideDepartmentFilterPresenter$calendar_department_releaseFactory implements Factory<DepartmentFilterContract.Presenter> {
  private final DepartmentFilterModule module;

  /**
   * Supplies the parent department UUID, which is passed first to the module method.
   */
  private final Provider<UUID> parentDepartmentUuidProvider;

  private final Provider<CalendarDepartmentFilterListFilter> filterProvider;

  private final Provider<DepartmentFilterInteractor> interactorProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public DepartmentFilterModule_ProvideDepartmentFilterPresenter$calendar_department_releaseFactory(
      DepartmentFilterModule module, Provider<UUID> parentDepartmentUuidProvider,
      Provider<CalendarDepartmentFilterListFilter> filterProvider,
      Provider<DepartmentFilterInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    this.module = module;
    this.parentDepartmentUuidProvider = parentDepartmentUuidProvider;
    this.filterProvider = filterProvider;
    this.interactorProvider = interactorProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  @Override
  public DepartmentFilterContract.Presenter get() {
    // Java evaluates these arguments left to right, so the providers run in the listed order, from
    // the UUID first to the scroll helper last. A provider that throws stops the later ones from
    // being called.
    return provideDepartmentFilterPresenter$calendar_department_release(module, parentDepartmentUuidProvider.get(), filterProvider.get(), interactorProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), scrollHelperProvider.get());
  }

  public static DepartmentFilterModule_ProvideDepartmentFilterPresenter$calendar_department_releaseFactory create(
      DepartmentFilterModule module, Provider<UUID> parentDepartmentUuidProvider,
      Provider<CalendarDepartmentFilterListFilter> filterProvider,
      Provider<DepartmentFilterInteractor> interactorProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new DepartmentFilterModule_ProvideDepartmentFilterPresenter$calendar_department_releaseFactory(module, parentDepartmentUuidProvider, filterProvider, interactorProvider, subscriptionManagerProvider, networkUtilsProvider, scrollHelperProvider);
  }

  /**
   * Static entry point that lets a caller who already holds resolved values build the presenter
   * without going through Provider objects.
   */
  public static DepartmentFilterContract.Presenter provideDepartmentFilterPresenter$calendar_department_release(
      DepartmentFilterModule instance, UUID parentDepartmentUuid,
      CalendarDepartmentFilterListFilter filter, DepartmentFilterInteractor interactor,
      SubscriptionManager subscriptionManager, NetworkUtils networkUtils, ScrollHelper scrollHelper) {
    // A null presenter from the module becomes a NullPointerException here rather than a null
    // handed to whoever injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideDepartmentFilterPresenter$calendar_department_release(parentDepartmentUuid, filter, interactor, subscriptionManager, networkUtils, scrollHelper));
  }
}
