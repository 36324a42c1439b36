/*
 * Creates the ReportingReportCrudDependency that the ReportCrud factory needs. It passes the
 * list-mapping Function to SelectReportModule's provideReportCrudDependency. Data enters as a
 * ReportingReportMapper, is wrapped into a Function by the ListMapper factory, and reaches this
 * class through listMapperProvider. The dependency produced here flows on to the CRUD. Every get()
 * resolves the Function again and calls the module again, with no caching in this class.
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
 * Scope metadata names AddReportScope and there is no qualifier. Suppressed generic warnings cover
 * the nested Function and Provider types.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.add_report.di.AddReportScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectReportModule_ProvideReportCrudDependency$calendar_add_report_releaseFactory implements Factory<ReportingReportCrudDependency<BaseItem<ReportBaseItem>>> {
  // Module whose provideReportCrudDependency method assembles the dependency; stored as passed.
  private final SelectReportModule module;

  // Supplies the Function that converts ListResultOfReportModel into a paged list of
  // BaseItem<ReportBaseItem>. The input and output types must match the ListMapper factory's
  // binding for the two to connect.
  private final Provider<Function<ListResultOfReportModel, PagedListResult<BaseItem<ReportBaseItem>>>> listMapperProvider;

  public SelectReportModule_ProvideReportCrudDependency$calendar_add_report_releaseFactory(SelectReportModule module,
      Provider<Function<ListResultOfReportModel, PagedListResult<BaseItem<ReportBaseItem>>>> listMapperProvider) {
    // No validation; a null module or provider causes a NullPointerException only inside get().
    this.module = module;
    this.listMapperProvider = listMapperProvider;
  }

  @Override
  public ReportingReportCrudDependency<BaseItem<ReportBaseItem>> get() {
    // The Function is obtained first, then passed to the static helper. A failure inside the
    // Function provider therefore stops the module from being called.
    return provideReportCrudDependency$calendar_add_report_release(module, listMapperProvider.get());
  }

  // Builds the factory exactly as the constructor does.
  public static SelectReportModule_ProvideReportCrudDependency$calendar_add_report_releaseFactory create(SelectReportModule module,
      Provider<Function<ListResultOfReportModel, PagedListResult<BaseItem<ReportBaseItem>>>> listMapperProvider) {
    return new SelectReportModule_ProvideReportCrudDependency$calendar_add_report_releaseFactory(module, listMapperProvider);
  }

  public static ReportingReportCrudDependency<BaseItem<ReportBaseItem>> provideReportCrudDependency$calendar_add_report_release(SelectReportModule instance,
      Function<ListResultOfReportModel, PagedListResult<BaseItem<ReportBaseItem>>> listMapper) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // ReportCrud factory always receives a non-null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideReportCrudDependency$calendar_add_report_release(listMapper));
  }
}
