/*
 * Supplies an AttachmentCardListViewer by passing the AchievementsDependency from its provider to
 * the module's provideAttachmentsViewer method and null-checking the result. A component holds one
 * instance made through create and calls get whenever it needs the viewer.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsFragmentModule_ProvideAttachmentsViewerFactory implements Factory<AttachmentCardListViewer> {
  private final AchievementsFragmentModule module;

  private final Provider<AchievementsDependency> dependencyProvider;

  public AchievementsFragmentModule_ProvideAttachmentsViewerFactory(AchievementsFragmentModule module,
      Provider<AchievementsDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    // The dependency is resolved on every call, and this class keeps no instance of its own, so
    // each call asks the module for a new viewer.
    return provideAttachmentsViewer(module, dependencyProvider.get());
  }

  public static AchievementsFragmentModule_ProvideAttachmentsViewerFactory create(
      AchievementsFragmentModule module, Provider<AchievementsDependency> dependencyProvider) {
    return new AchievementsFragmentModule_ProvideAttachmentsViewerFactory(module, dependencyProvider);
  }

  public static AttachmentCardListViewer provideAttachmentsViewer(AchievementsFragmentModule instance,
      AchievementsDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands back a null viewer.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsViewer(dependency));
  }
}
