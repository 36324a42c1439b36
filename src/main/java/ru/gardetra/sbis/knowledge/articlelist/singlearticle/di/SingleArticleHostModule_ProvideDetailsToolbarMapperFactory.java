/*
 * Dagger factory for the function that maps an ArticleDetailsHead to a SingleArticleToolbarVM,
 * built from the themed context. get reads the context provider, calls the module's
 * provideDetailsToolbarMapper and rejects a null result. It builds a new function on each call,
 * and the single shared mapper comes from the component's DoubleCheck wrapper.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarVM;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.wiki.generated.ArticleDetailsHead;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.singlearticle.di.SingleArticleHostScope")
@QualifierMetadata
@DaggerGenerated
public final class SingleArticleHostModule_ProvideDetailsToolbarMapperFactory implements Factory<Function<ArticleDetailsHead, SingleArticleToolbarVM>> {
  private final SingleArticleHostModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public SingleArticleHostModule_ProvideDetailsToolbarMapperFactory(SingleArticleHostModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<ArticleDetailsHead, SingleArticleToolbarVM> get() {
    // In the component, the context provider returns the themed context given to create, so the
    // mapper is tied to that one context.
    return provideDetailsToolbarMapper(module, contextProvider.get());
  }

  public static SingleArticleHostModule_ProvideDetailsToolbarMapperFactory create(
      SingleArticleHostModule module, Provider<SbisThemedContext> contextProvider) {
    return new SingleArticleHostModule_ProvideDetailsToolbarMapperFactory(module, contextProvider);
  }

  public static Function<ArticleDetailsHead, SingleArticleToolbarVM> provideDetailsToolbarMapper(
      SingleArticleHostModule instance, SbisThemedContext context) {
    // A null mapper from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailsToolbarMapper(context));
  }
}
