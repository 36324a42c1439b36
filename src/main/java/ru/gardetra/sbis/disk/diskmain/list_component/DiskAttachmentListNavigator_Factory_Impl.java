/*
 * Adapts DiskAttachmentListNavigator_Factory to the DiskAttachmentListNavigator.Factory interface.
 * It forwards create's two arguments to the delegate's get, which adds the injected params editor.
 */
package ru.gardetra.sbis.disk.diskmain.list_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskAttachmentListNavigator_Factory_Impl implements DiskAttachmentListNavigator.Factory {
  private final DiskAttachmentListNavigator_Factory delegateFactory;

  public DiskAttachmentListNavigator_Factory_Impl(DiskAttachmentListNavigator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiskAttachmentListNavigator create(DiskListNavigator listNavigator,
      boolean isSingleSelect) {
    return delegateFactory.get(listNavigator, isSingleSelect);
  }

  // Returns a provider bound to one adapter instance, so every lookup gets the same adapter.
  // createFactoryProvider below does the same but is typed as Dagger's own Provider.
  public static javax.inject.Provider<DiskAttachmentListNavigator.Factory> create(
      DiskAttachmentListNavigator_Factory delegateFactory) {
    return InstanceFactory.create(new DiskAttachmentListNavigator_Factory_Impl(delegateFactory));
  }

  public static Provider<DiskAttachmentListNavigator.Factory> createFactoryProvider(
      DiskAttachmentListNavigator_Factory delegateFactory) {
    return InstanceFactory.create(new DiskAttachmentListNavigator_Factory_Impl(delegateFactory));
  }
}
