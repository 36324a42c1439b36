/*
 * Builds CallCameraAdapter instances for Dagger out of a WebRtcCamera, a CameraNotifier, a
 * ServiceErrorNotifier and a VirtualBackgroundsStateHolder. Each dependency stays behind its
 * Provider until get runs, which resolves all four and forwards them to newInstance. Callers that
 * already hold the objects can call newInstance directly. The notifier and error-notifier inputs
 * match the types produced by CameraNotifier_Factory and ServiceErrorNotifier_Factory.
 */
package ru.gardetra.sbis.videocall.v2.data.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.camera.WebRtcCamera;
import ru.gardetra.sbis.videocall.v2.data.cpp.ServiceErrorNotifier;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder;

/**
 * Empty scope metadata means the binding is unscoped, so each get call builds a new adapter and
 * queries every provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallCameraAdapter_Factory implements Factory<CallCameraAdapter> {
  private final Provider<WebRtcCamera> cameraProvider;

  private final Provider<CameraNotifier> notifierProvider;

  private final Provider<ServiceErrorNotifier> serviceErrorsProvider;

  private final Provider<VirtualBackgroundsStateHolder> backgroundsStateHolderProvider;

  public CallCameraAdapter_Factory(Provider<WebRtcCamera> cameraProvider,
      Provider<CameraNotifier> notifierProvider,
      Provider<ServiceErrorNotifier> serviceErrorsProvider,
      Provider<VirtualBackgroundsStateHolder> backgroundsStateHolderProvider) {
    this.cameraProvider = cameraProvider;
    this.notifierProvider = notifierProvider;
    this.serviceErrorsProvider = serviceErrorsProvider;
    this.backgroundsStateHolderProvider = backgroundsStateHolderProvider;
  }

  @Override
  public CallCameraAdapter get() {
    return newInstance(cameraProvider.get(), notifierProvider.get(), serviceErrorsProvider.get(), backgroundsStateHolderProvider.get());
  }

  public static CallCameraAdapter_Factory create(Provider<WebRtcCamera> cameraProvider,
      Provider<CameraNotifier> notifierProvider,
      Provider<ServiceErrorNotifier> serviceErrorsProvider,
      Provider<VirtualBackgroundsStateHolder> backgroundsStateHolderProvider) {
    return new CallCameraAdapter_Factory(cameraProvider, notifierProvider, serviceErrorsProvider, backgroundsStateHolderProvider);
  }

  /**
   * Parameter order must match the adapter constructor: camera, notifier, service error notifier,
   * then backgrounds state holder.
   */
  public static CallCameraAdapter newInstance(WebRtcCamera camera, CameraNotifier notifier,
      ServiceErrorNotifier serviceErrorsNotifier,
      VirtualBackgroundsStateHolder backgroundsStateHolder) {
    return new CallCameraAdapter(camera, notifier, serviceErrorsNotifier, backgroundsStateHolder);
  }
}
