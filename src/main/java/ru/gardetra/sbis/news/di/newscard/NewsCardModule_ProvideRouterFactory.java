/*
 * Supplies the news card's NewsCardRouter from NewsCardModule.provideRouter, given the
 * NewsDependency contract and a Boolean tablet flag. get() resolves both providers, dependency
 * first, and the static helper rejects a null router.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

/**
 * The qualifier metadata records javax.inject.Named, so a named key takes part in this binding.
 */
@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideRouterFactory implements Factory<ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.news.contract.NewsDependency> dependencyProvider;

  // Tablet flag provider; the boxed Boolean is forwarded to the module method unchanged, and it
  // decides how the flag is used.
  private final Provider<java.lang.Boolean> isTabletProvider;

  public NewsCardModule_ProvideRouterFactory(NewsCardModule module, Provider<ru.gardetra.sbis.news.contract.NewsDependency> dependencyProvider, Provider<java.lang.Boolean> isTabletProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter get() {
    // Both inputs are fetched again on every call, because the factory holds only providers and
    // never the built router.
    return provideRouter(module, dependencyProvider.get(), isTabletProvider.get());
  }

  public static NewsCardModule_ProvideRouterFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.news.contract.NewsDependency> dependencyProvider, Provider<java.lang.Boolean> isTabletProvider) {
    return new NewsCardModule_ProvideRouterFactory(module, dependencyProvider, isTabletProvider);
  }

  public static ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter provideRouter(NewsCardModule instance, ru.gardetra.sbis.news.contract.NewsDependency dependency, java.lang.Boolean isTablet) {
    // A null router from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(dependency, isTablet));
  }
}
