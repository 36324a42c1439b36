/*
 * Supplies the function that converts an ArrayList of ReportingOrganizationModel into a
 * PagedListResult of BaseItem<ReportBaseItem>. It calls SelectOrganizationModule with a
 * ReportingOrganizationMapper taken from the given provider. get() resolves the mapper only when
 * it runs, and the static method does the module call and the null check, so it works without a
 * factory instance.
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
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationMapper;
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel;

/**
 * The scope metadata names AddReportScope, and the component wraps this factory in DoubleCheck, so
 * the function is built once per component.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.add_report.di.AddReportScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrganizationModule_ProvideListMapper$calendar_add_report_releaseFactory implements Factory<Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>>> {
  private final SelectOrganizationModule module;

  // This provider is read inside get(), not at construction, so the mapper is created only when
  // the list mapper is first needed.
  private final Provider<ReportingOrganizationMapper> itemMapperProvider;

  public SelectOrganizationModule_ProvideListMapper$calendar_add_report_releaseFactory(
      SelectOrganizationModule module,
      Provider<ReportingOrganizationMapper> itemMapperProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>> get(
      ) {
    // Every call invokes the module again; reuse comes only from the DoubleCheck wrapper around
    // this factory.
    return provideListMapper$calendar_add_report_release(module, itemMapperProvider.get());
  }

  // Only stores its arguments and calls no provider, so it can run while the component is still
  // wiring.
  public static SelectOrganizationModule_ProvideListMapper$calendar_add_report_releaseFactory create(
      SelectOrganizationModule module,
      Provider<ReportingOrganizationMapper> itemMapperProvider) {
    return new SelectOrganizationModule_ProvideListMapper$calendar_add_report_releaseFactory(module, itemMapperProvider);
  }

  public static Function<ArrayList<ReportingOrganizationModel>, PagedListResult<BaseItem<ReportBaseItem>>> provideListMapper$calendar_add_report_release(
      SelectOrganizationModule instance, ReportingOrganizationMapper itemMapper) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // never receive a null function.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$calendar_add_report_release(itemMapper));
  }
}
