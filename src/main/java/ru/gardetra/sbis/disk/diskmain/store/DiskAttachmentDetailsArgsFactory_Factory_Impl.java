/*
 * Adapts DiskAttachmentDetailsArgsFactory_Factory to the DiskAttachmentDetailsArgsFactory.Factory
 * interface, so callers pass only a batch operation identifier and the delegate supplies the
 * injected services.
 */
package ru.gardetra.sbis.disk.diskmain.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DiskAttachmentDetailsArgsFactory_Factory_Impl implements DiskAttachmentDetailsArgsFactory.Factory {
  private final DiskAttachmentDetailsArgsFactory_Factory delegateFactory;

  public DiskAttachmentDetailsArgsFactory_Factory_Impl(DiskAttachmentDetailsArgsFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiskAttachmentDetailsArgsFactory create(String batchOpUuid) {
    return delegateFactory.get(batchOpUuid);
  }

  /**
   * Both static builders wrap one new adapter in InstanceFactory, whose get returns that same
   * adapter every time. They differ only in returning Dagger's Provider or the javax.inject one.
   */
  public static Provider<DiskAttachmentDetailsArgsFactory.Factory> createFactoryProvider(
      DiskAttachmentDetailsArgsFactory_Factory delegateFactory) {
    return InstanceFactory.create(new DiskAttachmentDetailsArgsFactory_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DiskAttachmentDetailsArgsFactory.Factory> create(
      DiskAttachmentDetailsArgsFactory_Factory delegateFactory) {
    return InstanceFactory.create(new DiskAttachmentDetailsArgsFactory_Factory_Impl(delegateFactory));
  }
}
