/*
 * Produces RefreshStateEntity objects through a no-argument constructor. create always returns the
 * single factory kept in InstanceHolder, while get builds a fresh entity on every call.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RefreshStateEntity_Factory implements Factory<RefreshStateEntity> {
  @Override
  public RefreshStateEntity get() {
    return newInstance();
  }

  public static RefreshStateEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshStateEntity newInstance() {
    return new RefreshStateEntity();
  }

  public static final class InstanceHolder {
    /**
     * Class initialisation of the holder runs once, on the first create call, so concurrent
     * callers all see one factory.
     */
    private static final RefreshStateEntity_Factory INSTANCE = new RefreshStateEntity_Factory();

    private InstanceHolder() {
    }
  }
}
