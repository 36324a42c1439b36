/*
 * Creates the ReportingOrganizationCrudDependency that the organization CRUD is built on. It hands
 * SelectOrganizationModule a function mapping an ArrayList of ReportingOrganizationModel to a
 * PagedListResult of BaseItem<ReportBaseItem>. The function comes from its provider each time
 * get() runs, and the static helper rejects a null result, so the CRUD factory further down always
 * gets a value.
 */
package ru.gardetra.sbis.calendar.add_report.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.reporting.ReportBaseItem;
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel;
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationCrudDependency;

/**
 * Carries AddReportScope metadata, and the component wraps it in DoubleCheck, so the dependency is
 * created once per component.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.add_report.di.AddReportScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrganizationModule_ProvideOrganizationCrudDependency$calendar_add_report_releaseFactory implements Factory<ReportingOrganizationCrudDependency<BaseItem<ReportBaseItem>>> {
  private final SelectOrganizationModule module;

  // In the component this is the cached organization list mapper, so the dependency and anything
  // else using that provider share one function.
  private final Provider<Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>>> mapperProvider;

  public SelectOrganizationModule_ProvideOrganizationCrudDependency$calendar_add_report_releaseFactory(
      SelectOrganizationModule module,
      Provider<Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReportingOrganizationCrudDependency<BaseItem<ReportBaseItem>> get() {
    // The mapper is requested only here, which delays building the organization mapper chain until
    // the dependency is first needed.
    return provideOrganizationCrudDependency$calendar_add_report_release(module, mapperProvider.get());
  }

  public static SelectOrganizationModule_ProvideOrganizationCrudDependency$calendar_add_report_releaseFactory create(
      SelectOrganizationModule module,
      Provider<Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>>> mapperProvider) {
    // Only records the module and provider; no object in the chain is built yet.
    return new SelectOrganizationModule_ProvideOrganizationCrudDependency$calendar_add_report_releaseFactory(module, mapperProvider);
  }

  public static ReportingOrganizationCrudDependency<BaseItem<ReportBaseItem>> provideOrganizationCrudDependency$calendar_add_report_release(
      SelectOrganizationModule instance,
      Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>> listMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing dependency fails at creation time.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationCrudDependency$calendar_add_report_release(listMapper));
  }
}
