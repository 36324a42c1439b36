/*
 * Builds the SubscriptionManager on top of an EventManagerServiceSubscriber by passing that
 * subscriber to AttachmentsLoadingDIModule.subscriptionManager(). The subscriber arrives through
 * subscriberProvider. Every get() therefore first obtains a subscriber and then the manager built
 * from it. The static subscriptionManager() holds the module call and its null check.
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.attachments.loading.di.AttachmentsLoadingDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AttachmentsLoadingDIModule_SubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final AttachmentsLoadingDIModule module;

  // Resolved on each get(); whether the same subscriber comes back each time depends on the
  // provider bound here.
  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public AttachmentsLoadingDIModule_SubscriptionManagerFactory(AttachmentsLoadingDIModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The subscriber must be obtained before the module is asked for the manager that depends on
    // it.
    return subscriptionManager(module, subscriberProvider.get());
  }

  public static AttachmentsLoadingDIModule_SubscriptionManagerFactory create(AttachmentsLoadingDIModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new AttachmentsLoadingDIModule_SubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager subscriptionManager(AttachmentsLoadingDIModule instance, EventManagerServiceSubscriber subscriber) {
    // A null manager from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.subscriptionManager(subscriber));
  }
}
