/*
 * Provides ServiceErrorNotifier instances for Dagger, each built from a ControllerEventSender
 * fetched from the stored Provider on every get call. CallCameraAdapter_Factory takes this
 * notifier as its service error input.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceErrorNotifier_Factory implements Factory<ServiceErrorNotifier> {
  private final Provider<ControllerEventSender> senderProvider;

  public ServiceErrorNotifier_Factory(Provider<ControllerEventSender> senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public ServiceErrorNotifier get() {
    return newInstance(senderProvider.get());
  }

  /**
   * Only stores the provider; the sender is not resolved until get is called.
   */
  public static ServiceErrorNotifier_Factory create(
      Provider<ControllerEventSender> senderProvider) {
    return new ServiceErrorNotifier_Factory(senderProvider);
  }

  public static ServiceErrorNotifier newInstance(ControllerEventSender sender) {
    return new ServiceErrorNotifier(sender);
  }
}
