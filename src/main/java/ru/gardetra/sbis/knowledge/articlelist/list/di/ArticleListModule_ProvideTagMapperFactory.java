/*
 * Creates a TagDataMapper for the article list from an SbisThemedContext and leaves the
 * construction to the module's tag-mapper method. get resolves the themed context from its
 * provider on each call and passes it through the static helper. That helper throws
 * NullPointerException if the module hands back null.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.TagDataMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleListModule_ProvideTagMapperFactory implements Factory<TagDataMapper> {
  private final ArticleListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public ArticleListModule_ProvideTagMapperFactory(ArticleListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TagDataMapper get() {
    return provideTagMapper(module, contextProvider.get());
  }

  public static ArticleListModule_ProvideTagMapperFactory create(ArticleListModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new ArticleListModule_ProvideTagMapperFactory(module, contextProvider);
  }

  /**
   * This method can be used without a factory instance, but the module instance must be non-null,
   * because the call on it would otherwise throw NullPointerException before any check runs.
   */
  public static TagDataMapper provideTagMapper(ArticleListModule instance,
      SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagMapper(context));
  }
}
