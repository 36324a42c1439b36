/*
 * Builds the SubscriptionManager that the presenter factory takes as an input. get() resolves an
 * EventManagerServiceSubscriber and passes it to the module's provideSubscriptionManager method.
 * That subscriber is the type the ProvideEventManagerSubscriber factory creates from a Context.
 */
package ru.gardetra.sbis.calendar.activity_day.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.calendar.activity_day.di.CalendarActivityDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityDayModule_ProvideSubscriptionManager$calendar_map_releaseFactory implements Factory<SubscriptionManager> {
  private final CalendarActivityDayModule module;

  // Supplies the subscriber that the manager is built on. This is the only input the module
  // receives here.
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public CalendarActivityDayModule_ProvideSubscriptionManager$calendar_map_releaseFactory(
      CalendarActivityDayModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Each call asks the subscriber provider again. A subscriber provider that is not scoped
    // therefore gives each new manager its own subscriber.
    return provideSubscriptionManager$calendar_map_release(module, eventManagerServiceSubscriberProvider.get());
  }

  // Takes the same arguments as the constructor and validates neither.
  public static CalendarActivityDayModule_ProvideSubscriptionManager$calendar_map_releaseFactory create(
      CalendarActivityDayModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new CalendarActivityDayModule_ProvideSubscriptionManager$calendar_map_releaseFactory(module, eventManagerServiceSubscriberProvider);
  }

  // Returns the module's manager unchanged. A null result makes checkNotNullFromProvides throw a
  // NullPointerException.
  public static SubscriptionManager provideSubscriptionManager$calendar_map_release(
      CalendarActivityDayModule instance,
      EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager$calendar_map_release(eventManagerServiceSubscriber));
  }
}
