/*
 * Provides a lazy Crud3 item mapper for fast-access carousel view models, built from a themed
 * context. get() resolves the context and passes it, with the held module, to the static
 * provideMapper, which calls the module and rejects a null result. The result type is a
 * kotlin.Lazy, so this factory returns the wrapper. When the mapper inside gets created is settled
 * by the module's Lazy, not by this code.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselViewModel;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.carousel.di.ArticleCarouselScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleCarouselModule_ProvideMapperFactory implements Factory<Lazy<? extends Crud3ItemMapper<KnowledgeBaseFastAccessCarouselViewModel>>> {
  private final ArticleCarouselModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public ArticleCarouselModule_ProvideMapperFactory(ArticleCarouselModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Lazy<? extends Crud3ItemMapper<KnowledgeBaseFastAccessCarouselViewModel>> get() {
    return provideMapper(module, contextProvider.get());
  }

  public static ArticleCarouselModule_ProvideMapperFactory create(ArticleCarouselModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new ArticleCarouselModule_ProvideMapperFactory(module, contextProvider);
  }

  public static Lazy<? extends Crud3ItemMapper<KnowledgeBaseFastAccessCarouselViewModel>> provideMapper(
      ArticleCarouselModule instance, SbisThemedContext context) {
    // Only the Lazy wrapper is null-checked; a null wrapper throws NullPointerException, and the
    // mapper it would hold is not touched here.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context));
  }
}
