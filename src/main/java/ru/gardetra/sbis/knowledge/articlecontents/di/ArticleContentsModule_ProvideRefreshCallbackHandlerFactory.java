/*
 * Builds the refresh callback handler for the article contents graph by passing the presenter to
 * ArticleContentsModule. get resolves the presenter from its provider on every call and hands it
 * to the static provideRefreshCallbackHandler. The component wraps this factory in DoubleCheck, so
 * within one component the handler is built at most once.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlecontents.ui.ArticleContentsContract;
import ru.gardetra.sbis.knowledge.util.pagination.RefreshCallbackHandler;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideRefreshCallbackHandlerFactory implements Factory<RefreshCallbackHandler> {
  private final ArticleContentsModule module;

  // In the component this is the presenter delegate, so get must not run before that delegate has
  // been set.
  private final Provider<ArticleContentsContract.Presenter> presenterProvider;

  public ArticleContentsModule_ProvideRefreshCallbackHandlerFactory(ArticleContentsModule module,
      Provider<ArticleContentsContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RefreshCallbackHandler get() {
    return provideRefreshCallbackHandler(module, presenterProvider.get());
  }

  public static ArticleContentsModule_ProvideRefreshCallbackHandlerFactory create(
      ArticleContentsModule module,
      Provider<ArticleContentsContract.Presenter> presenterProvider) {
    return new ArticleContentsModule_ProvideRefreshCallbackHandlerFactory(module, presenterProvider);
  }

  public static RefreshCallbackHandler provideRefreshCallbackHandler(
      ArticleContentsModule instance, ArticleContentsContract.Presenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null handler never reaches the service wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshCallbackHandler(presenter));
  }
}
