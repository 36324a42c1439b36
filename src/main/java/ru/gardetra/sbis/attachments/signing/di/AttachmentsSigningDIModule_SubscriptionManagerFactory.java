/*
 * Supplies a SubscriptionManager that AttachmentsSigningDIModule builds from an
 * EventManagerServiceSubscriber. The constructor and create only store the module and the
 * subscriber provider. get() resolves the subscriber first, then passes it to the static
 * subscriptionManager, which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.attachments.signing.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.attachments.signing.di.AttachmentsSigningDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsSigningDIModule_SubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final AttachmentsSigningDIModule module;

  // Held as a Provider and read inside get(), so the subscriber is resolved on each request and
  // the graph decides whether it is shared.
  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public AttachmentsSigningDIModule_SubscriptionManagerFactory(AttachmentsSigningDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Nothing here caches the manager: each call resolves the subscriber and invokes the module
    // again.
    return subscriptionManager(module, subscriberProvider.get());
  }

  public static AttachmentsSigningDIModule_SubscriptionManagerFactory create(
      AttachmentsSigningDIModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new AttachmentsSigningDIModule_SubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager subscriptionManager(AttachmentsSigningDIModule instance,
      EventManagerServiceSubscriber subscriber) {
    // A null from the module's subscriptionManager throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(subscriber));
  }
}
