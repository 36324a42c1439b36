/*
 * Supplies the SubscriptionManager by passing an EventManagerServiceSubscriber to the module's
 * provideSubscriptionManager. In the component, the subscriber comes from its own memoized
 * provider, and the manager is handed to the presenter.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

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
@ScopeMetadata("ru.gardetra.sbis.notification.di.instructionbutton.InstructionButtonScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionButtonModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final InstructionButtonModule module;

  // Backed in the component by a DoubleCheck provider, so every manager built there receives the
  // same subscriber instance.
  private final Provider<EventManagerServiceSubscriber> subscriberProvider;

  public InstructionButtonModule_ProvideSubscriptionManagerFactory(InstructionButtonModule module,
      Provider<EventManagerServiceSubscriber> subscriberProvider) {
    this.module = module;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Fetches the subscriber and calls the module on every invocation. This factory holds no
    // instance.
    return provideSubscriptionManager(module, subscriberProvider.get());
  }

  public static InstructionButtonModule_ProvideSubscriptionManagerFactory create(
      InstructionButtonModule module, Provider<EventManagerServiceSubscriber> subscriberProvider) {
    return new InstructionButtonModule_ProvideSubscriptionManagerFactory(module, subscriberProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(InstructionButtonModule instance,
      EventManagerServiceSubscriber subscriber) {
    // A null manager from the module fails here with a NullPointerException before it can reach
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(subscriber));
  }
}
