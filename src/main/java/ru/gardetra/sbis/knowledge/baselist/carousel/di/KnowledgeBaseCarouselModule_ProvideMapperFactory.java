/*
 * Supplies the kotlin Lazy that wraps the carousel's Crud3ItemMapper, which
 * KnowledgeBaseCarouselModule.provideMapper builds from a themed context. get reads the context
 * from its provider and delegates to the static provideMapper, which callers that already hold a
 * context can also use.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedViewModel;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.carousel.di.KnowledgeBaseCarouselScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseCarouselModule_ProvideMapperFactory implements Factory<Lazy<? extends Crud3ItemMapper<CarouselOfFavoritedViewModel>>> {
  private final KnowledgeBaseCarouselModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public KnowledgeBaseCarouselModule_ProvideMapperFactory(KnowledgeBaseCarouselModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Lazy<? extends Crud3ItemMapper<CarouselOfFavoritedViewModel>> get() {
    // Nothing is cached here, so each get calls the module again; the carousel component gets a
    // single instance only because it wraps this factory in DoubleCheck.
    return provideMapper(module, contextProvider.get());
  }

  public static KnowledgeBaseCarouselModule_ProvideMapperFactory create(
      KnowledgeBaseCarouselModule module, Provider<SbisThemedContext> contextProvider) {
    return new KnowledgeBaseCarouselModule_ProvideMapperFactory(module, contextProvider);
  }

  public static Lazy<? extends Crud3ItemMapper<CarouselOfFavoritedViewModel>> provideMapper(
      KnowledgeBaseCarouselModule instance, SbisThemedContext context) {
    // A null result from the module is turned into an error that names a provides method, so a
    // null mapper never reaches the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context));
  }
}
