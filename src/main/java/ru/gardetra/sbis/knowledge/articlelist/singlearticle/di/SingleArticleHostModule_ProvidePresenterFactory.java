/*
 * Dagger factory for the screen presenter, the top binding of the single-article graph. It holds
 * five providers: the toolbar interactor, the knowledge base id provider, the router, the
 * subscription manager and the article UUID. On get it resolves them in that order and passes them
 * to the module's providePresenter, throwing if the module returns null. The factory builds a new
 * presenter on every call; the component wraps it in DoubleCheck so getPresenter returns one per
 * component.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.KnowledgeBaseIdProvider;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.SingleArticleToolbarContentInteractor;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.SingleArticleContract;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.router.SingleArticleRouter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.singlearticle.di.SingleArticleHostScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SingleArticleHostModule_ProvidePresenterFactory implements Factory<SingleArticleContract.Presenter> {
  private final SingleArticleHostModule module;

  private final Provider<SingleArticleToolbarContentInteractor> interactorProvider;

  private final Provider<KnowledgeBaseIdProvider> knowledgeBaseIdProvider;

  private final Provider<SingleArticleRouter> routerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Supplies the article id passed to the component factory; in the component it is a fixed
   * instance, not a lookup.
   */
  private final Provider<UUID> articleUuidProvider;

  public SingleArticleHostModule_ProvidePresenterFactory(SingleArticleHostModule module,
      Provider<SingleArticleToolbarContentInteractor> interactorProvider,
      Provider<KnowledgeBaseIdProvider> knowledgeBaseIdProvider,
      Provider<SingleArticleRouter> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UUID> articleUuidProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.knowledgeBaseIdProvider = knowledgeBaseIdProvider;
    this.routerProvider = routerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.articleUuidProvider = articleUuidProvider;
  }

  @Override
  public SingleArticleContract.Presenter get() {
    // Argument order must match providePresenter's parameters. The providers are resolved left to
    // right, so the interactor chain is built before the router. A failure in any provider aborts
    // construction before the module method runs.
    return providePresenter(module, interactorProvider.get(), knowledgeBaseIdProvider.get(), routerProvider.get(), subscriptionManagerProvider.get(), articleUuidProvider.get());
  }

  public static SingleArticleHostModule_ProvidePresenterFactory create(
      SingleArticleHostModule module,
      Provider<SingleArticleToolbarContentInteractor> interactorProvider,
      Provider<KnowledgeBaseIdProvider> knowledgeBaseIdProvider,
      Provider<SingleArticleRouter> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UUID> articleUuidProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new SingleArticleHostModule_ProvidePresenterFactory(module, interactorProvider, knowledgeBaseIdProvider, routerProvider, subscriptionManagerProvider, articleUuidProvider);
  }

  public static SingleArticleContract.Presenter providePresenter(SingleArticleHostModule instance,
      SingleArticleToolbarContentInteractor interactor,
      KnowledgeBaseIdProvider knowledgeBaseIdProvider, SingleArticleRouter router,
      SubscriptionManager subscriptionManager, UUID articleUuid) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor, knowledgeBaseIdProvider, router, subscriptionManager, articleUuid));
  }
}
