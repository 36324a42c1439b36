/*
 * Builds the function that turns each Feed record into a UniversalBindingItem for the news list,
 * by passing fourteen resolved dependencies to NewsListModule.provideItemMapper. The constructor
 * only stores the module and one Provider per dependency, and nothing is resolved until get().
 * get() pulls a value from each Provider and hands them all to the static provideItemMapper, which
 * calls the module and rejects a null result. The static method can also be called directly with
 * values already resolved, which bypasses the Providers.
 */
package ru.gardetra.sbis.news.di.newslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.news.adapter.item.data.InvitationData;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper;
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper;
import ru.gardetra.sbis.news.data.mapper.NewsListWidgetConverterProvider;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper;
import ru.gardetra.sbis.news.data.mapper.counter.NewsCounterMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper;

@ScopeMetadata("ru.gardetra.sbis.news.di.newslist.NewsListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsListModule_ProvideItemMapperFactory implements Factory<Function<Feed, UniversalBindingItem>> {
  // The module whose provideItemMapper builds the result. Every other field is a Provider that is
  // not read until get().
  private final NewsListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  // The module receives this factory itself, not an instance that the factory produced.
  private final Provider<SocnetPersonCollageLineViewManager.Factory> personListViewManagerFactoryProvider;

  private final Provider<InterviewMapper> interviewMapperProvider;

  private final Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider;

  // Declared as a plain Function rather than a named mapper class, so the dependency is matched by
  // its full type, Function<Feed, InvitationData>.
  private final Provider<Function<Feed, InvitationData>> invitationMapperProvider;

  private final Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider;

  // The same BannerMapper type that NewsListModule_ProvideNewsBannerMapperFactory produces. That
  // factory in turn depends on the same SbisThemedContext type as contextProvider.
  private final Provider<BannerMapper> bannerMapperProvider;

  private final Provider<WebViewButtonMapper> webViewButtonMapperProvider;

  // The same NewsCounterMapper type that NewsListModule_ProvideCounterMapperFactory produces, so
  // that factory can serve as this Provider.
  private final Provider<NewsCounterMapper> counterMapperProvider;

  // The same SocnetReactionMapper<Feed> type that NewsListModule_ProvideReactionMapperFactory
  // produces.
  private final Provider<SocnetReactionMapper<Feed>> reactionMapperProvider;

  private final Provider<NewsBlockingService> blockingServiceProvider;

  private final Provider<NewsDependency> dependencyProvider;

  private final Provider<NewsListWidgetConverterProvider> widgetConverterProvider;

  // Only stores references and calls no Provider, so the dependencies need not be ready until
  // get() runs.
  public NewsListModule_ProvideItemMapperFactory(NewsListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<SocnetPersonCollageLineViewManager.Factory> personListViewManagerFactoryProvider,
      Provider<InterviewMapper> interviewMapperProvider,
      Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider,
      Provider<Function<Feed, InvitationData>> invitationMapperProvider,
      Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider,
      Provider<BannerMapper> bannerMapperProvider,
      Provider<WebViewButtonMapper> webViewButtonMapperProvider,
      Provider<NewsCounterMapper> counterMapperProvider,
      Provider<SocnetReactionMapper<Feed>> reactionMapperProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<NewsDependency> dependencyProvider,
      Provider<NewsListWidgetConverterProvider> widgetConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.personListViewManagerFactoryProvider = personListViewManagerFactoryProvider;
    this.interviewMapperProvider = interviewMapperProvider;
    this.captionAuthorMapperProvider = captionAuthorMapperProvider;
    this.invitationMapperProvider = invitationMapperProvider;
    this.authorDateInfoMapperProvider = authorDateInfoMapperProvider;
    this.bannerMapperProvider = bannerMapperProvider;
    this.webViewButtonMapperProvider = webViewButtonMapperProvider;
    this.counterMapperProvider = counterMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.blockingServiceProvider = blockingServiceProvider;
    this.dependencyProvider = dependencyProvider;
    this.widgetConverterProvider = widgetConverterProvider;
  }

  @Override
  public Function<Feed, UniversalBindingItem> get() {
    // Calls each Provider's get() on every invocation, left to right in parameter order. This
    // factory keeps no result, so two get() calls run the module twice and may return two
    // different Function objects.
    return provideItemMapper(module, contextProvider.get(), richTextConverterProvider.get(), personListViewManagerFactoryProvider.get(), interviewMapperProvider.get(), captionAuthorMapperProvider.get(), invitationMapperProvider.get(), authorDateInfoMapperProvider.get(), bannerMapperProvider.get(), webViewButtonMapperProvider.get(), counterMapperProvider.get(), reactionMapperProvider.get(), blockingServiceProvider.get(), dependencyProvider.get(), widgetConverterProvider.get());
  }

  // Takes the same arguments in the same order as the constructor, so callers can wire the factory
  // through a static method.
  public static NewsListModule_ProvideItemMapperFactory create(NewsListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<SocnetPersonCollageLineViewManager.Factory> personListViewManagerFactoryProvider,
      Provider<InterviewMapper> interviewMapperProvider,
      Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider,
      Provider<Function<Feed, InvitationData>> invitationMapperProvider,
      Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider,
      Provider<BannerMapper> bannerMapperProvider,
      Provider<WebViewButtonMapper> webViewButtonMapperProvider,
      Provider<NewsCounterMapper> counterMapperProvider,
      Provider<SocnetReactionMapper<Feed>> reactionMapperProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<NewsDependency> dependencyProvider,
      Provider<NewsListWidgetConverterProvider> widgetConverterProvider) {
    return new NewsListModule_ProvideItemMapperFactory(module, contextProvider, richTextConverterProvider, personListViewManagerFactoryProvider, interviewMapperProvider, captionAuthorMapperProvider, invitationMapperProvider, authorDateInfoMapperProvider, bannerMapperProvider, webViewButtonMapperProvider, counterMapperProvider, reactionMapperProvider, blockingServiceProvider, dependencyProvider, widgetConverterProvider);
  }

  // Can be used without a factory instance when all fourteen values are already at hand.
  public static Function<Feed, UniversalBindingItem> provideItemMapper(NewsListModule instance,
      SbisThemedContext context, RichTextConverter richTextConverter,
      SocnetPersonCollageLineViewManager.Factory personListViewManagerFactory,
      InterviewMapper interviewMapper, CaptionAuthorInfoMapper captionAuthorMapper,
      Function<Feed, InvitationData> invitationMapper,
      AuthorDateInfoMapper authorDateInfoMapper, BannerMapper bannerMapper,
      WebViewButtonMapper webViewButtonMapper, NewsCounterMapper counterMapper,
      SocnetReactionMapper<Feed> reactionMapper, NewsBlockingService blockingService,
      NewsDependency dependency, NewsListWidgetConverterProvider widgetConverter) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // mapper is reported here rather than later, when the list first maps a Feed.
    return Preconditions.checkNotNullFromProvides(instance.provideItemMapper(context, richTextConverter, personListViewManagerFactory, interviewMapper, captionAuthorMapper, invitationMapper, authorDateInfoMapper, bannerMapper, webViewButtonMapper, counterMapper, reactionMapper, blockingService, dependency, widgetConverter));
  }
}
