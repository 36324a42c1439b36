/*
 * Builds ProximityNotifier objects for Dagger around a ControllerEventSender. The sender is held
 * as a provider and resolved in get, and each call wraps it in a new notifier.
 * ProximityAdapter_Factory receives notifiers from this binding.
 */
package ru.gardetra.sbis.videocall.v2.data.proximity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProximityNotifier_Factory implements Factory<ProximityNotifier> {
  private final Provider<ControllerEventSender> senderProvider;

  public ProximityNotifier_Factory(Provider<ControllerEventSender> senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public ProximityNotifier get() {
    // Takes a fresh value from the sender provider every time, so the notifier gets whatever
    // instance that binding returns.
    return newInstance(senderProvider.get());
  }

  public static ProximityNotifier_Factory create(Provider<ControllerEventSender> senderProvider) {
    return new ProximityNotifier_Factory(senderProvider);
  }

  public static ProximityNotifier newInstance(ControllerEventSender sender) {
    return new ProximityNotifier(sender);
  }
}
