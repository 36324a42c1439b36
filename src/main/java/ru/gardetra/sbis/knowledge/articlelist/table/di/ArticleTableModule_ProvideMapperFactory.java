/*
 * Supplies a kotlin.Lazy over the article-table item mapper, taken from
 * ArticleTableModule.provideMapper, to the ArticleTableScope graph. get and the static
 * provideMapper do the same work; the static form lets a caller skip creating a factory. The Lazy
 * is passed through untouched, so when its value is computed is up to the module.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.table.di.ArticleTableScope")
public final class ArticleTableModule_ProvideMapperFactory implements Factory<Lazy<? extends Crud3ItemMapper<ArticlesTableViewViewModel>>> {
  private final ArticleTableModule module;

  public ArticleTableModule_ProvideMapperFactory(ArticleTableModule module) {
    this.module = module;
  }

  @Override
  public Lazy<? extends Crud3ItemMapper<ArticlesTableViewViewModel>> get() {
    return provideMapper(module);
  }

  public static ArticleTableModule_ProvideMapperFactory create(ArticleTableModule module) {
    return new ArticleTableModule_ProvideMapperFactory(module);
  }

  /**
   * A null Lazy from the module fails here with NullPointerException. A non-null Lazy is not
   * evaluated, so the mapper inside it is not checked.
   */
  public static Lazy<? extends Crud3ItemMapper<ArticlesTableViewViewModel>> provideMapper(
      ArticleTableModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper());
  }
}
