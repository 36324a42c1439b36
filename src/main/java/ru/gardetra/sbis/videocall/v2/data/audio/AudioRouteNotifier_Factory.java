/*
 * Supplies AudioRouteNotifier instances for Dagger, each wrapping a ControllerEventSender taken
 * from the injected Provider. Because this factory is itself a Provider, it can feed the notifier
 * provider of AudioRouteAdapter_Factory.
 */
package ru.gardetra.sbis.videocall.v2.data.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender;

/**
 * No scope is recorded, so each get call yields a new notifier and asks the sender provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioRouteNotifier_Factory implements Factory<AudioRouteNotifier> {
  private final Provider<ControllerEventSender> senderProvider;

  public AudioRouteNotifier_Factory(Provider<ControllerEventSender> senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public AudioRouteNotifier get() {
    return newInstance(senderProvider.get());
  }

  public static AudioRouteNotifier_Factory create(
      Provider<ControllerEventSender> senderProvider) {
    return new AudioRouteNotifier_Factory(senderProvider);
  }

  public static AudioRouteNotifier newInstance(ControllerEventSender sender) {
    return new AudioRouteNotifier(sender);
  }
}
