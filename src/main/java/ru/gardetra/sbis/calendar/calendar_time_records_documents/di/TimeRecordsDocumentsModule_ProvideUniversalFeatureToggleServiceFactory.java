/*
 * Supplies the dependency graph with a UniversalFeatureToggleService by delegating to one
 * TimeRecordsDocumentsModule instance. Both get() and the static provide method end in the
 * module's own provideUniversalFeatureToggleService. A null result is passed through unchanged
 * instead of being rejected.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;

/**
 * The scope name is metadata for the component only. This factory keeps no cached value, so any
 * sharing of one service instance depends on how the graph wraps the factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideUniversalFeatureToggleServiceFactory implements Factory<UniversalFeatureToggleService> {
  private final TimeRecordsDocumentsModule module;

  public TimeRecordsDocumentsModule_ProvideUniversalFeatureToggleServiceFactory(
      TimeRecordsDocumentsModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public UniversalFeatureToggleService get() {
    // Each get() calls the module again, so a caller gets a fresh object or a shared one according
    // to what the module method returns.
    return provideUniversalFeatureToggleService(module);
  }

  public static TimeRecordsDocumentsModule_ProvideUniversalFeatureToggleServiceFactory create(
      TimeRecordsDocumentsModule module) {
    return new TimeRecordsDocumentsModule_ProvideUniversalFeatureToggleServiceFactory(module);
  }

  @Nullable
  public static UniversalFeatureToggleService provideUniversalFeatureToggleService(
      TimeRecordsDocumentsModule instance) {
    return instance.provideUniversalFeatureToggleService();
  }
}
