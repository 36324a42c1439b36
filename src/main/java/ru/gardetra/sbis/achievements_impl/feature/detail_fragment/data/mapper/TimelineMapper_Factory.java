/*
 * Provides TimelineMapper objects for the detail fragment's scope; the mapper needs no
 * dependencies, so a single factory is reused and get() constructs a new mapper per call.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimelineMapper_Factory implements Factory<TimelineMapper> {
  @Override
  public TimelineMapper get() {
    return newInstance();
  }

  public static TimelineMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimelineMapper newInstance() {
    return new TimelineMapper();
  }

  // Holds the lone factory, which JVM class initialization creates once, on first access, with no
  // extra synchronization.
  public static final class InstanceHolder {
    private static final TimelineMapper_Factory INSTANCE = new TimelineMapper_Factory();

    private InstanceHolder() {}
  }
}
