/*
 * Creates AchievementsEditValidator objects, which need no dependencies, so one shared factory
 * instance serves every request while each get() returns a new validator.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementsEditValidator_Factory implements Factory<AchievementsEditValidator> {
  @Override
  public AchievementsEditValidator get() {
    return newInstance();
  }

  public static AchievementsEditValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AchievementsEditValidator newInstance() {
    return new AchievementsEditValidator();
  }

  // INSTANCE is built only when create() first touches this class, and JVM class initialization is
  // thread-safe, so no locking is needed.
  public static final class InstanceHolder {
    private static final AchievementsEditValidator_Factory INSTANCE = new AchievementsEditValidator_Factory();

    private InstanceHolder() {}
  }
}
