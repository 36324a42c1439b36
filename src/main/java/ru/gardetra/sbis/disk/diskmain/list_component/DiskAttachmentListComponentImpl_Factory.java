/*
 * Builds DiskAttachmentListComponentImpl from two kinds of input. Four objects come from the
 * caller on each call: the list component, action performer, list navigator and view model. Three
 * come from injected providers: root use cases, attachment events and the mass-operation flag
 * provider. It does not implement Dagger's Factory, because get() needs those caller arguments.
 * DiskAttachmentListComponentImpl_Factory_Impl wraps it to expose the
 * DiskAttachmentListComponentImpl.Factory interface.
 */
package ru.gardetra.sbis.disk.diskmain.list_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.AttachmentEventProvider;
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent;
import ru.gardetra.sbis.crud3.CollectionViewModel;
import ru.gardetra.sbis.disk.action_performer.DiskActionPerformer;
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskCollectionItem;
import ru.gardetra.sbis.disk.diskmain.list_component.params.DiskListParams;
import ru.gardetra.sbis.disk.diskmain.navigator.DiskListNavigator;
import ru.gardetra.sbis.disk.domain.use_case.DiskRootUseCases;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskAttachmentListComponentImpl_Factory {
  // Only the three injected dependencies are held here. The per-call arguments are never stored,
  // so one instance can build components for many different lists.
  private final Provider<DiskRootUseCases> rootUseCasesProvider;

  private final Provider<AttachmentEventProvider> attachmentEventProvider;

  private final Provider<DiskMassOperationEnabledProvider> massOperationEnabledProvider;

  public DiskAttachmentListComponentImpl_Factory(Provider<DiskRootUseCases> rootUseCasesProvider,
      Provider<AttachmentEventProvider> attachmentEventProvider,
      Provider<DiskMassOperationEnabledProvider> massOperationEnabledProvider) {
    this.rootUseCasesProvider = rootUseCasesProvider;
    this.attachmentEventProvider = attachmentEventProvider;
    this.massOperationEnabledProvider = massOperationEnabledProvider;
  }

  // Takes the caller's four values and appends the three provider results, calling each provider
  // once per call. It then forwards all seven to newInstance in constructor order.
  public DiskAttachmentListComponentImpl get(
      AttachmentListComponent<DiskCollectionItem, DiskListParams> listComponent,
      DiskActionPerformer diskActionPerformer, DiskListNavigator diskListNavigator,
      CollectionViewModel<DiskListParams, DiskCollectionItem> viewModel) {
    return newInstance(listComponent, diskActionPerformer, diskListNavigator, viewModel, rootUseCasesProvider.get(), attachmentEventProvider.get(), massOperationEnabledProvider.get());
  }

  public static DiskAttachmentListComponentImpl_Factory create(
      Provider<DiskRootUseCases> rootUseCasesProvider,
      Provider<AttachmentEventProvider> attachmentEventProvider,
      Provider<DiskMassOperationEnabledProvider> massOperationEnabledProvider) {
    return new DiskAttachmentListComponentImpl_Factory(rootUseCasesProvider, attachmentEventProvider, massOperationEnabledProvider);
  }

  // Constructs the component directly from all seven values, with no providers involved. The
  // argument order matches the DiskAttachmentListComponentImpl constructor.
  public static DiskAttachmentListComponentImpl newInstance(
      AttachmentListComponent<DiskCollectionItem, DiskListParams> listComponent,
      DiskActionPerformer diskActionPerformer, DiskListNavigator diskListNavigator,
      CollectionViewModel<DiskListParams, DiskCollectionItem> viewModel,
      DiskRootUseCases rootUseCases, AttachmentEventProvider attachmentEventProvider,
      DiskMassOperationEnabledProvider massOperationEnabledProvider) {
    return new DiskAttachmentListComponentImpl(listComponent, diskActionPerformer, diskListNavigator, viewModel, rootUseCases, attachmentEventProvider, massOperationEnabledProvider);
  }
}
