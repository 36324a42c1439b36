/*
 * Supplies Dagger with the chunk mapper, a MapperInterface from ItemWithIndexOfDurvViewModel to a
 * Pair of Integer and DurvViewModel, by delegating to TimeRecordsDocumentsModule. The factory
 * keeps only the module. Both get and the static proxy call the same module method and reject a
 * null result.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Pair;

import ru.gardetra.sbis.calendar.data.mapper.MapperInterface;
import ru.gardetra.sbis.calendar.generated.DurvViewModel;
import ru.gardetra.sbis.calendar.generated.ItemWithIndexOfDurvViewModel;

/**
 * The scope name here is metadata for Dagger. This class does no caching itself, so each get call
 * reaches the module method again and returns whatever it gives.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_time_records_documents.di.TimeRecordsDocumentsScope")
@QualifierMetadata
@DaggerGenerated
public final class TimeRecordsDocumentsModule_ProvideMapperChunk$calendar_time_records_documents_releaseFactory implements Factory<MapperInterface<ItemWithIndexOfDurvViewModel, Pair<Integer, DurvViewModel>>> {
  private final TimeRecordsDocumentsModule module;

  public TimeRecordsDocumentsModule_ProvideMapperChunk$calendar_time_records_documents_releaseFactory(
      TimeRecordsDocumentsModule module) {
    this.module = module;
  }

  @Override
  public MapperInterface<ItemWithIndexOfDurvViewModel, Pair<Integer, DurvViewModel>> get() {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideMapperChunk$calendar_time_records_documents_release());
  }

  public static TimeRecordsDocumentsModule_ProvideMapperChunk$calendar_time_records_documents_releaseFactory create(
      TimeRecordsDocumentsModule module) {
    return new TimeRecordsDocumentsModule_ProvideMapperChunk$calendar_time_records_documents_releaseFactory(module);
  }

  /**
   * Proxies {@link TimeRecordsDocumentsModule#provideMapperChunk$calendar_time_records_documents_release()}.
   */
  public static MapperInterface<ItemWithIndexOfDurvViewModel, Pair<Integer, DurvViewModel>> provideMapperChunk$calendar_time_records_documents_release(
      TimeRecordsDocumentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapperChunk$calendar_time_records_documents_release());
  }
}
