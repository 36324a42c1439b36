/*
 * Creates the event manager subscriber by passing the notification dependency to the module. In
 * the component the result is cached and then used to build the subscription manager. Both objects
 * therefore appear together on first use and live as long as the component.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationListModule_ProvideEventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final NotificationListModule module;

  private final Provider<NotificationDependency> dependencyProvider;

  public NotificationListModule_ProvideEventManagerServiceSubscriberFactory(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The dependency is read from its provider on each call. With the component's caching in
    // front, that happens once.
    return provideEventManagerServiceSubscriber(module, dependencyProvider.get());
  }

  /**
   * Does not check its arguments; a null provider fails only when get() runs.
   */
  public static NotificationListModule_ProvideEventManagerServiceSubscriberFactory create(
      NotificationListModule module, Provider<NotificationDependency> dependencyProvider) {
    return new NotificationListModule_ProvideEventManagerServiceSubscriberFactory(module, dependencyProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerServiceSubscriber(
      NotificationListModule instance, NotificationDependency dependency) {
    // Throws NullPointerException if the module method returns null, so the subscription manager
    // is never built from a missing subscriber.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriber(dependency));
  }
}
