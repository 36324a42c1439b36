/*
 * Produces ProgressEntity objects, which need no dependencies. One factory therefore serves the
 * whole process through a static holder, while each get still returns a new entity.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressEntity_Factory implements Factory<ProgressEntity> {
  @Override
  public ProgressEntity get() {
    return newInstance();
  }

  public static ProgressEntity_Factory create() {
    // The nested holder is initialised on first access, so the shared factory is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ProgressEntity newInstance() {
    return new ProgressEntity();
  }

  public static final class InstanceHolder {
    private static final ProgressEntity_Factory INSTANCE = new ProgressEntity_Factory();

    private InstanceHolder() {
    }
  }
}
