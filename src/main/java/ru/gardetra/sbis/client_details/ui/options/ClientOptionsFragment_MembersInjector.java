/*
 * Fills the viewer field of a ClientOptionsFragment from an AttachmentCardListViewer provider.
 * injectMembers asks the provider for a value on each call, and injectViewer assigns it directly.
 */
package ru.gardetra.sbis.client_details.ui.options;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientOptionsFragment_MembersInjector implements MembersInjector<ClientOptionsFragment> {
  private final Provider<AttachmentCardListViewer> viewerProvider;

  public ClientOptionsFragment_MembersInjector(Provider<AttachmentCardListViewer> viewerProvider) {
    this.viewerProvider = viewerProvider;
  }

  public static MembersInjector<ClientOptionsFragment> create(
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new ClientOptionsFragment_MembersInjector(viewerProvider);
  }

  @Override
  public void injectMembers(ClientOptionsFragment instance) {
    injectViewer(instance, viewerProvider.get());
  }

  // Writes the field directly, so ClientOptionsFragment.viewer must stay non-private and reachable
  // from this package. The annotation records which field is set. Injecting twice replaces the
  // earlier viewer.
  @InjectedFieldSignature("ru.gardetra.sbis.client_details.ui.options.ClientOptionsFragment.viewer")
  public static void injectViewer(ClientOptionsFragment instance, AttachmentCardListViewer viewer) {
    instance.viewer = viewer;
  }
}
