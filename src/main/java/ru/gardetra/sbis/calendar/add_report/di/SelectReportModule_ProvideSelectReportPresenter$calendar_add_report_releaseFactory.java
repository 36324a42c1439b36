/*
 * Assembles the SelectReportContract.Presenter, the end point of the add-report chain. It gathers
 * seven inputs and passes them to SelectReportModule's provideSelectReportPresenter. The report
 * interactor and list filter come from the factories built on the report CRUD. The organization
 * interactor, subscription manager, network utilities, scroll helper and calendar dependency are
 * supplied from outside these factories. Each get() resolves all seven providers and calls the
 * module again, so two get() calls can yield two presenters unless something around this factory
 * keeps one.
 */
package ru.gardetra.sbis.calendar.add_report.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import io.reactivex.functions.Function;
import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectReportContract;
import ru.gardetra.sbis.calendar.add_report.data.mapper.SelectReportListMapper;
import ru.gardetra.sbis.calendar.add_report.interactor.OrganizationInteractor;
import ru.gardetra.sbis.calendar.add_report.interactor.ReportInteractor;
import ru.gardetra.sbis.calendar.add_report.interactor.ReportInteractorImpl;
import ru.gardetra.sbis.calendar.add_report.presentation.presenter.SelectReportPresenter;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.reporting.eo_service_controller.EoServiceCrud;
import ru.gardetra.sbis.crud.reporting.reporting_report_controller.ReportingReportCrud;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.reporting.ReportBaseItem;
import ru.gardetra.sbis.reporting.reporting_report_controller.ListResultOfReportModel;
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportMapper;
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportCrudDependency;
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportListFilter;
import javax.inject.Provider;

/**
 * Bound under AddReportScope with no qualifier. Unchecked and raw-type warnings are silenced
 * across the class.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.add_report.di.AddReportScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectReportModule_ProvideSelectReportPresenter$calendar_add_report_releaseFactory implements Factory<SelectReportContract.Presenter> {
  // Module whose provideSelectReportPresenter method builds the presenter; kept unchanged.
  private final SelectReportModule module;

  // Supplies the ReportInteractor made from the report CRUD and EoServiceCrud.
  private final Provider<ReportInteractor> interactorProvider;

  // Supplies the OrganizationInteractor; no factory shown here builds it.
  private final Provider<OrganizationInteractor> organizationInteractorProvider;

  // Supplies the ReportingReportListFilter derived from the report CRUD.
  private final Provider<ReportingReportListFilter> filterProvider;

  // Supplies the SubscriptionManager passed to the module as the fourth argument.
  private final Provider<SubscriptionManager> managerProvider;

  // Supplies NetworkUtils; resolved on every get() like the other providers.
  private final Provider<NetworkUtils> networkUtilsProvider;

  // Supplies the ScrollHelper handed to the presenter.
  private final Provider<ScrollHelper> scrollHelperProvider;

  // Supplies the CalendarCommonDependency, passed last to the module.
  private final Provider<CalendarCommonDependency> dependencyProvider;

  public SelectReportModule_ProvideSelectReportPresenter$calendar_add_report_releaseFactory(SelectReportModule module,
      Provider<ReportInteractor> interactorProvider,
      Provider<OrganizationInteractor> organizationInteractorProvider,
      Provider<ReportingReportListFilter> filterProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    // All eight arguments are stored without null checks. A null module or provider only fails in
    // get(), at the first point it is dereferenced.
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.organizationInteractorProvider = organizationInteractorProvider;
    this.filterProvider = filterProvider;
    this.managerProvider = managerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SelectReportContract.Presenter get() {
    // Providers are queried strictly in argument order: interactor, organization interactor,
    // filter, manager, network utilities, scroll helper, then calendar dependency. If one throws,
    // the later ones are not asked and the module is not called. Reordering parameters here would
    // change that sequence and the order in which upstream objects get created.
    return provideSelectReportPresenter$calendar_add_report_release(module, interactorProvider.get(), organizationInteractorProvider.get(), filterProvider.get(), managerProvider.get(), networkUtilsProvider.get(), scrollHelperProvider.get(), dependencyProvider.get());
  }

  // Static counterpart of the constructor. Its parameter order must match the constructor's, since
  // the arguments are forwarded positionally.
  public static SelectReportModule_ProvideSelectReportPresenter$calendar_add_report_releaseFactory create(SelectReportModule module,
      Provider<ReportInteractor> interactorProvider,
      Provider<OrganizationInteractor> organizationInteractorProvider,
      Provider<ReportingReportListFilter> filterProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new SelectReportModule_ProvideSelectReportPresenter$calendar_add_report_releaseFactory(module, interactorProvider, organizationInteractorProvider, filterProvider, managerProvider, networkUtilsProvider, scrollHelperProvider, dependencyProvider);
  }

  // Callable without a factory instance when all seven dependencies are already at hand; it
  // performs the same null check as get().
  public static SelectReportContract.Presenter provideSelectReportPresenter$calendar_add_report_release(SelectReportModule instance,
      ReportInteractor interactor,
      OrganizationInteractor organizationInteractor,
      ReportingReportListFilter filter,
      SubscriptionManager manager,
      NetworkUtils networkUtils,
      ScrollHelper scrollHelper,
      CalendarCommonDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so code
    // receiving the presenter never sees null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectReportPresenter$calendar_add_report_release(interactor, organizationInteractor, filter, manager, networkUtils, scrollHelper, dependency));
  }
}
