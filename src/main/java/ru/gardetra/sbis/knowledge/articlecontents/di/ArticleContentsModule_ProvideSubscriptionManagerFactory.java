/*
 * Supplies the SubscriptionManager that ArticleContentsModule builds from an
 * EventManagerServiceSubscriber. get resolves the subscriber on every call and passes it to the
 * static provideSubscriptionManager, which also serves callers that bypass the factory. In the
 * component the subscriber provider is DoubleCheck-wrapped, so repeated calls see the same
 * subscriber.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final ArticleContentsModule module;

  // In the component this provider is backed by a module binding with no inputs, shared per
  // component.
  private final Provider<EventManagerServiceSubscriber> eventManagerSubscriberProvider;

  public ArticleContentsModule_ProvideSubscriptionManagerFactory(ArticleContentsModule module,
      Provider<EventManagerServiceSubscriber> eventManagerSubscriberProvider) {
    this.module = module;
    this.eventManagerSubscriberProvider = eventManagerSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(module, eventManagerSubscriberProvider.get());
  }

  public static ArticleContentsModule_ProvideSubscriptionManagerFactory create(
      ArticleContentsModule module,
      Provider<EventManagerServiceSubscriber> eventManagerSubscriberProvider) {
    return new ArticleContentsModule_ProvideSubscriptionManagerFactory(module, eventManagerSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(ArticleContentsModule instance,
      EventManagerServiceSubscriber eventManagerSubscriber) {
    // A null manager from the module is rejected here with NullPointerException before it reaches
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(eventManagerSubscriber));
  }
}
