/*
 * Supplies the PaginationStubContentProvider from ArticleContentsModule with no inputs. Through
 * DoubleCheck, the component shares one instance between the entity and the presenter.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.knowledge.util.pagination.PaginationStubContentProvider;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideStubContentProviderFactory implements Factory<PaginationStubContentProvider> {
  private final ArticleContentsModule module;

  public ArticleContentsModule_ProvideStubContentProviderFactory(ArticleContentsModule module) {
    this.module = module;
  }

  @Override
  public PaginationStubContentProvider get() {
    // Each call asks the module again; a single shared instance exists only because the component
    // wraps this factory.
    return provideStubContentProvider(module);
  }

  public static ArticleContentsModule_ProvideStubContentProviderFactory create(
      ArticleContentsModule module) {
    return new ArticleContentsModule_ProvideStubContentProviderFactory(module);
  }

  public static PaginationStubContentProvider provideStubContentProvider(
      ArticleContentsModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStubContentProvider());
  }
}
