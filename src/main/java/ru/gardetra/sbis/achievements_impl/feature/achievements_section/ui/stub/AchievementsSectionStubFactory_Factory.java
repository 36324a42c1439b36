/*
 * Produces AchievementsSectionStubFactory objects, which have no dependencies, so one factory
 * instance is shared through create() while get() creates a new stub factory each time.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.stub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsSectionStubFactory_Factory implements Factory<AchievementsSectionStubFactory> {
  @Override
  public AchievementsSectionStubFactory get() {
    return newInstance();
  }

  public static AchievementsSectionStubFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AchievementsSectionStubFactory newInstance() {
    return new AchievementsSectionStubFactory();
  }

  // INSTANCE is created when this class is first loaded, on the first create() call, and the JVM
  // guarantees that happens once.
  public static final class InstanceHolder {
    private static final AchievementsSectionStubFactory_Factory INSTANCE = new AchievementsSectionStubFactory_Factory();

    private InstanceHolder() {}
  }
}
