/*
 * Supplies the NewsCardToolbarMapper binding for NewsCardScope from a themed context, a
 * NewsDependency and a repost flag. get pulls the three values from their Providers and passes
 * them, with the module, to NewsCardModule.provideToolbarMapper through the static helper, which
 * throws if the module returns null. Like the card mapper factory, it records a javax.inject.Named
 * qualifier and takes a Boolean repost flag.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.mapper.NewsCardToolbarMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideToolbarMapperFactory implements Factory<NewsCardToolbarMapper> {
  private final NewsCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<NewsDependency> dependencyProvider;

  /**
   * Holds a boxed Boolean that is unboxed at the call in get; a null value would throw a
   * NullPointerException before the module runs.
   */
  private final Provider<Boolean> isRepostProvider;

  public NewsCardModule_ProvideToolbarMapperFactory(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<NewsDependency> dependencyProvider,
      Provider<Boolean> isRepostProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.isRepostProvider = isRepostProvider;
  }

  @Override
  public NewsCardToolbarMapper get() {
    // The Providers are read in the order context, dependency, repost flag, once per get call,
    // with no caching in this class.
    return provideToolbarMapper(module, contextProvider.get(), dependencyProvider.get(), isRepostProvider.get());
  }

  public static NewsCardModule_ProvideToolbarMapperFactory create(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<NewsDependency> dependencyProvider,
      Provider<Boolean> isRepostProvider) {
    return new NewsCardModule_ProvideToolbarMapperFactory(module, contextProvider, dependencyProvider, isRepostProvider);
  }

  public static NewsCardToolbarMapper provideToolbarMapper(NewsCardModule instance,
      SbisThemedContext context, NewsDependency dependency, boolean isRepost) {
    // A null mapper from the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarMapper(context, dependency, isRepost));
  }
}
