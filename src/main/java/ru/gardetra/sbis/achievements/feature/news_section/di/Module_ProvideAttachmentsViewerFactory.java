/*
 * Supplies the attachment card list viewer by resolving the achievements dependency and passing it
 * to the Module's `provideAttachmentsViewer`, whose result must not be null. In the component, the
 * dependency provider reads from the parent component and this factory is memoized, so one viewer
 * is made per section component.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.contract.AchievementsDependency;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Module_ProvideAttachmentsViewerFactory implements Factory<AttachmentCardListViewer> {
  private final Module module;

  private final Provider<AchievementsDependency> dependencyProvider;

  public Module_ProvideAttachmentsViewerFactory(Module module,
      Provider<AchievementsDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    // Resolves the dependency on every call, so repeated calls without a memoizing wrapper would
    // ask the parent component again.
    return provideAttachmentsViewer(module, dependencyProvider.get());
  }

  public static Module_ProvideAttachmentsViewerFactory create(Module module,
      Provider<AchievementsDependency> dependencyProvider) {
    return new Module_ProvideAttachmentsViewerFactory(module, dependencyProvider);
  }

  public static AttachmentCardListViewer provideAttachmentsViewer(Module instance,
      AchievementsDependency dependency) {
    // A null viewer from the module throws a NullPointerException here instead of reaching the
    // section.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsViewer(dependency));
  }
}
