/*
 * Supplies the Mapper over ListResult pages of ContentItem, which
 * ArticleContentsModule.provideMapper builds around an ArticleContentsActionHandler. get()
 * resolves the handler, and the static helper calls the module and rejects a null mapper.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlecontents.ui.handler.ArticleContentsActionHandler;
import ru.gardetra.sbis.list.base.domain.entity.Mapper;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.wiki.generated.ContentItem;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideMapperFactory implements Factory<Mapper<ListResult<ContentItem, HashMap<String, String>>>> {
  private final ArticleContentsModule module;

  private final Provider<ArticleContentsActionHandler> handlerProvider;

  public ArticleContentsModule_ProvideMapperFactory(ArticleContentsModule module,
      Provider<ArticleContentsActionHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Mapper<ListResult<ContentItem, HashMap<String, String>>> get() {
    // Resolving the handler here does not build a presenter, because the handler factory passes
    // the module only a Provider of the presenter and does not call it. The entity factory calls
    // this get() while an entity is being built.
    return provideMapper(module, handlerProvider.get());
  }

  public static ArticleContentsModule_ProvideMapperFactory create(ArticleContentsModule module,
      Provider<ArticleContentsActionHandler> handlerProvider) {
    return new ArticleContentsModule_ProvideMapperFactory(module, handlerProvider);
  }

  public static Mapper<ListResult<ContentItem, HashMap<String, String>>> provideMapper(
      ArticleContentsModule instance, ArticleContentsActionHandler handler) {
    // A null mapper throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(handler));
  }
}
