/*
 * Supplies the AttachmentCardListViewer from the MyDocumentsDependency and the plugin's
 * CustomizationOptions. get() resolves both in that order and delegates to the companion's
 * provideAttachmentCardListViewer, rejecting a null result.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PresentationModule_Companion_ProvideAttachmentCardListViewerFactory implements Factory<AttachmentCardListViewer> {
  private final Provider<MyDocumentsDependency> dependencyProvider;

  /**
   * The options are read fresh on each get(), so any change in what this provider returns shows up
   * in the next viewer built.
   */
  private final Provider<MyDocumentsPlugin.CustomizationOptions> pluginOptionsProvider;

  public PresentationModule_Companion_ProvideAttachmentCardListViewerFactory(
      Provider<MyDocumentsDependency> dependencyProvider,
      Provider<MyDocumentsPlugin.CustomizationOptions> pluginOptionsProvider) {
    this.dependencyProvider = dependencyProvider;
    this.pluginOptionsProvider = pluginOptionsProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    // No instance is held here. The FragmentScope metadata does no caching by itself, so whether
    // one viewer is shared depends on how the component wraps this factory.
    return provideAttachmentCardListViewer(dependencyProvider.get(), pluginOptionsProvider.get());
  }

  public static PresentationModule_Companion_ProvideAttachmentCardListViewerFactory create(
      Provider<MyDocumentsDependency> dependencyProvider,
      Provider<MyDocumentsPlugin.CustomizationOptions> pluginOptionsProvider) {
    return new PresentationModule_Companion_ProvideAttachmentCardListViewerFactory(dependencyProvider, pluginOptionsProvider);
  }

  public static AttachmentCardListViewer provideAttachmentCardListViewer(
      MyDocumentsDependency dependency, MyDocumentsPlugin.CustomizationOptions pluginOptions) {
    // A NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.provideAttachmentCardListViewer(dependency, pluginOptions));
  }
}
