/*
 * Adapts DiskReadAttachmentModelServiceFactory_Factory to the
 * DiskReadAttachmentModelServiceFactory.Factory interface. create(actionTypes) passes the set
 * unchanged to the delegate's get, which builds the service factory. Both static methods wrap one
 * new adapter in an InstanceFactory, so the returned provider hands back that same adapter on
 * every get(). They differ only in whether the result is typed as Dagger's or javax.inject's
 * Provider.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Set;

import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType;

@DaggerGenerated
public final class DiskReadAttachmentModelServiceFactory_Factory_Impl implements DiskReadAttachmentModelServiceFactory.Factory {
  private final DiskReadAttachmentModelServiceFactory_Factory delegateFactory;

  public DiskReadAttachmentModelServiceFactory_Factory_Impl(
      DiskReadAttachmentModelServiceFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiskReadAttachmentModelServiceFactory create(
      Set<? extends AttachmentActionType> actionTypes) {
    // No checks here: an empty or null set goes straight through to the constructor.
    return delegateFactory.get(actionTypes);
  }

  public static Provider<DiskReadAttachmentModelServiceFactory.Factory> createFactoryProvider(
      DiskReadAttachmentModelServiceFactory_Factory delegateFactory) {
    return InstanceFactory.create(new DiskReadAttachmentModelServiceFactory_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DiskReadAttachmentModelServiceFactory.Factory> create(
      DiskReadAttachmentModelServiceFactory_Factory delegateFactory) {
    return InstanceFactory.create(new DiskReadAttachmentModelServiceFactory_Factory_Impl(delegateFactory));
  }
}
