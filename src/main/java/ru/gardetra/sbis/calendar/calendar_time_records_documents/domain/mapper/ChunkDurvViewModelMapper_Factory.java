/*
 * Builds ChunkDurvViewModelMapper through its no-argument constructor. The factory needs no
 * dependencies, so create() always hands out one shared factory.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChunkDurvViewModelMapper_Factory implements Factory<ChunkDurvViewModelMapper> {
  @Override
  public ChunkDurvViewModelMapper get() {
    // Only the factory is shared: every get() returns a new mapper.
    return newInstance();
  }

  public static ChunkDurvViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChunkDurvViewModelMapper newInstance() {
    return new ChunkDurvViewModelMapper();
  }

  /**
   * The nested holder class delays creating INSTANCE until create() first touches it. JVM class
   * initialisation makes that creation happen once, even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final ChunkDurvViewModelMapper_Factory INSTANCE = new ChunkDurvViewModelMapper_Factory();

    private InstanceHolder() {
    }
  }
}
