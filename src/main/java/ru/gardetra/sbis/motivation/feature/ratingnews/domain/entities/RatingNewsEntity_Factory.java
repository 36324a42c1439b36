/*
 * Supplies RatingNewsEntity objects through their no-argument constructor. Because the factory has
 * no inputs or state, create() hands out one shared factory object.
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
public final class RatingNewsEntity_Factory implements Factory<RatingNewsEntity> {
  @Override
  public RatingNewsEntity get() {
    // No caching happens here, so two get() calls produce two separate entities.
    return newInstance();
  }

  public static RatingNewsEntity_Factory create() {
    // The holder class defers building the shared factory until create() first runs, and JVM class
    // initialization guarantees only one is made.
    return InstanceHolder.INSTANCE;
  }

  public static RatingNewsEntity newInstance() {
    return new RatingNewsEntity();
  }

  public static final class InstanceHolder {
    private static final RatingNewsEntity_Factory INSTANCE = new RatingNewsEntity_Factory();

    private InstanceHolder() {
    }
  }
}
