/*
 * Supplies an EventManagerServiceSubscriber by passing a ServiceSubscriptionFactory to
 * NotificationCardModule.provideEventManagerServiceSubscriber. get() obtains the subscription
 * factory from its provider and passes it with the module to the static provide method. A null
 * result from the module raises NullPointerException instead of being injected.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;

/**
 * No qualifier is recorded here, so the ServiceSubscriptionFactory dependency is matched by its
 * type alone.
 */
@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCardModule_ProvideEventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final NotificationCardModule module;

  // Provider of the subscription factory that is handed to the module. It is asked once per get().
  private final Provider<ServiceSubscriptionFactory> factoryProvider;

  public NotificationCardModule_ProvideEventManagerServiceSubscriberFactory(
      NotificationCardModule module, Provider<ServiceSubscriptionFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    return provideEventManagerServiceSubscriber(module, factoryProvider.get());
  }

  public static NotificationCardModule_ProvideEventManagerServiceSubscriberFactory create(
      NotificationCardModule module, Provider<ServiceSubscriptionFactory> factoryProvider) {
    return new NotificationCardModule_ProvideEventManagerServiceSubscriberFactory(module, factoryProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerServiceSubscriber(
      NotificationCardModule instance, ServiceSubscriptionFactory factory) {
    // Static, so the provision can run with an explicit module instance without creating this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriber(factory));
  }
}
