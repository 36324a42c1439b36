/*
 * Fills three injectable fields of an existing ArticleTableDependencyHolder, taking each value
 * from its own Provider at the moment of injection. The constructor or create only stores the
 * providers. injectMembers then asks each provider once, in the order view model, router, scroll
 * helper, and passes each value to a static setter that writes it straight into the holder's
 * field. The static setters can also be called on their own to set a single field.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.knowledge.articlelist.table.di.ArticleTableScrollHelper;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.router.ArticleTableRouter;

/**
 * The scroll helper must come from a binding qualified with ArticleTableScrollHelper, and an
 * unqualified ScrollHelper binding does not satisfy it.
 */
@QualifierMetadata({"ru.gardetra.sbis.knowledge.articlelist.table.di.ArticleTableScrollHelper"})
@DaggerGenerated
public final class ArticleTableDependencyHolder_MembersInjector implements MembersInjector<ArticleTableDependencyHolder> {
  // The injector keeps providers rather than values, so each injectMembers call gets whatever each
  // provider returns at that moment. A provider that does not cache gives every holder a fresh
  // object.
  private final Provider<ArticleTableViewModel> viewModelProvider;

  private final Provider<ArticleTableRouter> routerProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  public ArticleTableDependencyHolder_MembersInjector(Provider<ArticleTableViewModel> viewModelProvider,
      Provider<ArticleTableRouter> routerProvider, Provider<ScrollHelper> scrollHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
    this.scrollHelperProvider = scrollHelperProvider;
  }

  public static MembersInjector<ArticleTableDependencyHolder> create(
      Provider<ArticleTableViewModel> viewModelProvider, Provider<ArticleTableRouter> routerProvider,
      Provider<ScrollHelper> scrollHelperProvider) {
    return new ArticleTableDependencyHolder_MembersInjector(viewModelProvider, routerProvider, scrollHelperProvider);
  }

  @Override
  public void injectMembers(ArticleTableDependencyHolder instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
    injectScrollHelper(instance, scrollHelperProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableDependencyHolder.viewModel")
  public static void injectViewModel(ArticleTableDependencyHolder instance,
      ArticleTableViewModel viewModel) {
    // The field is written directly, so the holder's field cannot be private. Making it private
    // would break this access at compile time.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableDependencyHolder.router")
  public static void injectRouter(ArticleTableDependencyHolder instance,
      ArticleTableRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableDependencyHolder.scrollHelper")
  @ArticleTableScrollHelper
  public static void injectScrollHelper(ArticleTableDependencyHolder instance,
      ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }
}
