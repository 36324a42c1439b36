/*
 * Creates the ShareLinkRouter by passing a ClipboardManager, fetched from its provider on each
 * get, to ArticleOptionsModule.provideShareLinkRouter. The static provideShareLinkRouter makes
 * that call and throws NullPointerException if the module returns null, so callers on this path
 * never receive a null router. Each get makes a new router unless a caching provider wraps this
 * factory.
 */
package ru.gardetra.sbis.knowledge.articleoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouter;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articleoptions.di.ArticleOptionsScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleOptionsModule_ProvideShareLinkRouterFactory implements Factory<ShareLinkRouter> {
  private final ArticleOptionsModule module;

  /**
   * The clipboard manager comes from outside this module. In DaggerArticleOptionsComponent it is
   * read from the knowledge singleton component.
   */
  private final Provider<ClipboardManager> clipboardManagerProvider;

  public ArticleOptionsModule_ProvideShareLinkRouterFactory(ArticleOptionsModule module,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.module = module;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public ShareLinkRouter get() {
    return provideShareLinkRouter(module, clipboardManagerProvider.get());
  }

  public static ArticleOptionsModule_ProvideShareLinkRouterFactory create(
      ArticleOptionsModule module, Provider<ClipboardManager> clipboardManagerProvider) {
    return new ArticleOptionsModule_ProvideShareLinkRouterFactory(module, clipboardManagerProvider);
  }

  public static ShareLinkRouter provideShareLinkRouter(ArticleOptionsModule module,
      ClipboardManager clipboardManager) {
    return Preconditions.checkNotNullFromProvides(module.provideShareLinkRouter(clipboardManager));
  }
}
