/*
 * Dagger factory that obtains an EventManagerServiceSubscriber from AttachmentsSigningDIModule. On
 * each get() it passes the module the ViewModelStoreOwner taken from the supplied provider. The
 * static method lets a component call the module without building a factory object.
 */
package ru.gardetra.sbis.attachments.signing.di;

import androidx.lifecycle.ViewModelStoreOwner;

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

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory(
      AttachmentsSigningDIModule module, Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public EventManagerServiceSubscriber get() {
    // The owner is fetched per call rather than stored, so the provider decides whether the same
    // owner is reused; the component supplies a fixed instance.
    return eventManagerServiceSubscriber(module, storeOwnerProvider.get());
  }

  public static AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory create(
      AttachmentsSigningDIModule module, Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new AttachmentsSigningDIModule_EventManagerServiceSubscriberFactory(module, storeOwnerProvider);
  }

  public static EventManagerServiceSubscriber eventManagerServiceSubscriber(
      AttachmentsSigningDIModule instance, ViewModelStoreOwner storeOwner) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. A missing
    // subscriber therefore fails here, at resolution time, not later inside the
    // SubscriptionManager that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.eventManagerServiceSubscriber(storeOwner));
  }
}
