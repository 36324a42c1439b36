/*
 * Creates VideocallHostRouterImpl through its no-argument constructor. One shared factory object
 * serves every caller, while each get returns a new router.
 */
package ru.gardetra.sbis.videocall.host.ui;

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
public final class VideocallHostRouterImpl_Factory implements Factory<VideocallHostRouterImpl> {
  @Override
  public VideocallHostRouterImpl get() {
    return newInstance();
  }

  public static VideocallHostRouterImpl_Factory create() {
    // Always returns the same holder instance, since the factory has no state to keep apart.
    return InstanceHolder.INSTANCE;
  }

  public static VideocallHostRouterImpl newInstance() {
    return new VideocallHostRouterImpl();
  }

  // The nested holder class delays creating the single factory until create is first called.
  public static final class InstanceHolder {
    private static final VideocallHostRouterImpl_Factory INSTANCE = new VideocallHostRouterImpl_Factory();

    private InstanceHolder() {
    }
  }
}
