/*
 * Builds the select-organization presenter through SelectOrganizationModule. get resolves eight
 * dependencies from their providers and passes them, with the module, to the static provide
 * method, which calls the module and rejects a null result. These are the organization and report
 * interactors, the list filter, the subscription manager, network utilities, a scroll helper, the
 * report model and the common calendar dependency. The factory caches nothing, so each get asks
 * the module for a presenter again.
 */
package ru.gardetra.sbis.calendar.add_report.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import io.reactivex.functions.Function;
import javax.inject.Named;
import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectOrganizationContract;
import ru.gardetra.sbis.calendar.add_report.data.mapper.SelectOrganizationListMapper;
import ru.gardetra.sbis.calendar.add_report.interactor.OrganizationInteractor;
import ru.gardetra.sbis.calendar.add_report.interactor.OrganizationInteractorImpl;
import ru.gardetra.sbis.calendar.add_report.interactor.ReportInteractor;
import ru.gardetra.sbis.calendar.add_report.presentation.presenter.SelectOrganizationPresenter;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.crud.reporting.reporting_organization_controller.ReportingOrganizationCrud;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.reporting.ReportBaseItem;
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationMapper;
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel;
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationCrudDependency;
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationListFilter;
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel;
import javax.inject.Provider;

/**
 * Metadata names AddReportScope as the scope of this binding; the empty qualifier metadata means
 * no qualifier.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.add_report.di.AddReportScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrganizationModule_ProvideSelectOrganizationPresenter$calendar_add_report_releaseFactory implements Factory<SelectOrganizationContract.Presenter> {
  // Module instance whose provide method constructs the presenter; the factory only forwards
  // arguments to it.
  private final SelectOrganizationModule module;

  private final Provider<OrganizationInteractor> interactorProvider;

  private final Provider<ReportInteractor> reportInteractorProvider;

  // The filter provider may itself be backed by the list-filter factory, so a get here can build a
  // filter from the module too.
  private final Provider<ReportingOrganizationListFilter> filterProvider;

  private final Provider<SubscriptionManager> managerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  // Report model supplier; the same type also feeds the filter, so both can receive the model
  // through their providers.
  private final Provider<ReportingReportModel> modelProvider;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  // Only stores the module and the eight providers; nothing is resolved until get is called.
  public SelectOrganizationModule_ProvideSelectOrganizationPresenter$calendar_add_report_releaseFactory(SelectOrganizationModule module,
      Provider<OrganizationInteractor> interactorProvider,
      Provider<ReportInteractor> reportInteractorProvider,
      Provider<ReportingOrganizationListFilter> filterProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<ReportingReportModel> modelProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.reportInteractorProvider = reportInteractorProvider;
    this.filterProvider = filterProvider;
    this.managerProvider = managerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.modelProvider = modelProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SelectOrganizationContract.Presenter get() {
    // Providers are read in the order listed: interactor, report interactor, filter, manager,
    // network utilities, scroll helper, model, then dependency. An exception from any of them
    // stops the call before the module runs.
    return provideSelectOrganizationPresenter$calendar_add_report_release(module, interactorProvider.get(), reportInteractorProvider.get(), filterProvider.get(), managerProvider.get(), networkUtilsProvider.get(), scrollHelperProvider.get(), modelProvider.get(), dependencyProvider.get());
  }

  // Static counterpart of the constructor, taking the same arguments in the same order.
  public static SelectOrganizationModule_ProvideSelectOrganizationPresenter$calendar_add_report_releaseFactory create(SelectOrganizationModule module,
      Provider<OrganizationInteractor> interactorProvider,
      Provider<ReportInteractor> reportInteractorProvider,
      Provider<ReportingOrganizationListFilter> filterProvider,
      Provider<SubscriptionManager> managerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<ReportingReportModel> modelProvider,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new SelectOrganizationModule_ProvideSelectOrganizationPresenter$calendar_add_report_releaseFactory(module, interactorProvider, reportInteractorProvider, filterProvider, managerProvider, networkUtilsProvider, scrollHelperProvider, modelProvider, dependencyProvider);
  }

  // Lets a caller that already holds all eight dependencies build a presenter without providers.
  public static SelectOrganizationContract.Presenter provideSelectOrganizationPresenter$calendar_add_report_release(SelectOrganizationModule instance,
      OrganizationInteractor interactor,
      ReportInteractor reportInteractor,
      ReportingOrganizationListFilter filter,
      SubscriptionManager manager,
      NetworkUtils networkUtils,
      ScrollHelper scrollHelper,
      ReportingReportModel model,
      CalendarCommonDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectOrganizationPresenter$calendar_add_report_release(interactor, reportInteractor, filter, manager, networkUtils, scrollHelper, model, dependency));
  }
}
