/*
 * Supplies the ArticleContentsActionHandler for the article-contents scope by calling
 * ArticleContentsModule.provideActionHandler and rejecting a null result. Unlike the sibling
 * factories, it passes the module the presenter Provider itself rather than a resolved presenter,
 * so no presenter is built when the handler is created.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlecontents.ui.ArticleContentsContract;
import ru.gardetra.sbis.knowledge.articlecontents.ui.handler.ArticleContentsActionHandler;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideActionHandlerFactory implements Factory<ArticleContentsActionHandler> {
  private final ArticleContentsModule module;

  private final Provider<ArticleContentsContract.Presenter> delegateProvider;

  public ArticleContentsModule_ProvideActionHandlerFactory(ArticleContentsModule module,
      Provider<ArticleContentsContract.Presenter> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ArticleContentsActionHandler get() {
    // The Provider is passed unresolved because of a loop: the presenter needs the entity, the
    // entity needs the mapper and the mapper needs this handler. Resolving the presenter here
    // would lead back into this factory.
    return provideActionHandler(module, delegateProvider);
  }

  public static ArticleContentsModule_ProvideActionHandlerFactory create(
      ArticleContentsModule module,
      Provider<ArticleContentsContract.Presenter> delegateProvider) {
    return new ArticleContentsModule_ProvideActionHandlerFactory(module, delegateProvider);
  }

  public static ArticleContentsActionHandler provideActionHandler(ArticleContentsModule instance,
      Provider<ArticleContentsContract.Presenter> delegateProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionHandler(delegateProvider));
  }
}
