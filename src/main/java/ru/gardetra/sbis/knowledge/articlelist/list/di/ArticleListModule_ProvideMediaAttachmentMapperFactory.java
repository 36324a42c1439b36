/*
 * Supplies the ArticleMediaMapper for the article list from the module's
 * provideMediaAttachmentMapper, using a themed context resolved from its single provider on each
 * get() call.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.ArticleMediaMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleListModule_ProvideMediaAttachmentMapperFactory implements Factory<ArticleMediaMapper> {
  private final ArticleListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public ArticleListModule_ProvideMediaAttachmentMapperFactory(ArticleListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleMediaMapper get() {
    // The context is fetched at call time, not at construction, so each get() builds its mapper
    // from whatever context the provider yields then.
    return provideMediaAttachmentMapper(module, contextProvider.get());
  }

  public static ArticleListModule_ProvideMediaAttachmentMapperFactory create(
      ArticleListModule module, Provider<SbisThemedContext> contextProvider) {
    return new ArticleListModule_ProvideMediaAttachmentMapperFactory(module, contextProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here, rather than reaching the list
   * mapper factory that takes an ArticleMediaMapper.
   */
  public static ArticleMediaMapper provideMediaAttachmentMapper(ArticleListModule instance,
      SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMediaAttachmentMapper(context));
  }
}
