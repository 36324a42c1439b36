/*
 * Produces the AchievementsSectionScreenFactory by calling the module's provideMapper with an
 * Android Context, a ResourceProvider, the attachments viewer delegate, the RxOpenCommand and a
 * Provider for the unique section key. get() resolves the first four from their providers, left to
 * right, and forwards the key provider unresolved, so the module reads the String only when it
 * chooses. A null answer from the module is turned into a NullPointerException.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.RxOpenCommand;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.mapper.AchievementsSectionScreenFactory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments.AttachmentsViewerDelegate;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AchievementsSectionModule_ProvideMapperFactory implements Factory<AchievementsSectionScreenFactory> {
  private final AchievementsSectionModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AttachmentsViewerDelegate> viewerProvider;

  private final Provider<RxOpenCommand> rxCommandProvider;

  /**
   * Kept as a Provider and passed through rather than read in get(), so its value is looked up by
   * the module, possibly more than once.
   */
  private final Provider<String> uniqueSectionKeyProvider;

  public AchievementsSectionModule_ProvideMapperFactory(AchievementsSectionModule module,
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentsViewerDelegate> viewerProvider,
      Provider<RxOpenCommand> rxCommandProvider, Provider<String> uniqueSectionKeyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.viewerProvider = viewerProvider;
    this.rxCommandProvider = rxCommandProvider;
    this.uniqueSectionKeyProvider = uniqueSectionKeyProvider;
  }

  @Override
  public AchievementsSectionScreenFactory get() {
    // This class stores no result, so each get() makes a new provideMapper call on the module.
    return provideMapper(module, contextProvider.get(), resourceProvider.get(), viewerProvider.get(), rxCommandProvider.get(), uniqueSectionKeyProvider);
  }

  public static AchievementsSectionModule_ProvideMapperFactory create(
      AchievementsSectionModule module, Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AttachmentsViewerDelegate> viewerProvider,
      Provider<RxOpenCommand> rxCommandProvider, Provider<String> uniqueSectionKeyProvider) {
    return new AchievementsSectionModule_ProvideMapperFactory(module, contextProvider, resourceProvider, viewerProvider, rxCommandProvider, uniqueSectionKeyProvider);
  }

  /**
   * Callable without a factory instance when a component already has the four values and the key
   * provider; the null check applies here as well.
   */
  public static AchievementsSectionScreenFactory provideMapper(
      AchievementsSectionModule instance, Context context, ResourceProvider resourceProvider,
      AttachmentsViewerDelegate viewer, RxOpenCommand rxCommand,
      Provider<String> uniqueSectionKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, resourceProvider, viewer, rxCommand, uniqueSectionKey));
  }
}
