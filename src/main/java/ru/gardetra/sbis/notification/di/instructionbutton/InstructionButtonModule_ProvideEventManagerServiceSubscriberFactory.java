/*
 * Supplies the EventManagerServiceSubscriber by passing a ServiceSubscriptionFactory to the
 * module's provideEventManagerServiceSubscriber. In the component, the factory comes from the
 * parent component, and the result feeds the subscription manager.
 */
package ru.gardetra.sbis.notification.di.instructionbutton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification.di.instructionbutton.InstructionButtonScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstructionButtonModule_ProvideEventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final InstructionButtonModule module;

  // Resolved on every get(). Because the component memoizes this factory, that happens only once
  // per component.
  private final Provider<ServiceSubscriptionFactory> factoryProvider;

  public InstructionButtonModule_ProvideEventManagerServiceSubscriberFactory(
      InstructionButtonModule module, Provider<ServiceSubscriptionFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // Each call fetches a fresh value from factoryProvider and asks the module again. The factory
    // itself keeps no instance.
    return provideEventManagerServiceSubscriber(module, factoryProvider.get());
  }

  public static InstructionButtonModule_ProvideEventManagerServiceSubscriberFactory create(
      InstructionButtonModule module, Provider<ServiceSubscriptionFactory> factoryProvider) {
    return new InstructionButtonModule_ProvideEventManagerServiceSubscriberFactory(module, factoryProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerServiceSubscriber(
      InstructionButtonModule instance, ServiceSubscriptionFactory factory) {
    // A null result from the module fails here with a NullPointerException, before it can reach
    // the subscription manager.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriber(factory));
  }
}
