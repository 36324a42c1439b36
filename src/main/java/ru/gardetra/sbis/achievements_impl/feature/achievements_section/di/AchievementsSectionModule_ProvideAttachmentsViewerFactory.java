/*
 * Produces an AttachmentCardListViewer by handing the achievements dependency and the plugin
 * customisation options to the module's provideAttachmentsViewer. Both inputs are taken from their
 * providers each time get() runs, and the module's answer is checked for null before it is
 * returned. The static create and provideAttachmentsViewer let a component either hold this
 * factory or call the module directly with values it already has.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.AchievementsPlugin;
import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsSectionModule_ProvideAttachmentsViewerFactory implements Factory<AttachmentCardListViewer> {
  private final AchievementsSectionModule module;

  /**
   * Resolved on every get(), together with pluginOptionsProvider; the dependency is requested
   * first because Java evaluates arguments left to right.
   */
  private final Provider<AchievementsDependency> dependencyProvider;

  private final Provider<AchievementsPlugin.CustomizationOptions> pluginOptionsProvider;

  public AchievementsSectionModule_ProvideAttachmentsViewerFactory(AchievementsSectionModule module,
      Provider<AchievementsDependency> dependencyProvider,
      Provider<AchievementsPlugin.CustomizationOptions> pluginOptionsProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.pluginOptionsProvider = pluginOptionsProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    return provideAttachmentsViewer(module, dependencyProvider.get(), pluginOptionsProvider.get());
  }

  public static AchievementsSectionModule_ProvideAttachmentsViewerFactory create(
      AchievementsSectionModule module, Provider<AchievementsDependency> dependencyProvider,
      Provider<AchievementsPlugin.CustomizationOptions> pluginOptionsProvider) {
    return new AchievementsSectionModule_ProvideAttachmentsViewerFactory(module, dependencyProvider, pluginOptionsProvider);
  }

  /**
   * Works without a factory object: it needs the module and both values already resolved, and
   * fails with NullPointerException if the module returns null.
   */
  public static AttachmentCardListViewer provideAttachmentsViewer(AchievementsSectionModule instance,
      AchievementsDependency dependency,
      AchievementsPlugin.CustomizationOptions pluginOptions) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsViewer(dependency, pluginOptions));
  }
}
