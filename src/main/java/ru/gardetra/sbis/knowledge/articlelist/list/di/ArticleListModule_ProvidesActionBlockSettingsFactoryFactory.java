/*
 * Provides an ActionBlockSettings.Factory, which the module builds from a single boolean flag
 * named isTabletFullscreen. get reads the flag from a Boolean provider, the static method passes
 * it to the module, and the returned factory is checked against null. The Named qualifier metadata
 * shows that a named binding is involved, which lets a plain Boolean be requested without clashing
 * with other Boolean bindings.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticleListModule_ProvidesActionBlockSettingsFactoryFactory implements Factory<ActionBlockSettings.Factory> {
  private final ArticleListModule module;

  private final Provider<Boolean> isTabletFullscreenProvider;

  public ArticleListModule_ProvidesActionBlockSettingsFactoryFactory(ArticleListModule module,
      Provider<Boolean> isTabletFullscreenProvider) {
    this.module = module;
    this.isTabletFullscreenProvider = isTabletFullscreenProvider;
  }

  @Override
  public ActionBlockSettings.Factory get() {
    // The Boolean from the provider is unboxed to a boolean when it is passed on, so a provider
    // that returns null throws NullPointerException here before the module is called.
    return providesActionBlockSettingsFactory(module, isTabletFullscreenProvider.get());
  }

  public static ArticleListModule_ProvidesActionBlockSettingsFactoryFactory create(
      ArticleListModule module, Provider<Boolean> isTabletFullscreenProvider) {
    return new ArticleListModule_ProvidesActionBlockSettingsFactoryFactory(module, isTabletFullscreenProvider);
  }

  public static ActionBlockSettings.Factory providesActionBlockSettingsFactory(ArticleListModule instance,
      boolean isTabletFullscreen) {
    return Preconditions.checkNotNullFromProvides(instance.providesActionBlockSettingsFactory(isTabletFullscreen));
  }
}
