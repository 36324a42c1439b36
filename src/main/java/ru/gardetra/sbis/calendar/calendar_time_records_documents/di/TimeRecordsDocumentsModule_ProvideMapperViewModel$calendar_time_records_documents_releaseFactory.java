/*
 * Builds the view-model mapper that turns a DurvViewModel into a TimeRecordDocument by passing a
 * ResourceProvider and an SbisThemedContext to the module's provider method. Both dependencies
 * arrive as Provider objects and are resolved only inside get, resource provider first and context
 * second. The constructor therefore needs neither value to exist yet. The static proxy takes
 * values that are already resolved, for callers that hold them directly.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument;
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface;
import ru.gardetra.sbis.calendar.generated.DurvViewModel;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideMapperViewModel$calendar_time_records_documents_releaseFactory implements Factory<MapperInterface<DurvViewModel, TimeRecordDocument>> {
  private final TimeRecordsDocumentsModule module;

  /**
   * Held as a Provider rather than a value, so its get runs once for each call of this factory's
   * get.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the themed context that the module receives as its second argument.
   */
  private final Provider<SbisThemedContext> contextProvider;

  public TimeRecordsDocumentsModule_ProvideMapperViewModel$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module, Provider<ResourceProvider> resourceProvider,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MapperInterface<DurvViewModel, TimeRecordDocument> get() {
    // A null mapper from the module fails here with NullPointerException. A null from either
    // Provider is not checked at this point and goes straight to the module.
    return Preconditions.checkNotNullFromProvides(module.provideMapperViewModel$calendar_time_records_documents_release(resourceProvider.get(), contextProvider.get()));
  }

  public static TimeRecordsDocumentsModule_ProvideMapperViewModel$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module, Provider<ResourceProvider> resourceProvider,
      Provider<SbisThemedContext> contextProvider) {
    return new TimeRecordsDocumentsModule_ProvideMapperViewModel$calendar_time_records_documents_releaseFactory(module, resourceProvider, contextProvider);
  }

  /**
   * Proxies {@link TimeRecordsDocumentsModule#provideMapperViewModel$calendar_time_records_documents_release(ResourceProvider, SbisThemedContext)}.
   */
  public static MapperInterface<DurvViewModel, TimeRecordDocument> provideMapperViewModel$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance, ResourceProvider resourceProvider, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapperViewModel$calendar_time_records_documents_release(resourceProvider, context));
  }
}
