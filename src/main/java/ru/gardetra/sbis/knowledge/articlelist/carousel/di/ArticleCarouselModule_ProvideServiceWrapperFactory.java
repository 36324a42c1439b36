/*
 * Provides a lazy carousel service wrapper for a given knowledge base UUID and carousel size.
 * get() resolves the UUID and then the size. The static provideServiceWrapper passes both, with
 * the held module, to the module's method and rejects a null result. The qualifier metadata lists
 * ArticleCarouselBaseUuid and ArticleCarouselSize, the two qualifiers this binding relies on.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.articlelist.carousel.data.ArticleCarouselServiceWrapper;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.carousel.di.ArticleCarouselScope")
@QualifierMetadata({
    "ru.gardetra.sbis.knowledge.articlelist.carousel.di.ArticleCarouselBaseUuid",
    "ru.gardetra.sbis.knowledge.articlelist.carousel.di.ArticleCarouselSize"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleCarouselModule_ProvideServiceWrapperFactory implements Factory<Lazy<? extends ArticleCarouselServiceWrapper>> {
  private final ArticleCarouselModule module;

  private final Provider<UUID> knowledgeBaseUuidProvider;

  // The value is a boxed Integer, but provideServiceWrapper takes a primitive int, so it is
  // unboxed when get() passes it on.
  private final Provider<Integer> carouselSizeProvider;

  public ArticleCarouselModule_ProvideServiceWrapperFactory(ArticleCarouselModule module,
      Provider<UUID> knowledgeBaseUuidProvider, Provider<Integer> carouselSizeProvider) {
    this.module = module;
    this.knowledgeBaseUuidProvider = knowledgeBaseUuidProvider;
    this.carouselSizeProvider = carouselSizeProvider;
  }

  @Override
  public Lazy<? extends ArticleCarouselServiceWrapper> get() {
    // If the size provider yields null, unboxing throws NullPointerException here before the
    // module is reached. A provider returning 5 arrives as int 5.
    return provideServiceWrapper(module, knowledgeBaseUuidProvider.get(), carouselSizeProvider.get());
  }

  public static ArticleCarouselModule_ProvideServiceWrapperFactory create(
      ArticleCarouselModule module, Provider<UUID> knowledgeBaseUuidProvider,
      Provider<Integer> carouselSizeProvider) {
    return new ArticleCarouselModule_ProvideServiceWrapperFactory(module, knowledgeBaseUuidProvider, carouselSizeProvider);
  }

  public static Lazy<? extends ArticleCarouselServiceWrapper> provideServiceWrapper(
      ArticleCarouselModule instance, UUID knowledgeBaseUuid, int carouselSize) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(knowledgeBaseUuid, carouselSize));
  }
}
