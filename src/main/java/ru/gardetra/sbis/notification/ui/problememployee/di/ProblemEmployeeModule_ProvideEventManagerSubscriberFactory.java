/*
 * Supplies the EventManagerServiceSubscriber: get pulls a ServiceSubscriptionFactory from its
 * provider at call time and passes it to the static provideEventManagerSubscriber, which calls the
 * module and rejects a null result.
 */
package ru.gardetra.sbis.notification.ui.problememployee.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;

/**
 * The component wraps this in DoubleCheck, so one subscriber exists per component and the
 * subscription manager built from it shares it.
 */
@ScopeMetadata("ru.gardetra.sbis.notification.ui.problememployee.di.ProblemEmployeeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProblemEmployeeModule_ProvideEventManagerSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final ProblemEmployeeModule module;

  private final Provider<ServiceSubscriptionFactory> factoryProvider;

  public ProblemEmployeeModule_ProvideEventManagerSubscriberFactory(ProblemEmployeeModule module, Provider<ServiceSubscriptionFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The factory provider here reaches the singleton component on every call; since this get runs
    // once under DoubleCheck, that lookup happens once.
    return provideEventManagerSubscriber(module, factoryProvider.get());
  }

  public static ProblemEmployeeModule_ProvideEventManagerSubscriberFactory create(ProblemEmployeeModule module, Provider<ServiceSubscriptionFactory> factoryProvider) {
    return new ProblemEmployeeModule_ProvideEventManagerSubscriberFactory(module, factoryProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerSubscriber(ProblemEmployeeModule instance, ServiceSubscriptionFactory factory) {
    // A null from the module throws NullPointerException here instead of reaching the subscription
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber(factory));
  }
}
