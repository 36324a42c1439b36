/*
 * Supplies a ScrollHelper for the article list from three inputs: a Context, a second ScrollHelper
 * taken from its own provider, and the list mode. All three are handed to the module's
 * scroll-helper method. Each get resolves the three providers again and calls the static helper,
 * which rejects a null result. The Named qualifier metadata records that a javax.inject.Named
 * qualifier is involved in this binding, which is the usual way two ScrollHelper bindings are kept
 * apart in one graph.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticleListModule_ProvideScrollHelperFactory implements Factory<ScrollHelper> {
  private final ArticleListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ScrollHelper> globalScrollHelperProvider;

  private final Provider<ArticleListMode> modeProvider;

  public ArticleListModule_ProvideScrollHelperFactory(ArticleListModule module,
      Provider<Context> contextProvider, Provider<ScrollHelper> globalScrollHelperProvider,
      Provider<ArticleListMode> modeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.globalScrollHelperProvider = globalScrollHelperProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  public ScrollHelper get() {
    return provideScrollHelper(module, contextProvider.get(), globalScrollHelperProvider.get(), modeProvider.get());
  }

  public static ArticleListModule_ProvideScrollHelperFactory create(ArticleListModule module,
      Provider<Context> contextProvider, Provider<ScrollHelper> globalScrollHelperProvider,
      Provider<ArticleListMode> modeProvider) {
    return new ArticleListModule_ProvideScrollHelperFactory(module, contextProvider, globalScrollHelperProvider, modeProvider);
  }

  public static ScrollHelper provideScrollHelper(ArticleListModule instance, Context context,
      ScrollHelper globalScrollHelper, ArticleListMode mode) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideScrollHelper(context, globalScrollHelper, mode));
  }
}
