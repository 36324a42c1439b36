/*
 * Builds the EventManagerServiceSubscriber from AttachmentsLoadingDIModule, which needs an Android
 * Context to do so. get() reads the Context from contextProvider at call time and passes it to the
 * static eventManagerServiceSubscriber(). That method calls the module and null-checks the result.
 * create() only pairs the module with the Context provider, so no Context is read before the first
 * get().
 */
package ru.gardetra.sbis.attachments.loading.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;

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
public final class AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final AttachmentsLoadingDIModule module;

  // Kept as a Provider so the Context is resolved on each get(), not when the factory is built.
  private final Provider<Context> contextProvider;

  public AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory(AttachmentsLoadingDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // Each call asks the module for a subscriber anew, and nothing is cached in this factory.
    return eventManagerServiceSubscriber(module, contextProvider.get());
  }

  public static AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory create(AttachmentsLoadingDIModule module, Provider<Context> contextProvider) {
    return new AttachmentsLoadingDIModule_EventManagerServiceSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber eventManagerServiceSubscriber(AttachmentsLoadingDIModule instance, Context context) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.eventManagerServiceSubscriber(context));
  }
}
