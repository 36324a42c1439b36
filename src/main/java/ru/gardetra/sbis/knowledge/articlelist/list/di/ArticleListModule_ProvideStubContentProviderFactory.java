/*
 * Produces the PaginationStubContentProvider for the article list from a KnowledgeBaseContent
 * value and leaves the construction to the module. get reads the base content from its provider
 * when it is called, not when the factory is built, so the content used is whatever that provider
 * yields at request time. The empty QualifierMetadata means neither the result nor its input
 * carries a qualifier.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent;
import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleListModule_ProvideStubContentProviderFactory implements Factory<PaginationStubContentProvider> {
  private final ArticleListModule module;

  private final Provider<KnowledgeBaseContent> baseContentProvider;

  public ArticleListModule_ProvideStubContentProviderFactory(ArticleListModule module,
      Provider<KnowledgeBaseContent> baseContentProvider) {
    this.module = module;
    this.baseContentProvider = baseContentProvider;
  }

  @Override
  public PaginationStubContentProvider get() {
    // The static method below turns a null result from the module into an immediate
    // NullPointerException instead of returning it.
    return provideStubContentProvider(module, baseContentProvider.get());
  }

  public static ArticleListModule_ProvideStubContentProviderFactory create(
      ArticleListModule module, Provider<KnowledgeBaseContent> baseContentProvider) {
    return new ArticleListModule_ProvideStubContentProviderFactory(module, baseContentProvider);
  }

  public static PaginationStubContentProvider provideStubContentProvider(ArticleListModule instance,
      KnowledgeBaseContent baseContent) {
    return Preconditions.checkNotNullFromProvides(instance.provideStubContentProvider(baseContent));
  }
}
