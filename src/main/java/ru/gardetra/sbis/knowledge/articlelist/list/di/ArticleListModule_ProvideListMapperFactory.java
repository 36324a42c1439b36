/*
 * Supplies the function that turns a loaded page of articles, a ListResult of Article with a
 * HashMap<String, String>, into a PagedListResult of UniversalBindingItem for the list. The
 * factory holds one Provider per dependency of the module's provideListMapper. get() resolves all
 * seven in declaration order and hands them, with the module, to the static provideListMapper,
 * which delegates to the module and rejects a null result. create() and the constructor only store
 * the module and providers, so no dependency is resolved until get() is called.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.ArticleMediaMapper;
import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.TagDataMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;
import ru.gardetra.sbis.widget_player.WidgetConverter;
import ru.gardetra.sbis.wiki.generated.Article;

/**
 * Поставщик маппера для преобразования загруженных данных.
 */
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticleListModule_ProvideListMapperFactory implements Factory<Function<ListResult<Article, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> {
  /**
   * Module instance whose provideListMapper builds the actual function; it is set once in the
   * constructor and never replaced.
   */
  private final ArticleListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<RatingMapper<Article>> ratingMapperProvider;

  private final Provider<TagDataMapper> tagMapperProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  /**
   * Second provider of the same RichTextConverter type as the one above. Because the types match,
   * the compiler cannot catch the two being swapped in the constructor, in create() or in the
   * calls, so their order must stay identical everywhere.
   */
  private final Provider<RichTextConverter> simpleRichTextConverterProvider;

  private final Provider<ArticleMediaMapper> articleMediaMapperProvider;

  private final Provider<WidgetConverter> widgetConverterProvider;

  public ArticleListModule_ProvideListMapperFactory(
      ArticleListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RatingMapper<Article>> ratingMapperProvider,
      Provider<TagDataMapper> tagMapperProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<RichTextConverter> simpleRichTextConverterProvider,
      Provider<ArticleMediaMapper> articleMediaMapperProvider,
      Provider<WidgetConverter> widgetConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ratingMapperProvider = ratingMapperProvider;
    this.tagMapperProvider = tagMapperProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.simpleRichTextConverterProvider = simpleRichTextConverterProvider;
    this.articleMediaMapperProvider = articleMediaMapperProvider;
    this.widgetConverterProvider = widgetConverterProvider;
  }

  @Override
  public Function<ListResult<Article, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> get() {
    // Each get() resolves every provider anew and calls the module again, so the factory itself
    // keeps no mapper between calls; any reuse depends on the providers and the module.
    return provideListMapper(
        module,
        contextProvider.get(),
        ratingMapperProvider.get(),
        tagMapperProvider.get(),
        richTextConverterProvider.get(),
        simpleRichTextConverterProvider.get(),
        articleMediaMapperProvider.get(),
        widgetConverterProvider.get());
  }

  public static ArticleListModule_ProvideListMapperFactory create(
      ArticleListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RatingMapper<Article>> ratingMapperProvider,
      Provider<TagDataMapper> tagMapperProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<RichTextConverter> simpleRichTextConverterProvider,
      Provider<ArticleMediaMapper> articleMediaMapperProvider,
      Provider<WidgetConverter> widgetConverterProvider) {
    return new ArticleListModule_ProvideListMapperFactory(
        module,
        contextProvider,
        ratingMapperProvider,
        tagMapperProvider,
        richTextConverterProvider,
        simpleRichTextConverterProvider,
        articleMediaMapperProvider,
        widgetConverterProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so a missing mapper fails at injection time
   * instead of when the first page is mapped.
   */
  public static Function<ListResult<Article, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> provideListMapper(
      ArticleListModule instance,
      SbisThemedContext context,
      RatingMapper<Article> ratingMapper,
      TagDataMapper tagMapper,
      RichTextConverter richTextConverter,
      RichTextConverter simpleRichTextConverter,
      ArticleMediaMapper articleMediaMapper,
      WidgetConverter widgetConverter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideListMapper(
            context,
            ratingMapper,
            tagMapper,
            richTextConverter,
            simpleRichTextConverter,
            articleMediaMapper,
            widgetConverter));
  }
}
