/*
 * Builds the ReportingOrganizationCrud for BaseItem<ReportBaseItem> by passing a
 * ReportingOrganizationCrudDependency to SelectOrganizationModule. The dependency is fetched from
 * its provider each time get() runs, and the static helper rejects a null result from the module.
 */
package ru.gardetra.sbis.calendar.add_report.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.crud.reporting.reporting_organization_controller.ReportingOrganizationCrud;
import ru.gardetra.sbis.reporting.ReportBaseItem;
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationCrudDependency;

/**
 * Carries AddReportScope metadata, and the component caches it with DoubleCheck, so one CRUD
 * exists per component.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.add_report.di.AddReportScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectOrganizationModule_ProvideOrganizationCrud$calendar_add_report_releaseFactory implements Factory<ReportingOrganizationCrud<BaseItem<ReportBaseItem>>> {
  private final SelectOrganizationModule module;

  // This provider supplies the dependency that holds the organization list mapper.
  private final Provider<ReportingOrganizationCrudDependency<BaseItem<ReportBaseItem>>> dependencyProvider;

  public SelectOrganizationModule_ProvideOrganizationCrud$calendar_add_report_releaseFactory(
      SelectOrganizationModule module,
      Provider<ReportingOrganizationCrudDependency<BaseItem<ReportBaseItem>>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ReportingOrganizationCrud<BaseItem<ReportBaseItem>> get() {
    // Creates a new CRUD on every call; the single shared instance comes from the DoubleCheck
    // wrapper in the component.
    return provideOrganizationCrud$calendar_add_report_release(module, dependencyProvider.get());
  }

  public static SelectOrganizationModule_ProvideOrganizationCrud$calendar_add_report_releaseFactory create(
      SelectOrganizationModule module,
      Provider<ReportingOrganizationCrudDependency<BaseItem<ReportBaseItem>>> dependencyProvider) {
    // Stores both arguments without calling the provider, so building the factory has no side
    // effects.
    return new SelectOrganizationModule_ProvideOrganizationCrud$calendar_add_report_releaseFactory(module, dependencyProvider);
  }

  public static ReportingOrganizationCrud<BaseItem<ReportBaseItem>> provideOrganizationCrud$calendar_add_report_release(
      SelectOrganizationModule instance,
      ReportingOrganizationCrudDependency<BaseItem<ReportBaseItem>> dependency) {
    // A null from the module becomes a NullPointerException here instead of reaching the
    // organization interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationCrud$calendar_add_report_release(dependency));
  }
}
