/*
 * Hands out the kotlin Lazy holding the carousel's KnowledgeBaseCarouselServiceWrapper, which
 * KnowledgeBaseCarouselModule.provideServiceWrapper builds for a given CarouselOfFavoritedMode.
 * get takes the mode from its provider and delegates to the static method.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.baselist.carousel.data.KnowledgeBaseCarouselServiceWrapper;
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedMode;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.carousel.di.KnowledgeBaseCarouselScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseCarouselModule_ProvideServiceWrapperFactory implements Factory<Lazy<? extends KnowledgeBaseCarouselServiceWrapper>> {
  private final KnowledgeBaseCarouselModule module;

  private final Provider<CarouselOfFavoritedMode> modeProvider;

  public KnowledgeBaseCarouselModule_ProvideServiceWrapperFactory(
      KnowledgeBaseCarouselModule module, Provider<CarouselOfFavoritedMode> modeProvider) {
    this.module = module;
    this.modeProvider = modeProvider;
  }

  @Override
  public Lazy<? extends KnowledgeBaseCarouselServiceWrapper> get() {
    // In the carousel component the mode provider returns the mode passed to Factory.create, so
    // every wrapper made for one component sees the same mode.
    return provideServiceWrapper(module, modeProvider.get());
  }

  public static KnowledgeBaseCarouselModule_ProvideServiceWrapperFactory create(
      KnowledgeBaseCarouselModule module, Provider<CarouselOfFavoritedMode> modeProvider) {
    return new KnowledgeBaseCarouselModule_ProvideServiceWrapperFactory(module, modeProvider);
  }

  public static Lazy<? extends KnowledgeBaseCarouselServiceWrapper> provideServiceWrapper(
      KnowledgeBaseCarouselModule instance, CarouselOfFavoritedMode mode) {
    // A null Lazy from the module is rejected with an error that names a provides method.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(mode));
  }
}
