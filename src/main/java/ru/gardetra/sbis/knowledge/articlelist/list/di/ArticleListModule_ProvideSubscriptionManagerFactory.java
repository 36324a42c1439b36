/*
 * Supplies the article list's SubscriptionManager by giving an EventManagerServiceSubscriber to
 * the module's subscription-manager method. The constructor and create only store the module and
 * the subscriber provider, and nothing is resolved until get. get pulls the subscriber and then
 * delegates to the static method. That method also serves callers that already hold a subscriber,
 * and it checks that the module did not return null.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleListModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final ArticleListModule module;

  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public ArticleListModule_ProvideSubscriptionManagerFactory(ArticleListModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Every call asks the provider again and creates a new manager through the module; with an
    // unscoped provider, two calls can yield managers bound to different subscriber instances.
    return provideSubscriptionManager(module, eventManagerServiceSubscriberProvider.get());
  }

  public static ArticleListModule_ProvideSubscriptionManagerFactory create(
      ArticleListModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new ArticleListModule_ProvideSubscriptionManagerFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(ArticleListModule instance,
      EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(eventManagerServiceSubscriber));
  }
}
