/*
 * Produces StubEntity objects for Dagger. The entity takes no dependencies, so create hands out
 * one shared factory, while get returns a new StubEntity each time.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StubEntity_Factory implements Factory<StubEntity> {
  @Override
  public StubEntity get() {
    return newInstance();
  }

  public static StubEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubEntity newInstance() {
    return new StubEntity();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when create first touches the holder class.
     */
    private static final StubEntity_Factory INSTANCE = new StubEntity_Factory();

    private InstanceHolder() {
    }
  }
}
