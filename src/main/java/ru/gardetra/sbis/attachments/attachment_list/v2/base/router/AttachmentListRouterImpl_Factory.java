/*
 * Supplies AttachmentListRouterImpl objects to Dagger. It stores one provider for the viewer
 * slider intent factory and one for the files selection pane feature. Each get() reads both and
 * passes them through newInstance() to the router constructor, so every call creates a new router.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.files_selection_pane.contract.FilesSelectionPaneFeature;
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

/**
 * The Reusable scope is only recorded here; the factory keeps no router between calls.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentListRouterImpl_Factory implements Factory<AttachmentListRouterImpl> {
  private final Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider;

  private final Provider<FilesSelectionPaneFeature> filesSelectionPaneFeatureProvider;

  public AttachmentListRouterImpl_Factory(
      Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider,
      Provider<FilesSelectionPaneFeature> filesSelectionPaneFeatureProvider) {
    this.viewerSliderIntentFactoryProvider = viewerSliderIntentFactoryProvider;
    this.filesSelectionPaneFeatureProvider = filesSelectionPaneFeatureProvider;
  }

  @Override
  public AttachmentListRouterImpl get() {
    // The slider intent factory provider is called first, then the selection pane provider,
    // matching the constructor's parameter order.
    return newInstance(viewerSliderIntentFactoryProvider.get(), filesSelectionPaneFeatureProvider.get());
  }

  public static AttachmentListRouterImpl_Factory create(
      Provider<ViewerSliderIntentFactory> viewerSliderIntentFactoryProvider,
      Provider<FilesSelectionPaneFeature> filesSelectionPaneFeatureProvider) {
    return new AttachmentListRouterImpl_Factory(viewerSliderIntentFactoryProvider, filesSelectionPaneFeatureProvider);
  }

  public static AttachmentListRouterImpl newInstance(
      ViewerSliderIntentFactory viewerSliderIntentFactory,
      FilesSelectionPaneFeature filesSelectionPaneFeature) {
    // Follows the same construction path as get(), but takes ready dependencies instead of
    // providers.
    return new AttachmentListRouterImpl(viewerSliderIntentFactory, filesSelectionPaneFeature);
  }
}
