/*
 * Adapts DiskAttachmentListComponentImpl_Factory to the DiskAttachmentListComponentImpl.Factory
 * interface. create forwards its four arguments unchanged to the delegate's get, which adds the
 * injected dependencies.
 */
package ru.gardetra.sbis.disk.diskmain.list_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent;
import ru.gardetra.sbis.crud3.CollectionViewModel;
import ru.gardetra.sbis.disk.action_performer.DiskActionPerformer;
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionItem;
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams;
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskAttachmentListComponentImpl_Factory_Impl implements DiskAttachmentListComponentImpl.Factory {
  private final DiskAttachmentListComponentImpl_Factory delegateFactory;

  // Holds the delegate for the adapter's whole lifetime. The adapter keeps no other state.
  public DiskAttachmentListComponentImpl_Factory_Impl(DiskAttachmentListComponentImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiskAttachmentListComponentImpl create(
      AttachmentListComponent<DiskCollectionItem, DiskListParams> listComponent,
      DiskActionPerformer diskActionPerformer, DiskListNavigator diskListNavigator,
      CollectionViewModel<DiskListParams, DiskCollectionItem> viewModel) {
    return delegateFactory.get(listComponent, diskActionPerformer, diskListNavigator, viewModel);
  }

  // Wraps one new adapter in InstanceFactory, so every get() on the returned provider yields that
  // same adapter. Each create call on that adapter still builds a fresh component.
  public static javax.inject.Provider<DiskAttachmentListComponentImpl.Factory> create(
      DiskAttachmentListComponentImpl_Factory delegateFactory) {
    return InstanceFactory.create(new DiskAttachmentListComponentImpl_Factory_Impl(delegateFactory));
  }

  // Does the same as the create above but returns Dagger's own Provider type instead of
  // javax.inject.Provider, for callers that need that type.
  public static Provider<DiskAttachmentListComponentImpl.Factory> createFactoryProvider(
      DiskAttachmentListComponentImpl_Factory delegateFactory) {
    return InstanceFactory.create(new DiskAttachmentListComponentImpl_Factory_Impl(delegateFactory));
  }
}
