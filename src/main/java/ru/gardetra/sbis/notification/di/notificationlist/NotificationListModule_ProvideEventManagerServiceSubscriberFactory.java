/*
 * Produces the EventManagerServiceSubscriber by passing a ServiceSubscriptionFactory to
 * NotificationListModule.provideEventManagerServiceSubscriber. get() obtains that factory at call
 * time and defers to the static method, which applies the null check.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideEventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final NotificationListModule module;

  // Read only in get(), so creating this class does not build a ServiceSubscriptionFactory.
  private final Provider<ServiceSubscriptionFactory> factoryProvider;

  public NotificationListModule_ProvideEventManagerServiceSubscriberFactory(
      NotificationListModule module, Provider<ServiceSubscriptionFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // Each call asks the module again, so repeated calls give whatever the module returns each
    // time rather than a remembered instance.
    return provideEventManagerServiceSubscriber(module, factoryProvider.get());
  }

  public static NotificationListModule_ProvideEventManagerServiceSubscriberFactory create(
      NotificationListModule module, Provider<ServiceSubscriptionFactory> factoryProvider) {
    return new NotificationListModule_ProvideEventManagerServiceSubscriberFactory(module, factoryProvider);
  }

  // A null return from the module becomes a NullPointerException here instead of being injected.
  public static EventManagerServiceSubscriber provideEventManagerServiceSubscriber(
      NotificationListModule module, ServiceSubscriptionFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.provideEventManagerServiceSubscriber(factory));
  }
}
