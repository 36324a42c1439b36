/*
 * Builds URL openers by combining an AttachmentLinkInteractor with a WebViewFeature, each read
 * from its provider when get() runs. create() and newInstance() follow the same pattern as the
 * constructor and get(): the first stores providers, the second takes resolved values.
 */
package ru.gardetra.sbis.attachments.attachment_link.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature;

/**
 * Reusable scope allows an opener to be reused, but unlike a strict singleton it does not
 * guarantee a single instance.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentUrlOpenerImpl_Factory implements Factory<AttachmentUrlOpenerImpl> {
  private final Provider<AttachmentLinkInteractor> attachmentLinkInteractorProvider;

  private final Provider<WebViewFeature> webViewFeatureProvider;

  public AttachmentUrlOpenerImpl_Factory(
      Provider<AttachmentLinkInteractor> attachmentLinkInteractorProvider,
      Provider<WebViewFeature> webViewFeatureProvider) {
    this.attachmentLinkInteractorProvider = attachmentLinkInteractorProvider;
    this.webViewFeatureProvider = webViewFeatureProvider;
  }

  @Override
  public AttachmentUrlOpenerImpl get() {
    // The interactor is resolved before the web-view feature. The results are used only for this
    // one construction.
    return newInstance(attachmentLinkInteractorProvider.get(), webViewFeatureProvider.get());
  }

  public static AttachmentUrlOpenerImpl_Factory create(
      Provider<AttachmentLinkInteractor> attachmentLinkInteractorProvider,
      Provider<WebViewFeature> webViewFeatureProvider) {
    return new AttachmentUrlOpenerImpl_Factory(attachmentLinkInteractorProvider, webViewFeatureProvider);
  }

  public static AttachmentUrlOpenerImpl newInstance(
      AttachmentLinkInteractor attachmentLinkInteractor, WebViewFeature webViewFeature) {
    return new AttachmentUrlOpenerImpl(attachmentLinkInteractor, webViewFeature);
  }
}
