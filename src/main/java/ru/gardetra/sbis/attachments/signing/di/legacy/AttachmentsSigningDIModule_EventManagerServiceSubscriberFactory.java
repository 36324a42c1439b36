/*
 * Dagger factory for the EventManagerServiceSubscriber that takes an Android Context instead of a
 * ViewModelStoreOwner. Each get() reads the Context from its provider and passes it to
 * AttachmentsSigningDIModule.eventManagerServiceSubscriber.
 */
package ru.gardetra.sbis.attachments.signing.di.legacy;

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
@ScopeMetadata("ru.gardetra.sbis.attachments.signing.di.AttachmentsSigningDIScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory implements Factory<EventManagerServiceSubscriber> {
  private final AttachmentsSigningDIModule module;

  private final Provider<Context> contextProvider;

  public AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory(
      AttachmentsSigningDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The context is fetched per call rather than stored, so the provider decides whether the same
    // Context is reused; the component supplies a fixed instance.
    return eventManagerServiceSubscriber(module, contextProvider.get());
  }

  public static AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory create(
      AttachmentsSigningDIModule module, Provider<Context> contextProvider) {
    return new AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory(module, contextProvider);
  }

  public static EventManagerServiceSubscriber eventManagerServiceSubscriber(
      AttachmentsSigningDIModule instance, Context context) {
    // Throws NullPointerException through checkNotNullFromProvides when the module returns null,
    // instead of passing null on to the SubscriptionManager binding.
    return Preconditions.checkNotNullFromProvides(instance.eventManagerServiceSubscriber(context));
  }
}
