/*
 * Supplies an AttachmentCardListViewer by calling the module's provideAttachmentsViewer with the
 * feature's MyDocumentsComponent and the plugin's CustomizationOptions. Both inputs come from
 * providers held as fields and are resolved on every get() call. The static
 * provideAttachmentsViewer then forwards them to the module and rejects a null viewer.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvideAttachmentsViewerFactory implements Factory<AttachmentCardListViewer> {
  private final MyDocsDetailModule module;

  private final Provider<MyDocumentsComponent> componentProvider;

  /**
   * Source of the plugin's CustomizationOptions, which reach the module method unchanged as its
   * second argument.
   */
  private final Provider<MyDocumentsPlugin.CustomizationOptions> pluginOptionsProvider;

  public MyDocsDetailModule_ProvideAttachmentsViewerFactory(MyDocsDetailModule module,
      Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocumentsPlugin.CustomizationOptions> pluginOptionsProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.pluginOptionsProvider = pluginOptionsProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    // Java evaluates arguments left to right, so componentProvider.get() runs before
    // pluginOptionsProvider.get(); any side effects of those providers happen in that order.
    return provideAttachmentsViewer(module, componentProvider.get(), pluginOptionsProvider.get());
  }

  public static MyDocsDetailModule_ProvideAttachmentsViewerFactory create(
      MyDocsDetailModule module, Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocumentsPlugin.CustomizationOptions> pluginOptionsProvider) {
    // Does the same as the constructor and adds no checks, so null providers are only noticed when
    // get() dereferences them.
    return new MyDocsDetailModule_ProvideAttachmentsViewerFactory(module, componentProvider, pluginOptionsProvider);
  }

  public static AttachmentCardListViewer provideAttachmentsViewer(MyDocsDetailModule instance,
      MyDocumentsComponent component, MyDocumentsPlugin.CustomizationOptions pluginOptions) {
    // A null viewer from the module becomes a NullPointerException here rather than reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsViewer(component, pluginOptions));
  }
}
