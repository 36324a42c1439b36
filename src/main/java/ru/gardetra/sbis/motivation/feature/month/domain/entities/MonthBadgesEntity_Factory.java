/*
 * Supplies MonthBadgesEntity, which has no dependencies, so a single shared factory serves every
 * caller.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthBadgesEntity_Factory implements Factory<MonthBadgesEntity> {
  @Override
  public MonthBadgesEntity get() {
    // The factory is shared, but each get() still builds a new entity.
    return newInstance();
  }

  public static MonthBadgesEntity_Factory create() {
    // Returns the one factory held by InstanceHolder instead of allocating a new factory on every
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static MonthBadgesEntity newInstance() {
    return new MonthBadgesEntity();
  }

  // The JVM initializes this nested class on first access, so INSTANCE is created once, when
  // create() first runs.
  public static final class InstanceHolder {
    private static final MonthBadgesEntity_Factory INSTANCE = new MonthBadgesEntity_Factory();

    private InstanceHolder() {}
  }
}
