/*
 * Wraps WallNewsModule.provideZenBannerMapper as a provider that builds a banner mapper from the
 * themed context read at get() time.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WallNewsModule_ProvideZenBannerMapperFactory implements Factory<BannerMapper> {
  private final WallNewsModule module;

  private final Provider<SbisThemedContext> contextProvider;

  // Keeps the context provider rather than the context itself, so the context is read only when a
  // mapper is built.
  public WallNewsModule_ProvideZenBannerMapperFactory(WallNewsModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerMapper get() {
    // Builds a new mapper on every call; within the wall component DoubleCheck limits it to one,
    // which the item mapper then receives.
    return provideZenBannerMapper(module, contextProvider.get());
  }

  public static WallNewsModule_ProvideZenBannerMapperFactory create(WallNewsModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new WallNewsModule_ProvideZenBannerMapperFactory(module, contextProvider);
  }

  // Rejects a null mapper from the module with NullPointerException, so the item mapper never
  // receives null.
  public static BannerMapper provideZenBannerMapper(WallNewsModule instance,
      SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideZenBannerMapper(context));
  }
}
