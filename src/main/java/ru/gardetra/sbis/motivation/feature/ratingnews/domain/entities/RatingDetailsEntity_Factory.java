/*
 * Supplies RatingDetailsEntity objects through their no-argument constructor. With nothing to
 * inject, one stateless factory object is shared by all callers of create().
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.entities;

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
public final class RatingDetailsEntity_Factory implements Factory<RatingDetailsEntity> {
  @Override
  public RatingDetailsEntity get() {
    // Each call returns a fresh entity; the factory holds no instance between calls.
    return newInstance();
  }

  public static RatingDetailsEntity_Factory create() {
    // InstanceHolder is loaded only on first access, and JVM class initialization makes creating
    // the single factory thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static RatingDetailsEntity newInstance() {
    return new RatingDetailsEntity();
  }

  public static final class InstanceHolder {
    private static final RatingDetailsEntity_Factory INSTANCE = new RatingDetailsEntity_Factory();

    private InstanceHolder() {
    }
  }
}
