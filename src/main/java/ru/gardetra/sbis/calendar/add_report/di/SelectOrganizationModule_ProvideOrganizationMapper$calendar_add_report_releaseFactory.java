/*
 * Produces the organization mapper for the select-organization screen by calling
 * SelectOrganizationModule with a Context and a BaseItemMapper. get resolves the context first and
 * the base mapper second, then passes both to the static provide method. That method calls the
 * module and refuses a null result. No mapper is cached here, so each get call asks the module
 * again.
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
 * Scope metadata names AddReportScope; the empty qualifier metadata means the mapper is bound
 * without a qualifier.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.add_report.di.AddReportScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrganizationModule_ProvideOrganizationMapper$calendar_add_report_releaseFactory implements Factory<ReportingOrganizationMapper> {
  private final SelectOrganizationModule module;

  // Context supplier, read only during get, so the context in use is the one the provider returns
  // at that moment.
  private final Provider<Context> contextProvider;

  // Supplies the BaseItemMapper that the module combines with the context to build the
  // organization mapper.
  private final Provider<BaseItemMapper> mapperProvider;

  public SelectOrganizationModule_ProvideOrganizationMapper$calendar_add_report_releaseFactory(SelectOrganizationModule module,
      Provider<Context> contextProvider,
      Provider<BaseItemMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReportingOrganizationMapper get() {
    // Context is resolved before the base mapper; neither value is kept after the call.
    return provideOrganizationMapper$calendar_add_report_release(module, contextProvider.get(), mapperProvider.get());
  }

  // Static constructor shortcut; it stores the module and both providers and resolves nothing.
  public static SelectOrganizationModule_ProvideOrganizationMapper$calendar_add_report_releaseFactory create(SelectOrganizationModule module,
      Provider<Context> contextProvider,
      Provider<BaseItemMapper> mapperProvider) {
    return new SelectOrganizationModule_ProvideOrganizationMapper$calendar_add_report_releaseFactory(module, contextProvider, mapperProvider);
  }

  // Lets a caller that already holds a context and a base mapper build the mapper without
  // providers.
  public static ReportingOrganizationMapper provideOrganizationMapper$calendar_add_report_release(SelectOrganizationModule instance,
      Context context,
      BaseItemMapper mapper) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationMapper$calendar_add_report_release(context, mapper));
  }
}
