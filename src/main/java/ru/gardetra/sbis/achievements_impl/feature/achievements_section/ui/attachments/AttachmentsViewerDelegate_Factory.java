/*
 * Supplies AttachmentsViewerDelegate objects by combining a ResourceProvider with an
 * AttachmentCardListViewer. The factory keeps a provider for each and resolves both only inside
 * get(), then forwards the values through newInstance to the delegate constructor. Its
 * ScopeMetadata ties it to AchievementsSectionScope, yet it caches nothing itself.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsViewerDelegate_Factory implements Factory<AttachmentsViewerDelegate> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AttachmentCardListViewer> viewerProvider;

  public AttachmentsViewerDelegate_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    this.resourceProvider = resourceProvider;
    this.viewerProvider = viewerProvider;
  }

  @Override
  public AttachmentsViewerDelegate get() {
    // The resource provider is fetched before the viewer, matching the constructor's parameter
    // order, and every call returns a new delegate.
    return newInstance(resourceProvider.get(), viewerProvider.get());
  }

  public static AttachmentsViewerDelegate_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new AttachmentsViewerDelegate_Factory(resourceProvider, viewerProvider);
  }

  // Lets callers construct a delegate from ready values without any Provider wrapping.
  public static AttachmentsViewerDelegate newInstance(ResourceProvider resourceProvider,
      AttachmentCardListViewer viewer) {
    return new AttachmentsViewerDelegate(resourceProvider, viewer);
  }
}
