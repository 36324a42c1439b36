/*
 * Fills the viewModel and router fields of an ArticleCarouselDependencyHolder. It does this either
 * through injectMembers, using two stored providers, or through static helpers that take ready
 * values. injectMembers asks each provider once per call, view model first and then router.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.router.ArticleCarouselRouter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleCarouselDependencyHolder_MembersInjector implements MembersInjector<ArticleCarouselDependencyHolder> {
  private final Provider<ArticleCarouselViewModel> viewModelProvider;

  private final Provider<ArticleCarouselRouter> routerProvider;

  public ArticleCarouselDependencyHolder_MembersInjector(
      Provider<ArticleCarouselViewModel> viewModelProvider,
      Provider<ArticleCarouselRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  // Equivalent to the constructor; the providers are stored as given, without any null check.
  public static MembersInjector<ArticleCarouselDependencyHolder> create(
      Provider<ArticleCarouselViewModel> viewModelProvider,
      Provider<ArticleCarouselRouter> routerProvider) {
    return new ArticleCarouselDependencyHolder_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ArticleCarouselDependencyHolder instance) {
    // A fresh get() runs on each call, so whether two holders share a view model depends on how
    // the supplied provider caches.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.articlelist.carousel.ui.ArticleCarouselDependencyHolder.viewModel")
  public static void injectViewModel(ArticleCarouselDependencyHolder instance,
      ArticleCarouselViewModel viewModel) {
    // Assigns the field directly, so the field must be reachable from this package; a null
    // argument is stored as is.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.articlelist.carousel.ui.ArticleCarouselDependencyHolder.router")
  public static void injectRouter(ArticleCarouselDependencyHolder instance,
      ArticleCarouselRouter router) {
    instance.router = router;
  }
}
