/*
 * Supplies PopupMenuFactory objects with no inputs: create() hands out one shared factory object
 * that InstanceHolder creates on first access, and every get() call builds a new PopupMenuFactory
 * through newInstance() rather than reusing one.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PopupMenuFactory_Factory implements Factory<PopupMenuFactory> {
  @Override
  public PopupMenuFactory get() {
    return newInstance();
  }

  public static PopupMenuFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupMenuFactory newInstance() {
    return new PopupMenuFactory();
  }

  public static final class InstanceHolder {
    private static final PopupMenuFactory_Factory INSTANCE = new PopupMenuFactory_Factory();

    private InstanceHolder() {
    }
  }
}
