/*
 * Dagger factory for SupportChannelListComponentFactory, which takes no dependencies. The factory
 * object itself is one shared instance, while each get() or newInstance() call constructs a new
 * product.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation;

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
public final class SupportChannelListComponentFactory_Factory implements Factory<SupportChannelListComponentFactory> {
  @Override
  public SupportChannelListComponentFactory get() {
    return newInstance();
  }

  public static SupportChannelListComponentFactory_Factory create() {
    // INSTANCE is built when InstanceHolder is first touched, so the shared factory comes into
    // being lazily, on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static SupportChannelListComponentFactory newInstance() {
    return new SupportChannelListComponentFactory();
  }

  public static final class InstanceHolder {
    private static final SupportChannelListComponentFactory_Factory INSTANCE = new SupportChannelListComponentFactory_Factory();

    private InstanceHolder() {}
  }
}
