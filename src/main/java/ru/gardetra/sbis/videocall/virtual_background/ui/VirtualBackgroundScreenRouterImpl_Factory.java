/*
 * Supplies VirtualBackgroundScreenRouterImpl to Dagger with no dependencies. create() always
 * returns the one shared factory held by InstanceHolder, while get() and newInstance() build a new
 * router on every call.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VirtualBackgroundScreenRouterImpl_Factory implements Factory<VirtualBackgroundScreenRouterImpl> {
  @Override
  public VirtualBackgroundScreenRouterImpl get() {
    return newInstance();
  }

  public static VirtualBackgroundScreenRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VirtualBackgroundScreenRouterImpl newInstance() {
    return new VirtualBackgroundScreenRouterImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes a nested class only when it is first used, so this single factory is
     * created on the first create() call.
     */
    private static final VirtualBackgroundScreenRouterImpl_Factory INSTANCE = new VirtualBackgroundScreenRouterImpl_Factory();

    private InstanceHolder() {}
  }
}
