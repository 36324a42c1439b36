/*
 * Builds the news card's NewsCardContract.Presenter by collecting twenty inputs from their
 * Providers and handing them, in a fixed order, to NewsCardModule.providePresenter. The inputs mix
 * plain values (a String news id, two UUIDs and a Boolean) with services whose types match the
 * outputs of sibling factories in this package, such as the feed, interview and comment-counter
 * observers, the interview interactor and the motivation recipient mapper. create stores the
 * providers, get() resolves every one of them and calls the static helper, and that helper refuses
 * a null presenter. No instance is cached here, so each get() yields whatever the module returns
 * for freshly resolved inputs.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvidePresenterFactory implements Factory<ru.gardetra.sbis.news.ui.newscard.NewsCardContract.Presenter> {
  // Module instance whose providePresenter method does the actual construction; it is the only
  // input not wrapped in a Provider.
  private final NewsCardModule module;

  // The news id arrives as a String, while the theme and message ids that follow arrive as UUID,
  // so the two kinds cannot be interchanged without changing the module signature.
  private final Provider<java.lang.String> newsUuidProvider;

  // themeUuidProvider and messageUuidProvider share the type UUID, so only their position in the
  // constructor, get() and providePresenter keeps them apart; swapping two arguments of this type
  // would still compile.
  private final Provider<java.util.UUID> themeUuidProvider;

  private final Provider<java.util.UUID> messageUuidProvider;

  // Holds a boxed Boolean, so the value handed on is an object reference and not a primitive.
  private final Provider<java.lang.Boolean> pendingReplyProvider;

  private final Provider<ru.gardetra.sbis.socnet_comment.data.CommentListShareContent> shareContentProvider;

  // ReadObservableCommand parameterised with NewsCardViewModel; the type argument must match what
  // the module expects, or the call in providePresenter would not compile.
  private final Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel>> readCommandProvider;

  // The feed, interview and comment-counter observer providers here share their types with the
  // outputs of sibling factories in this package; RatingObserver comes from outside it.
  private final Provider<ru.gardetra.sbis.news.data.observer.FeedObserver> feedObserverProvider;

  private final Provider<ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver> ratingObserverProvider;

  private final Provider<ru.gardetra.sbis.news.data.observer.InterviewObserver> interviewObserverProvider;

  private final Provider<ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver> commentCounterObserverProvider;

  private final Provider<ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor> interviewInteractorProvider;

  private final Provider<ru.gardetra.sbis.news.data.interactor.NewsActionHandler> newsActionHandlerProvider;

  private final Provider<ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper> motivationRecipientMapperProvider;

  private final Provider<ru.gardetra.sbis.news.util.NewsSessionHelper> sessionHelperProvider;

  private final Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider;

  private final Provider<ru.gardetra.sbis.news.data.block.NewsBlockingService> blockingServiceProvider;

  // EventManagerServiceSubscriber is the type produced by the module's
  // provideEventManagerSubscriber, one of the bindings in this package that need nothing but the
  // module.
  private final Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  private final Provider<ru.gardetra.sbis.common.util.ClipboardManager> clipboardManagerProvider;

  private final Provider<ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter> routerProvider;

  private final Provider<ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel> transferModelProvider;

  // Only stores the module and the twenty providers; no provider is asked for a value until get()
  // runs, so building the factory does not depend on any input being available yet.
  public NewsCardModule_ProvidePresenterFactory(NewsCardModule module, Provider<java.lang.String> newsUuidProvider, Provider<java.util.UUID> themeUuidProvider, Provider<java.util.UUID> messageUuidProvider, Provider<java.lang.Boolean> pendingReplyProvider, Provider<ru.gardetra.sbis.socnet_comment.data.CommentListShareContent> shareContentProvider, Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel>> readCommandProvider, Provider<ru.gardetra.sbis.news.data.observer.FeedObserver> feedObserverProvider, Provider<ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver> ratingObserverProvider, Provider<ru.gardetra.sbis.news.data.observer.InterviewObserver> interviewObserverProvider, Provider<ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver> commentCounterObserverProvider, Provider<ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor> interviewInteractorProvider, Provider<ru.gardetra.sbis.news.data.interactor.NewsActionHandler> newsActionHandlerProvider, Provider<ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper> motivationRecipientMapperProvider, Provider<ru.gardetra.sbis.news.util.NewsSessionHelper> sessionHelperProvider, Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider, Provider<ru.gardetra.sbis.news.data.block.NewsBlockingService> blockingServiceProvider, Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider, Provider<ru.gardetra.sbis.common.util.ClipboardManager> clipboardManagerProvider, Provider<ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter> routerProvider, Provider<ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel> transferModelProvider) {
    this.module = module;
    this.newsUuidProvider = newsUuidProvider;
    this.themeUuidProvider = themeUuidProvider;
    this.messageUuidProvider = messageUuidProvider;
    this.pendingReplyProvider = pendingReplyProvider;
    this.shareContentProvider = shareContentProvider;
    this.readCommandProvider = readCommandProvider;
    this.feedObserverProvider = feedObserverProvider;
    this.ratingObserverProvider = ratingObserverProvider;
    this.interviewObserverProvider = interviewObserverProvider;
    this.commentCounterObserverProvider = commentCounterObserverProvider;
    this.interviewInteractorProvider = interviewInteractorProvider;
    this.newsActionHandlerProvider = newsActionHandlerProvider;
    this.motivationRecipientMapperProvider = motivationRecipientMapperProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.blockingServiceProvider = blockingServiceProvider;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.routerProvider = routerProvider;
    this.transferModelProvider = transferModelProvider;
  }

  @Override
  public ru.gardetra.sbis.news.ui.newscard.NewsCardContract.Presenter get() {
    // Resolves all twenty providers from left to right, as Java evaluates arguments in order,
    // before the module is called. If any provider throws, the later ones are not asked and no
    // presenter is built. Every call repeats the whole resolution, so one presenter costs twenty
    // provider calls.
    return providePresenter(module, newsUuidProvider.get(), themeUuidProvider.get(), messageUuidProvider.get(), pendingReplyProvider.get(), shareContentProvider.get(), readCommandProvider.get(), feedObserverProvider.get(), ratingObserverProvider.get(), interviewObserverProvider.get(), commentCounterObserverProvider.get(), interviewInteractorProvider.get(), newsActionHandlerProvider.get(), motivationRecipientMapperProvider.get(), sessionHelperProvider.get(), networkUtilsProvider.get(), blockingServiceProvider.get(), eventManagerServiceSubscriberProvider.get(), clipboardManagerProvider.get(), routerProvider.get(), transferModelProvider.get());
  }

  // Static entry point for building the factory; it passes the arguments straight to the
  // constructor in the same order, so its parameter list must stay in step with the constructor's.
  public static NewsCardModule_ProvidePresenterFactory create(NewsCardModule module, Provider<java.lang.String> newsUuidProvider, Provider<java.util.UUID> themeUuidProvider, Provider<java.util.UUID> messageUuidProvider, Provider<java.lang.Boolean> pendingReplyProvider, Provider<ru.gardetra.sbis.socnet_comment.data.CommentListShareContent> shareContentProvider, Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel>> readCommandProvider, Provider<ru.gardetra.sbis.news.data.observer.FeedObserver> feedObserverProvider, Provider<ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver> ratingObserverProvider, Provider<ru.gardetra.sbis.news.data.observer.InterviewObserver> interviewObserverProvider, Provider<ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver> commentCounterObserverProvider, Provider<ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor> interviewInteractorProvider, Provider<ru.gardetra.sbis.news.data.interactor.NewsActionHandler> newsActionHandlerProvider, Provider<ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper> motivationRecipientMapperProvider, Provider<ru.gardetra.sbis.news.util.NewsSessionHelper> sessionHelperProvider, Provider<ru.gardetra.sbis.common.util.NetworkUtils> networkUtilsProvider, Provider<ru.gardetra.sbis.news.data.block.NewsBlockingService> blockingServiceProvider, Provider<ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider, Provider<ru.gardetra.sbis.common.util.ClipboardManager> clipboardManagerProvider, Provider<ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter> routerProvider, Provider<ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel> transferModelProvider) {
    return new NewsCardModule_ProvidePresenterFactory(module, newsUuidProvider, themeUuidProvider, messageUuidProvider, pendingReplyProvider, shareContentProvider, readCommandProvider, feedObserverProvider, ratingObserverProvider, interviewObserverProvider, commentCounterObserverProvider, interviewInteractorProvider, newsActionHandlerProvider, motivationRecipientMapperProvider, sessionHelperProvider, networkUtilsProvider, blockingServiceProvider, eventManagerServiceSubscriberProvider, clipboardManagerProvider, routerProvider, transferModelProvider);
  }

  // Lets a caller that already holds the twenty values build a presenter without any Provider. The
  // argument order matches NewsCardModule.providePresenter exactly, which matters most for the two
  // UUID values.
  public static ru.gardetra.sbis.news.ui.newscard.NewsCardContract.Presenter providePresenter(NewsCardModule instance, java.lang.String newsUuid, java.util.UUID themeUuid, java.util.UUID messageUuid, java.lang.Boolean pendingReply, ru.gardetra.sbis.socnet_comment.data.CommentListShareContent shareContent, ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand<ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel> readCommand, ru.gardetra.sbis.news.data.observer.FeedObserver feedObserver, ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver ratingObserver, ru.gardetra.sbis.news.data.observer.InterviewObserver interviewObserver, ru.gardetra.sbis.news.data.observer.comment.CommentCounterObserver commentCounterObserver, ru.gardetra.sbis.news.data.interactor.interview.InterviewInteractor interviewInteractor, ru.gardetra.sbis.news.data.interactor.NewsActionHandler newsActionHandler, ru.gardetra.sbis.news.data.mapper.MotivationRecipientMapper motivationRecipientMapper, ru.gardetra.sbis.news.util.NewsSessionHelper sessionHelper, ru.gardetra.sbis.common.util.NetworkUtils networkUtils, ru.gardetra.sbis.news.data.block.NewsBlockingService blockingService, ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber eventManagerServiceSubscriber, ru.gardetra.sbis.common.util.ClipboardManager clipboardManager, ru.gardetra.sbis.news.ui.newscard.router.NewsCardRouter router, ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel transferModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing presenter fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(newsUuid, themeUuid, messageUuid, pendingReply, shareContent, readCommand, feedObserver, ratingObserver, interviewObserver, commentCounterObserver, interviewInteractor, newsActionHandler, motivationRecipientMapper, sessionHelper, networkUtils, blockingService, eventManagerServiceSubscriber, clipboardManager, router, transferModel));
  }
}
