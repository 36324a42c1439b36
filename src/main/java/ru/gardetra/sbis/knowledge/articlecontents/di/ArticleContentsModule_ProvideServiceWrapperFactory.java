/*
 * Supplies ArticleContentsServiceWrapper from the content controller dependency and the refresh
 * callback handler. The controller is resolved when get runs, but the handler is passed on
 * unresolved as a Provider. The handler depends on the presenter, and the presenter depends on
 * this wrapper through the interactor and repository. Handing over the provider lets the wrapper
 * be built while that cycle is still being assembled.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articlecontents.data.ArticleContentsServiceWrapper;
import ru.gardetra.sbis.knowledge.util.pagination.RefreshCallbackHandler;
import ru.gardetra.sbis.wiki.generated.ContentController;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideServiceWrapperFactory implements Factory<ArticleContentsServiceWrapper> {
  private final ArticleContentsModule module;

  private final Provider<DependencyProvider<ContentController>> controllerProvider;

  // Passed through untouched. Whoever calls get on it needs the presenter delegate to be set by
  // then.
  private final Provider<RefreshCallbackHandler> refreshCallbackHandlerProvider;

  public ArticleContentsModule_ProvideServiceWrapperFactory(ArticleContentsModule module,
      Provider<DependencyProvider<ContentController>> controllerProvider,
      Provider<RefreshCallbackHandler> refreshCallbackHandlerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.refreshCallbackHandlerProvider = refreshCallbackHandlerProvider;
  }

  @Override
  public ArticleContentsServiceWrapper get() {
    // Only the controller is resolved here; the handler stays deferred.
    return provideServiceWrapper(module, controllerProvider.get(), refreshCallbackHandlerProvider);
  }

  public static ArticleContentsModule_ProvideServiceWrapperFactory create(
      ArticleContentsModule module,
      Provider<DependencyProvider<ContentController>> controllerProvider,
      Provider<RefreshCallbackHandler> refreshCallbackHandlerProvider) {
    return new ArticleContentsModule_ProvideServiceWrapperFactory(module, controllerProvider, refreshCallbackHandlerProvider);
  }

  public static ArticleContentsServiceWrapper provideServiceWrapper(
      ArticleContentsModule instance, DependencyProvider<ContentController> controller,
      Provider<RefreshCallbackHandler> refreshCallbackHandlerProvider) {
    // Throws NullPointerException if the module returns null for the wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(controller, refreshCallbackHandlerProvider));
  }
}
