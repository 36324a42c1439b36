/*
 * Supplies a Dagger binding for an RxJava Function that turns a Feed into a NewsCardViewModel by
 * handing eighteen injected collaborators to NewsCardModule.provideCardMapper. The component
 * builds the factory through create or the constructor, with one Provider per collaborator, and
 * later calls get. get pulls a value from every Provider and passes them, with the module, to the
 * static provideCardMapper. That static method can also be called directly with ready-made values,
 * and it rejects a null result from the module. Several inputs, such as the counter, banner,
 * reaction and toolbar mappers, have the types produced by the other factories in this package.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper;
import ru.gardetra.sbis.news.contract.NewsDependency;
import ru.gardetra.sbis.news.data.block.NewsBlockingService;
import ru.gardetra.sbis.news.data.mapper.AuthorDateInfoMapper;
import ru.gardetra.sbis.news.data.mapper.CaptionAuthorInfoMapper;
import ru.gardetra.sbis.news.data.mapper.FeedActionsMapper;
import ru.gardetra.sbis.news.data.mapper.InvitationDataMapper;
import ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper;
import ru.gardetra.sbis.news.data.mapper.NewsCardToolbarMapper;
import ru.gardetra.sbis.news.data.mapper.banner.BannerMapper;
import ru.gardetra.sbis.news.data.mapper.button.WebViewButtonMapper;
import ru.gardetra.sbis.news.data.mapper.counter.NewsCounterMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper;
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.socnet.generated.Feed;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper;
import ru.gardetra.sbis.widget_player.WidgetConverter;

/**
 * The metadata places the binding in NewsCardScope and records a javax.inject.Named qualifier on
 * it or its dependencies. The factory keeps no cache of its own, so every get call asks the module
 * for a new Function.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideCardMapperFactory implements Factory<Function<Feed, NewsCardViewModel>> {
  /**
   * Module instance whose provideCardMapper builds the Function; it is passed through unchanged
   * and never replaced.
   */
  private final NewsCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * Holds a boxed Boolean that get unboxes into the boolean parameter of provideCardMapper, so a
   * null from this Provider ends in a NullPointerException before the module is reached.
   */
  private final Provider<Boolean> isRepostProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  private final Provider<InterviewMapper> interviewMapperProvider;

  private final Provider<InvitationDataMapper> invitationDataMapperProvider;

  private final Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider;

  private final Provider<MotivationRecipientMapper> motivationRecipientMapperProvider;

  private final Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider;

  private final Provider<BannerMapper> bannerMapperProvider;

  private final Provider<AttachmentCardVMMapper> attachmentCardVMMapperProvider;

  private final Provider<WebViewButtonMapper> webViewButtonMapperProvider;

  /**
   * Reaction mapper typed on Feed, the same type NewsCardModule_ProvideReactionMapperFactory
   * produces.
   */
  private final Provider<SocnetReactionMapper<Feed>> reactionMapperProvider;

  private final Provider<NewsCounterMapper> counterMapperProvider;

  private final Provider<FeedActionsMapper> feedActionsMapperProvider;

  private final Provider<NewsCardToolbarMapper> toolbarMapperProvider;

  private final Provider<NewsDependency> dependencyProvider;

  private final Provider<NewsBlockingService> blockingServiceProvider;

  private final Provider<WidgetConverter> widgetConverterProvider;

  /**
   * Only stores the module and the eighteen Providers; no Provider is queried here, so nothing is
   * resolved until get is called.
   */
  public NewsCardModule_ProvideCardMapperFactory(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isRepostProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<InterviewMapper> interviewMapperProvider,
      Provider<InvitationDataMapper> invitationDataMapperProvider,
      Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider,
      Provider<MotivationRecipientMapper> motivationRecipientMapperProvider,
      Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider,
      Provider<BannerMapper> bannerMapperProvider,
      Provider<AttachmentCardVMMapper> attachmentCardVMMapperProvider,
      Provider<WebViewButtonMapper> webViewButtonMapperProvider,
      Provider<SocnetReactionMapper<Feed>> reactionMapperProvider,
      Provider<NewsCounterMapper> counterMapperProvider,
      Provider<FeedActionsMapper> feedActionsMapperProvider,
      Provider<NewsCardToolbarMapper> toolbarMapperProvider,
      Provider<NewsDependency> dependencyProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<WidgetConverter> widgetConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isRepostProvider = isRepostProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.interviewMapperProvider = interviewMapperProvider;
    this.invitationDataMapperProvider = invitationDataMapperProvider;
    this.captionAuthorMapperProvider = captionAuthorMapperProvider;
    this.motivationRecipientMapperProvider = motivationRecipientMapperProvider;
    this.authorDateInfoMapperProvider = authorDateInfoMapperProvider;
    this.bannerMapperProvider = bannerMapperProvider;
    this.attachmentCardVMMapperProvider = attachmentCardVMMapperProvider;
    this.webViewButtonMapperProvider = webViewButtonMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.counterMapperProvider = counterMapperProvider;
    this.feedActionsMapperProvider = feedActionsMapperProvider;
    this.toolbarMapperProvider = toolbarMapperProvider;
    this.dependencyProvider = dependencyProvider;
    this.blockingServiceProvider = blockingServiceProvider;
    this.widgetConverterProvider = widgetConverterProvider;
  }

  @Override
  public Function<Feed, NewsCardViewModel> get() {
    // Queries the Providers in the parameter order of provideCardMapper, from context to widget
    // converter, each once per get call. Every collaborator is fetched before the module method
    // runs, and an exception from any Provider stops the call before the module is reached.
    return provideCardMapper(module, contextProvider.get(), isRepostProvider.get(), richTextConverterProvider.get(), interviewMapperProvider.get(), invitationDataMapperProvider.get(), captionAuthorMapperProvider.get(), motivationRecipientMapperProvider.get(), authorDateInfoMapperProvider.get(), bannerMapperProvider.get(), attachmentCardVMMapperProvider.get(), webViewButtonMapperProvider.get(), reactionMapperProvider.get(), counterMapperProvider.get(), feedActionsMapperProvider.get(), toolbarMapperProvider.get(), dependencyProvider.get(), blockingServiceProvider.get(), widgetConverterProvider.get());
  }

  /**
   * Equivalent to the constructor and takes the same arguments; because they are positional, each
   * Provider must sit in the slot of its type.
   */
  public static NewsCardModule_ProvideCardMapperFactory create(NewsCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<Boolean> isRepostProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<InterviewMapper> interviewMapperProvider,
      Provider<InvitationDataMapper> invitationDataMapperProvider,
      Provider<CaptionAuthorInfoMapper> captionAuthorMapperProvider,
      Provider<MotivationRecipientMapper> motivationRecipientMapperProvider,
      Provider<AuthorDateInfoMapper> authorDateInfoMapperProvider,
      Provider<BannerMapper> bannerMapperProvider,
      Provider<AttachmentCardVMMapper> attachmentCardVMMapperProvider,
      Provider<WebViewButtonMapper> webViewButtonMapperProvider,
      Provider<SocnetReactionMapper<Feed>> reactionMapperProvider,
      Provider<NewsCounterMapper> counterMapperProvider,
      Provider<FeedActionsMapper> feedActionsMapperProvider,
      Provider<NewsCardToolbarMapper> toolbarMapperProvider,
      Provider<NewsDependency> dependencyProvider,
      Provider<NewsBlockingService> blockingServiceProvider,
      Provider<WidgetConverter> widgetConverterProvider) {
    return new NewsCardModule_ProvideCardMapperFactory(module, contextProvider, isRepostProvider, richTextConverterProvider, interviewMapperProvider, invitationDataMapperProvider, captionAuthorMapperProvider, motivationRecipientMapperProvider, authorDateInfoMapperProvider, bannerMapperProvider, attachmentCardVMMapperProvider, webViewButtonMapperProvider, reactionMapperProvider, counterMapperProvider, feedActionsMapperProvider, toolbarMapperProvider, dependencyProvider, blockingServiceProvider, widgetConverterProvider);
  }

  /**
   * Lets callers build the Function from concrete values without Providers; it forwards all
   * eighteen values to the module in the same order and adds only the null check.
   */
  public static Function<Feed, NewsCardViewModel> provideCardMapper(NewsCardModule instance,
      SbisThemedContext context, boolean isRepost, RichTextConverter richTextConverter,
      InterviewMapper interviewMapper, InvitationDataMapper invitationDataMapper,
      CaptionAuthorInfoMapper captionAuthorMapper,
      MotivationRecipientMapper motivationRecipientMapper,
      AuthorDateInfoMapper authorDateInfoMapper, BannerMapper bannerMapper,
      AttachmentCardVMMapper attachmentCardVMMapper, WebViewButtonMapper webViewButtonMapper,
      SocnetReactionMapper<Feed> reactionMapper, NewsCounterMapper counterMapper,
      FeedActionsMapper feedActionsMapper, NewsCardToolbarMapper toolbarMapper,
      NewsDependency dependency, NewsBlockingService blockingService,
      WidgetConverter widgetConverter) {
    // checkNotNullFromProvides returns the module's Function unchanged, or throws a
    // NullPointerException if the module returned null, so a missing mapper fails at injection
    // rather than later when a Feed is mapped.
    return Preconditions.checkNotNullFromProvides(instance.provideCardMapper(context, isRepost, richTextConverter, interviewMapper, invitationDataMapper, captionAuthorMapper, motivationRecipientMapper, authorDateInfoMapper, bannerMapper, attachmentCardVMMapper, webViewButtonMapper, reactionMapper, counterMapper, feedActionsMapper, toolbarMapper, dependency, blockingService, widgetConverter));
  }
}
