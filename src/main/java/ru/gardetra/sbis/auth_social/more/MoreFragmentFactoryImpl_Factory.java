/*
 * Supplies MoreFragmentFactoryImpl objects to Dagger. Both get and newInstance build a fresh
 * instance that takes no arguments, while create always returns one shared factory.
 */
package ru.gardetra.sbis.auth_social.more;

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
public final class MoreFragmentFactoryImpl_Factory implements Factory<MoreFragmentFactoryImpl> {
  @Override
  public MoreFragmentFactoryImpl get() {
    return newInstance();
  }

  // The factory is stored in a static field of InstanceHolder, which is set once when that class
  // first loads, so every call returns the same factory.
  public static MoreFragmentFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreFragmentFactoryImpl newInstance() {
    return new MoreFragmentFactoryImpl();
  }

  public static final class InstanceHolder {
    private static final MoreFragmentFactoryImpl_Factory INSTANCE = new MoreFragmentFactoryImpl_Factory();

    private InstanceHolder() {
    }
  }
}
