/*
 * Supplies the comment list presenter by gathering twelve inputs from their providers and handing
 * them to CommentListModule.providePresenter. The inputs are the list and action interactors, the
 * target message UUID, a scroll-to-section flag, the comment and rating observers, the pending
 * scroll configuration, a UI filter, a subscription manager, network utilities, the emoji feature
 * and the feature dependency. get() reads every provider once per call. create() only stores
 * providers, and providePresenter() runs the module method directly and rejects a null presenter.
 * The binding is tagged with CommentListScope and has a @Named-qualified input.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractor;
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractor;
import ru.gardetra.sbis.socnet_comment.data.observer.CommentObserver;
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentEmojiFeature;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListContract;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListUiFilter;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.PendingScrollConfiguration;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvidePresenterFactory implements Factory<CommentListContract.Presenter> {
  private final CommentListModule module;

  private final Provider<CommentListInteractor> listInteractorProvider;

  private final Provider<UUID> targetMessageUuidProvider;

  // The flag is boxed here but unboxed to a primitive when passed to providePresenter, so a
  // provider that yields null makes get() throw a NullPointerException.
  private final Provider<Boolean> scrollToCommentSectionProvider;

  private final Provider<CommentActionInteractor> commentActionInteractorProvider;

  private final Provider<CommentObserver> commentObserverProvider;

  private final Provider<RatingObserver> ratingObserverProvider;

  private final Provider<PendingScrollConfiguration> scrollConfigurationProvider;

  private final Provider<CommentListUiFilter> commentListUiFilterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<CommentEmojiFeature> emojiFeatureProvider;

  private final Provider<SocnetCommentDependency> dependencyProvider;

  // The constructor only stores references and reads no provider, so creating the factory does not
  // build the interactors or observers.
  public CommentListModule_ProvidePresenterFactory(CommentListModule module,
      Provider<CommentListInteractor> listInteractorProvider,
      Provider<UUID> targetMessageUuidProvider,
      Provider<Boolean> scrollToCommentSectionProvider,
      Provider<CommentActionInteractor> commentActionInteractorProvider,
      Provider<CommentObserver> commentObserverProvider,
      Provider<RatingObserver> ratingObserverProvider,
      Provider<PendingScrollConfiguration> scrollConfigurationProvider,
      Provider<CommentListUiFilter> commentListUiFilterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<CommentEmojiFeature> emojiFeatureProvider,
      Provider<SocnetCommentDependency> dependencyProvider) {
    this.module = module;
    this.listInteractorProvider = listInteractorProvider;
    this.targetMessageUuidProvider = targetMessageUuidProvider;
    this.scrollToCommentSectionProvider = scrollToCommentSectionProvider;
    this.commentActionInteractorProvider = commentActionInteractorProvider;
    this.commentObserverProvider = commentObserverProvider;
    this.ratingObserverProvider = ratingObserverProvider;
    this.scrollConfigurationProvider = scrollConfigurationProvider;
    this.commentListUiFilterProvider = commentListUiFilterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.emojiFeatureProvider = emojiFeatureProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CommentListContract.Presenter get() {
    // The twelve providers are read in parameter order. If any provider throws, the presenter is
    // not built and the providers after it are never read.
    return providePresenter(module, listInteractorProvider.get(), targetMessageUuidProvider.get(), scrollToCommentSectionProvider.get(), commentActionInteractorProvider.get(), commentObserverProvider.get(), ratingObserverProvider.get(), scrollConfigurationProvider.get(), commentListUiFilterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), emojiFeatureProvider.get(), dependencyProvider.get());
  }

  // Takes the same argument list as the constructor, for callers that wire the factory without
  // invoking it.
  public static CommentListModule_ProvidePresenterFactory create(CommentListModule module,
      Provider<CommentListInteractor> listInteractorProvider,
      Provider<UUID> targetMessageUuidProvider,
      Provider<Boolean> scrollToCommentSectionProvider,
      Provider<CommentActionInteractor> commentActionInteractorProvider,
      Provider<CommentObserver> commentObserverProvider,
      Provider<RatingObserver> ratingObserverProvider,
      Provider<PendingScrollConfiguration> scrollConfigurationProvider,
      Provider<CommentListUiFilter> commentListUiFilterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<CommentEmojiFeature> emojiFeatureProvider,
      Provider<SocnetCommentDependency> dependencyProvider) {
    return new CommentListModule_ProvidePresenterFactory(module, listInteractorProvider, targetMessageUuidProvider, scrollToCommentSectionProvider, commentActionInteractorProvider, commentObserverProvider, ratingObserverProvider, scrollConfigurationProvider, commentListUiFilterProvider, subscriptionManagerProvider, networkUtilsProvider, emojiFeatureProvider, dependencyProvider);
  }

  // Parameters map by position: p1 list interactor, p2 target UUID, p3 scroll flag, p4 action
  // interactor, p5 comment observer, p6 rating observer, p7 scroll configuration, p8 UI filter, p9
  // subscription manager, p10 network utilities, p11 emoji feature, p12 dependency. This order
  // must match the module method.
  public static CommentListContract.Presenter providePresenter(CommentListModule instance,
      CommentListInteractor p1, UUID p2, boolean p3, CommentActionInteractor p4, CommentObserver p5,
      RatingObserver p6, PendingScrollConfiguration p7, CommentListUiFilter p8,
      SubscriptionManager p9, NetworkUtils p10, CommentEmojiFeature p11,
      SocnetCommentDependency p12) {
    // A null presenter from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12));
  }
}
