/*
 * Produces the organization list filter for the select-organization screen by delegating to
 * SelectOrganizationModule. get pulls a report model and an organization CRUD from its providers,
 * in that order, and passes them with the module to the static provide method. That method calls
 * the module and rejects a null result. The factory holds no filter of its own, so each get call
 * asks the module for a new one; any reuse under AddReportScope depends on how the factory is
 * wrapped.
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
 * Records AddReportScope by its qualified name; the empty qualifier metadata means the filter is
 * bound without a qualifier.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.add_report.di.AddReportScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrganizationModule_ProvideOrganizationListFilter$calendar_add_report_releaseFactory implements Factory<ReportingOrganizationListFilter> {
  // Module instance whose provide method does the real construction; it is passed in and kept for
  // every get call.
  private final SelectOrganizationModule module;

  private final Provider<ReportingReportModel> modelProvider;

  // Provider is read only inside get, so the CRUD is resolved when a filter is requested, not when
  // this factory is built.
  private final Provider<ReportingOrganizationCrud<BaseItem<ReportBaseItem>>> crudProvider;

  public SelectOrganizationModule_ProvideOrganizationListFilter$calendar_add_report_releaseFactory(SelectOrganizationModule module,
      Provider<ReportingReportModel> modelProvider,
      Provider<ReportingOrganizationCrud<BaseItem<ReportBaseItem>>> crudProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.crudProvider = crudProvider;
  }

  @Override
  public ReportingOrganizationListFilter get() {
    // The model is resolved before the CRUD; both are passed straight to the module without being
    // stored here.
    return provideOrganizationListFilter$calendar_add_report_release(module, modelProvider.get(), crudProvider.get());
  }

  // Static entry point equal to the constructor; it resolves nothing, it only keeps the module and
  // both providers.
  public static SelectOrganizationModule_ProvideOrganizationListFilter$calendar_add_report_releaseFactory create(SelectOrganizationModule module,
      Provider<ReportingReportModel> modelProvider,
      Provider<ReportingOrganizationCrud<BaseItem<ReportBaseItem>>> crudProvider) {
    return new SelectOrganizationModule_ProvideOrganizationListFilter$calendar_add_report_releaseFactory(module, modelProvider, crudProvider);
  }

  public static ReportingOrganizationListFilter provideOrganizationListFilter$calendar_add_report_release(SelectOrganizationModule instance,
      ReportingReportModel model,
      ReportingOrganizationCrud<BaseItem<ReportBaseItem>> crud) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // filter from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationListFilter$calendar_add_report_release(model, crud));
  }
}
