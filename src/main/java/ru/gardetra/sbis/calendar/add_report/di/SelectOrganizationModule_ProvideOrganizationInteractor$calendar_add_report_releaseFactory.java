/*
 * Produces the OrganizationInteractor for the report-selection screen by passing a
 * ReportingOrganizationCrud for BaseItem<ReportBaseItem> to SelectOrganizationModule. The CRUD is
 * pulled from its provider only when get() runs, and the static helper turns a null module result
 * into a NullPointerException. The component passes the result to the presenter factory.
 */
package ru.gardetra.sbis.calendar.add_report.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.add_report.interactor.OrganizationInteractor;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.reporting.reporting_organization_controller.ReportingOrganizationCrud;
import ru.gardetra.sbis.reporting.ReportBaseItem;

/**
 * Marked with AddReportScope, and cached by DoubleCheck in the component, so the presenter gets
 * one interactor per component.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.add_report.di.AddReportScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrganizationModule_ProvideOrganizationInteractor$calendar_add_report_releaseFactory implements Factory<OrganizationInteractor> {
  private final SelectOrganizationModule module;

  // The component passes the cached organization CRUD provider here, so the interactor works
  // against the same CRUD the scope keeps.
  private final Provider<ReportingOrganizationCrud<BaseItem<ReportBaseItem>>> organizationCrudProvider;

  public SelectOrganizationModule_ProvideOrganizationInteractor$calendar_add_report_releaseFactory(
      SelectOrganizationModule module,
      Provider<ReportingOrganizationCrud<BaseItem<ReportBaseItem>>> organizationCrudProvider) {
    this.module = module;
    this.organizationCrudProvider = organizationCrudProvider;
  }

  @Override
  public OrganizationInteractor get() {
    // Resolving the CRUD here triggers the whole organization chain on first use: item mapper,
    // list mapper, dependency, then CRUD.
    return provideOrganizationInteractor$calendar_add_report_release(module, organizationCrudProvider.get());
  }

  public static SelectOrganizationModule_ProvideOrganizationInteractor$calendar_add_report_releaseFactory create(
      SelectOrganizationModule module,
      Provider<ReportingOrganizationCrud<BaseItem<ReportBaseItem>>> organizationCrudProvider) {
    // Keeps references only and invokes nothing, so the order in which factories are created
    // cannot trigger early construction.
    return new SelectOrganizationModule_ProvideOrganizationInteractor$calendar_add_report_releaseFactory(module, organizationCrudProvider);
  }

  public static OrganizationInteractor provideOrganizationInteractor$calendar_add_report_release(
      SelectOrganizationModule instance,
      ReportingOrganizationCrud<BaseItem<ReportBaseItem>> organizationCrud) {
    // Guarantees a non-null interactor, and otherwise throws NullPointerException, so the
    // presenter never receives null for this argument.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationInteractor$calendar_add_report_release(organizationCrud));
  }
}
