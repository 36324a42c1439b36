/*
 * Builds the SubscriptionManager for the comment list from an EventManagerServiceSubscriber. get()
 * first resolves the subscriber from its Provider, then calls
 * CommentListModule.provideSubscriptionManager with it through the static helper. The subscriber
 * must therefore be obtainable before the manager can exist. No instance is retained, so repeated
 * get() calls repeat both steps.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final CommentListModule module;

  // Source of the subscriber handed to the manager; any failure resolving it stops the manager
  // from being created.
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public CommentListModule_ProvideSubscriptionManagerFactory(CommentListModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(module, eventManagerServiceSubscriberProvider.get());
  }

  public static CommentListModule_ProvideSubscriptionManagerFactory create(CommentListModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new CommentListModule_ProvideSubscriptionManagerFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(CommentListModule instance, EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // A null manager from the module becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(eventManagerServiceSubscriber));
  }
}
