/*
 * Dagger factory that builds an AttachmentLocalActionPresenterImpl from seven dependencies, each
 * held as a Provider. The constructor and create() only store the providers. get() asks every
 * provider for a value and passes the results, in constructor order, to newInstance, which calls
 * the presenter constructor directly. The empty ScopeMetadata marks the binding as unscoped.
 * Whether each dependency is shared or fresh is decided by its own provider, not by this class.
 */
package ru.gardetra.sbis.attachments.action.local.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments.action.AttachmentLocalAction;
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentUseCase;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper;
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.storage.external.SbisExternalStorage;

/**
 * Creates a new presenter on every get() call.
 */
@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentLocalActionPresenterImpl_Factory implements Factory<AttachmentLocalActionPresenterImpl> {
  // Providers are stored instead of values, so each dependency is resolved only when get() runs,
  // not when the factory is built.
  private final Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider;

  private final Provider<AttachmentModelMapper> attachmentModelMapperProvider;

  private final Provider<AttachmentLocalActionPerformer> localActionPerformerProvider;

  private final Provider<SbisExternalStorage> sbisExternalStorageProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  // Supplies the AttachmentLocalAction the presenter is created for. get() asks for it last, after
  // the six service dependencies.
  private final Provider<AttachmentLocalAction> actionProvider;

  public AttachmentLocalActionPresenterImpl_Factory(Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider, Provider<AttachmentModelMapper> attachmentModelMapperProvider, Provider<AttachmentLocalActionPerformer> localActionPerformerProvider, Provider<SbisExternalStorage> sbisExternalStorageProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AttachmentLocalAction> actionProvider) {
    this.readAttachmentUseCaseProvider = readAttachmentUseCaseProvider;
    this.attachmentModelMapperProvider = attachmentModelMapperProvider;
    this.localActionPerformerProvider = localActionPerformerProvider;
    this.sbisExternalStorageProvider = sbisExternalStorageProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.actionProvider = actionProvider;
  }

  @Override
  public AttachmentLocalActionPresenterImpl get() {
    // Java evaluates arguments left to right, so the providers are called in this order:
    // read-attachment use case, model mapper, performer, external storage, network utils, resource
    // provider, action. If one throws, no later provider is asked and no presenter is built.
    return newInstance(readAttachmentUseCaseProvider.get(), attachmentModelMapperProvider.get(), localActionPerformerProvider.get(), sbisExternalStorageProvider.get(), networkUtilsProvider.get(), resourceProviderProvider.get(), actionProvider.get());
  }

  // Static entry point that wraps the providers without calling any of them; nothing is resolved
  // until get().
  public static AttachmentLocalActionPresenterImpl_Factory create(Provider<ReadAttachmentUseCase> readAttachmentUseCaseProvider, Provider<AttachmentModelMapper> attachmentModelMapperProvider, Provider<AttachmentLocalActionPerformer> localActionPerformerProvider, Provider<SbisExternalStorage> sbisExternalStorageProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<AttachmentLocalAction> actionProvider) {
    return new AttachmentLocalActionPresenterImpl_Factory(readAttachmentUseCaseProvider, attachmentModelMapperProvider, localActionPerformerProvider, sbisExternalStorageProvider, networkUtilsProvider, resourceProviderProvider, actionProvider);
  }

  // Builds the presenter from ready values with no Provider involved, passing them unchanged in
  // the same seven-argument order as the constructor.
  public static AttachmentLocalActionPresenterImpl newInstance(ReadAttachmentUseCase readAttachmentUseCase, AttachmentModelMapper attachmentModelMapper, AttachmentLocalActionPerformer localActionPerformer, SbisExternalStorage sbisExternalStorage, NetworkUtils networkUtils, ResourceProvider resourceProvider, AttachmentLocalAction action) {
    return new AttachmentLocalActionPresenterImpl(readAttachmentUseCase, attachmentModelMapper, localActionPerformer, sbisExternalStorage, networkUtils, resourceProvider, action);
  }
}
