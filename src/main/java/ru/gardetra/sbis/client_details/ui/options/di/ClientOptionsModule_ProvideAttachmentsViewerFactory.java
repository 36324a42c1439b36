/*
 * Supplies the AttachmentCardListViewer for the options screen from
 * ClientOptionsModule.provideAttachmentsViewer, using the ClientsTransitionOpenMode.Options
 * obtained from its provider. The viewer type it produces is also the type that
 * ClientOptionsFragment_MembersInjector assigns and that
 * ClientOptionsModule_ProvideStoreFactoryFactory receives as a provider.
 */
package ru.gardetra.sbis.client_details.ui.options.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode;

@ScopeMetadata("ru.gardetra.sbis.client_details.ui.options.di.ClientOptionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientOptionsModule_ProvideAttachmentsViewerFactory implements Factory<AttachmentCardListViewer> {
  private final ClientOptionsModule module;

  private final Provider<ClientsTransitionOpenMode.Options> openModeProvider;

  public ClientOptionsModule_ProvideAttachmentsViewerFactory(ClientOptionsModule module,
      Provider<ClientsTransitionOpenMode.Options> openModeProvider) {
    this.module = module;
    this.openModeProvider = openModeProvider;
  }

  public static ClientOptionsModule_ProvideAttachmentsViewerFactory create(ClientOptionsModule module,
      Provider<ClientsTransitionOpenMode.Options> openModeProvider) {
    return new ClientOptionsModule_ProvideAttachmentsViewerFactory(module, openModeProvider);
  }

  // Rejects a null viewer from the module with a NullPointerException.
  public static AttachmentCardListViewer provideAttachmentsViewer(ClientOptionsModule module,
      ClientsTransitionOpenMode.Options openMode) {
    return Preconditions.checkNotNullFromProvides(module.provideAttachmentsViewer(openMode));
  }

  // The open mode is read at each call and no viewer is kept, so each get yields whatever the
  // module returns for the current mode.
  @Override
  public AttachmentCardListViewer get() {
    return provideAttachmentsViewer(module, openModeProvider.get());
  }
}
