/*
 * Supplies an EventManagerServiceSubscriber that the module builds from a Context. get reads the
 * context from its provider and calls the static helper, while the component calls that helper
 * directly with its own context. The binding carries no scope.
 */
package ru.gardetra.sbis.motivation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationModule_ProvideEventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final MotivationModule module;

  private final Provider<Context> contextProvider;

  public MotivationModule_ProvideEventManagerServiceSubscriberFactory(MotivationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The context provider is queried on every get, so each result is built from the context
    // returned at that call.
    return provideEventManagerServiceSubscriber(module, contextProvider.get());
  }

  public static MotivationModule_ProvideEventManagerServiceSubscriberFactory create(
      MotivationModule module, Provider<Context> contextProvider) {
    return new MotivationModule_ProvideEventManagerServiceSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber provideEventManagerServiceSubscriber(
      MotivationModule instance, Context context) {
    // A null from the module becomes a NullPointerException here, rather than a null handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManagerServiceSubscriber(context));
  }
}
