/*
 * Supplies CameraNotifier instances for Dagger, each built around the ControllerEventSender that
 * the stored Provider returns when get is called. This factory can in turn back the notifier
 * provider of CallCameraAdapter_Factory.
 */
package ru.gardetra.sbis.videocall.v2.data.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.cpp.ControllerEventSender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraNotifier_Factory implements Factory<CameraNotifier> {
  private final Provider<ControllerEventSender> senderProvider;

  public CameraNotifier_Factory(Provider<ControllerEventSender> senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public CameraNotifier get() {
    return newInstance(senderProvider.get());
  }

  public static CameraNotifier_Factory create(Provider<ControllerEventSender> senderProvider) {
    return new CameraNotifier_Factory(senderProvider);
  }

  /**
   * The direct construction path that get uses; it takes an already resolved sender and does no
   * lookup of its own.
   */
  public static CameraNotifier newInstance(ControllerEventSender sender) {
    return new CameraNotifier(sender);
  }
}
