/*
 * Adapts WallNewsModule.provideItemMapper to a provider: get reads the context, banner mapper,
 * rich text converter and blocking service from their providers at call time and passes them to
 * the module. The factory itself caches nothing, so each get() builds a new mapper. In the wall
 * component it is wrapped in DoubleCheck, which makes the mapper one per component.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.socnet.generated.Feed;

@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WallNewsModule_ProvideItemMapperFactory implements Factory<Function<Feed, UniversalBindingItem>> {
  private final WallNewsModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<BannerMapper> bannerMapperProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  private final Provider<NewsBlockingService> blockingServiceProvider;

  // Stores providers rather than values, so nothing is resolved until get().
  public WallNewsModule_ProvideItemMapperFactory(WallNewsModule module,
      Provider<SbisThemedContext> contextProvider, Provider<BannerMapper> bannerMapperProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<NewsBlockingService> blockingServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bannerMapperProvider = bannerMapperProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.blockingServiceProvider = blockingServiceProvider;
  }

  @Override
  public Function<Feed, UniversalBindingItem> get() {
    // Dependencies are resolved in parameter order on each call; if one of them throws,
    // construction stops before the module is called.
    return provideItemMapper(module, contextProvider.get(), bannerMapperProvider.get(), richTextConverterProvider.get(), blockingServiceProvider.get());
  }

  public static WallNewsModule_ProvideItemMapperFactory create(WallNewsModule module,
      Provider<SbisThemedContext> contextProvider, Provider<BannerMapper> bannerMapperProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<NewsBlockingService> blockingServiceProvider) {
    return new WallNewsModule_ProvideItemMapperFactory(module, contextProvider, bannerMapperProvider, richTextConverterProvider, blockingServiceProvider);
  }

  // The static form lets the mapper be built from ready objects without providers; a null return
  // from the module becomes a NullPointerException here instead of a null binding.
  public static Function<Feed, UniversalBindingItem> provideItemMapper(WallNewsModule instance,
      SbisThemedContext context, BannerMapper bannerMapper, RichTextConverter richTextConverter,
      NewsBlockingService blockingService) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemMapper(context, bannerMapper, richTextConverter, blockingService));
  }
}
