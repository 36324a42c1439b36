/*
 * Supplies the VideoCallManager by gathering four dependencies and passing them to
 * VideocallSingletonModule.provideCallManager: a CallProcessor, a Reporter, a CallStateHolder and
 * a WebRtcCamera. The WebRtcCamera provider can be the camera factory from CameraModule. The
 * CallProcessor provider can be the call processor factory of the same module, so building a
 * manager may first build those objects. Nothing is resolved until get() is called.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.camera.WebRtcCamera;
import ru.gardetra.sbis.videocall.data.CallStateHolder;
import ru.gardetra.sbis.videocall.data.report.Reporter;
import ru.gardetra.sbis.videocall.data.telecom.contract.CallProcessor;
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class VideocallSingletonModule_ProvideCallManager$videocall_releaseFactory implements Factory<VideoCallManager> {
  private final VideocallSingletonModule module;

  private final Provider<CallProcessor> callProcessorProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<CallStateHolder> callStateHolderProvider;

  /**
   * Typically backed by the CameraModule camera factory, whose own get() in turn pulls a Context
   * and an AppLifecycleTracker.
   */
  private final Provider<WebRtcCamera> cameraProvider;

  public VideocallSingletonModule_ProvideCallManager$videocall_releaseFactory(
      VideocallSingletonModule module, Provider<CallProcessor> callProcessorProvider,
      Provider<Reporter> reporterProvider, Provider<CallStateHolder> callStateHolderProvider,
      Provider<WebRtcCamera> cameraProvider) {
    this.module = module;
    this.callProcessorProvider = callProcessorProvider;
    this.reporterProvider = reporterProvider;
    this.callStateHolderProvider = callStateHolderProvider;
    this.cameraProvider = cameraProvider;
  }

  @Override
  public VideoCallManager get() {
    // Providers are resolved left to right: processor, reporter, state holder, camera. A provider
    // that throws stops the later ones from being queried.
    return provideCallManager$videocall_release(module, callProcessorProvider.get(), reporterProvider.get(), callStateHolderProvider.get(), cameraProvider.get());
  }

  public static VideocallSingletonModule_ProvideCallManager$videocall_releaseFactory create(
      VideocallSingletonModule module, Provider<CallProcessor> callProcessorProvider,
      Provider<Reporter> reporterProvider, Provider<CallStateHolder> callStateHolderProvider,
      Provider<WebRtcCamera> cameraProvider) {
    // Argument order must match the constructor, which has four provider parameters of distinct
    // types.
    return new VideocallSingletonModule_ProvideCallManager$videocall_releaseFactory(module, callProcessorProvider, reporterProvider, callStateHolderProvider, cameraProvider);
  }

  public static VideoCallManager provideCallManager$videocall_release(VideocallSingletonModule instance,
      CallProcessor callProcessor, Reporter reporter, CallStateHolder callStateHolder,
      WebRtcCamera camera) {
    // A null result from the module becomes a NullPointerException, so consumers of
    // VideoCallManager never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideCallManager$videocall_release(callProcessor, reporter, callStateHolder, camera));
  }
}
