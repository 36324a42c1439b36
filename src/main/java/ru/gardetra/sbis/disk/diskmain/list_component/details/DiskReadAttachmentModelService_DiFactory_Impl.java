/*
 * Adapts DiskReadAttachmentModelService_Factory to the DiskReadAttachmentModelService.DiFactory
 * interface, so a caller builds a service by supplying only the attachment model mapper. The
 * delegate's providers supply the other dependencies. Both static methods wrap a single adapter in
 * an InstanceFactory, so every get() on the returned provider yields that one adapter.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromFileInfoExtMapper;

@DaggerGenerated
public final class DiskReadAttachmentModelService_DiFactory_Impl implements DiskReadAttachmentModelService.DiFactory {
  private final DiskReadAttachmentModelService_Factory delegateFactory;

  public DiskReadAttachmentModelService_DiFactory_Impl(
      DiskReadAttachmentModelService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiskReadAttachmentModelService create(
      AttachmentModelFromFileInfoExtMapper attachmentModelMapper) {
    // Each call builds a new service. The delegate reads its providers at this moment, not when
    // the adapter was created.
    return delegateFactory.get(attachmentModelMapper);
  }

  public static Provider<DiskReadAttachmentModelService.DiFactory> createFactoryProvider(
      DiskReadAttachmentModelService_Factory delegateFactory) {
    return InstanceFactory.create(new DiskReadAttachmentModelService_DiFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DiskReadAttachmentModelService.DiFactory> create(
      DiskReadAttachmentModelService_Factory delegateFactory) {
    return InstanceFactory.create(new DiskReadAttachmentModelService_DiFactory_Impl(delegateFactory));
  }
}
