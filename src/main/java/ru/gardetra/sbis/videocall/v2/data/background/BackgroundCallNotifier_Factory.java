/*
 * Creates BackgroundCallNotifier instances for Dagger, each holding a ControllerEventSender
 * resolved from the stored Provider on every get call. This is the notifier type that
 * BackgroundCallAdapter_Factory takes through its notifier provider.
 */
package ru.gardetra.sbis.videocall.v2.data.background;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BackgroundCallNotifier_Factory implements Factory<BackgroundCallNotifier> {
  private final Provider<ControllerEventSender> senderProvider;

  public BackgroundCallNotifier_Factory(Provider<ControllerEventSender> senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public BackgroundCallNotifier get() {
    return newInstance(senderProvider.get());
  }

  /**
   * create and the constructor are interchangeable, and neither touches the provider, so resolving
   * the sender is put off until get.
   */
  public static BackgroundCallNotifier_Factory create(
      Provider<ControllerEventSender> senderProvider) {
    return new BackgroundCallNotifier_Factory(senderProvider);
  }

  public static BackgroundCallNotifier newInstance(ControllerEventSender sender) {
    return new BackgroundCallNotifier(sender);
  }
}
