/*
 * Supplies the SubscriptionManager for the problem-employee scope. It passes an
 * EventManagerServiceSubscriber, pulled from its provider, to
 * ProblemEmployeeModule.provideSubscriptionManager and rejects a null result. The static create
 * and provideSubscriptionManager methods let callers build the factory or get the value without an
 * instance.
 */
package ru.gardetra.sbis.notification.ui.problememployee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata("ru.gardetra.sbis.notification.ui.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
public final class ProblemEmployeeModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final ProblemEmployeeModule module;

  /**
   * Held as a Provider rather than a value, so the subscriber is only resolved when get() runs.
   */
  private final Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider;

  public ProblemEmployeeModule_ProvideSubscriptionManagerFactory(ProblemEmployeeModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    this.module = module;
    this.eventManagerServiceSubscriberProvider = eventManagerServiceSubscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Each get() call asks the provider for a subscriber and asks the module for a manager again;
    // this class keeps no instance between calls.
    return provideSubscriptionManager(module, eventManagerServiceSubscriberProvider.get());
  }

  public static ProblemEmployeeModule_ProvideSubscriptionManagerFactory create(
      ProblemEmployeeModule module,
      Provider<EventManagerServiceSubscriber> eventManagerServiceSubscriberProvider) {
    return new ProblemEmployeeModule_ProvideSubscriptionManagerFactory(module, eventManagerServiceSubscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(ProblemEmployeeModule instance,
      EventManagerServiceSubscriber eventManagerServiceSubscriber) {
    // Rejects a null manager from the module with an exception instead of handing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(eventManagerServiceSubscriber));
  }
}
