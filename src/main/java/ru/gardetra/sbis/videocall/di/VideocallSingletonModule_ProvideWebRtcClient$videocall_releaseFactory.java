/*
 * Builds a WebRtcClient by taking twelve collaborators from their providers and passing them, with
 * the module, to the module's own provide method. The constructor only stores the providers.
 * Nothing is resolved until get runs, and every get call asks all twelve providers again. The
 * static create and provide methods let other graph code build this factory, or call the module
 * with values it already holds. The scope metadata records PerApp, but this class keeps no
 * instance itself, so any reuse of one client depends on how the caller wraps the factory.
 */
package ru.gardetra.sbis.videocall.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.videocall.camera.WebRtcCamera;
import ru.gardetra.sbis.videocall.data.CallStateHolder;
import ru.gardetra.sbis.videocall.data.WebRtcClient;
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler;
import ru.gardetra.sbis.videocall.data.interactor.ProfileLoadInteractor;
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController;
import ru.gardetra.sbis.videocall.generated.IVideocallReportController;
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller;
import ru.gardetra.sbis.videocall.generated.VideocallService;
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideocallSingletonModule_ProvideWebRtcClient$videocall_releaseFactory implements Factory<WebRtcClient> {
  // Receiver for the real construction call; the same module object is used on every get, so any
  // state it keeps is shared across all clients it builds.
  private final VideocallSingletonModule module;

  // This and the next two providers yield DependencyProvider wrappers rather than the services
  // themselves; the wrappers are handed to the module unopened, so the services are not fetched
  // here.
  private final Provider<DependencyProvider<VideocallService>> videocallServiceProvider;

  private final Provider<DependencyProvider<IVideocallcontroller>> videocallControllerProvider;

  private final Provider<DependencyProvider<IVideocallReportController>> reportControllerProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<ProfileLoadInteractor> profileLoaderProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<CallErrorHandler> errorHandlerProvider;

  private final Provider<CallStateHolder> callStateHolderProvider;

  private final Provider<TelemetryController> telemetryControllerProvider;

  private final Provider<VirtualBackgroundsStateHolder> backgroundsStateHolderProvider;

  private final Provider<WebRtcCamera> cameraProvider;

  // Only stores references and calls no provider, so creating the factory cannot fail because a
  // dependency is missing; such failures show up on the first get.
  public VideocallSingletonModule_ProvideWebRtcClient$videocall_releaseFactory(
      VideocallSingletonModule module,
      Provider<DependencyProvider<VideocallService>> videocallServiceProvider,
      Provider<DependencyProvider<IVideocallcontroller>> videocallControllerProvider,
      Provider<DependencyProvider<IVideocallReportController>> reportControllerProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<ProfileLoadInteractor> profileLoaderProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<CallErrorHandler> errorHandlerProvider,
      Provider<CallStateHolder> callStateHolderProvider,
      Provider<TelemetryController> telemetryControllerProvider,
      Provider<VirtualBackgroundsStateHolder> backgroundsStateHolderProvider,
      Provider<WebRtcCamera> cameraProvider) {
    this.module = module;
    this.videocallServiceProvider = videocallServiceProvider;
    this.videocallControllerProvider = videocallControllerProvider;
    this.reportControllerProvider = reportControllerProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.profileLoaderProvider = profileLoaderProvider;
    this.resourceProvider = resourceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.callStateHolderProvider = callStateHolderProvider;
    this.telemetryControllerProvider = telemetryControllerProvider;
    this.backgroundsStateHolderProvider = backgroundsStateHolderProvider;
    this.cameraProvider = cameraProvider;
  }

  @Override
  public WebRtcClient get() {
    // Providers are called left to right in argument order, once each per call; an exception from
    // any of them stops the call before the module runs, and an unscoped provider yields a fresh
    // object each time.
    return provideWebRtcClient$videocall_release(module, videocallServiceProvider.get(), videocallControllerProvider.get(), reportControllerProvider.get(), loginInterfaceProvider.get(), profileLoaderProvider.get(), resourceProvider.get(), networkUtilsProvider.get(), errorHandlerProvider.get(), callStateHolderProvider.get(), telemetryControllerProvider.get(), backgroundsStateHolderProvider.get(), cameraProvider.get());
  }

  // Same result as calling the constructor; it exists so graph code can build the factory through
  // a static method.
  public static VideocallSingletonModule_ProvideWebRtcClient$videocall_releaseFactory create(
      VideocallSingletonModule module,
      Provider<DependencyProvider<VideocallService>> videocallServiceProvider,
      Provider<DependencyProvider<IVideocallcontroller>> videocallControllerProvider,
      Provider<DependencyProvider<IVideocallReportController>> reportControllerProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<ProfileLoadInteractor> profileLoaderProvider,
      Provider<ResourceProvider> resourceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<CallErrorHandler> errorHandlerProvider,
      Provider<CallStateHolder> callStateHolderProvider,
      Provider<TelemetryController> telemetryControllerProvider,
      Provider<VirtualBackgroundsStateHolder> backgroundsStateHolderProvider,
      Provider<WebRtcCamera> cameraProvider) {
    return new VideocallSingletonModule_ProvideWebRtcClient$videocall_releaseFactory(module, videocallServiceProvider, videocallControllerProvider, reportControllerProvider, loginInterfaceProvider, profileLoaderProvider, resourceProvider, networkUtilsProvider, errorHandlerProvider, callStateHolderProvider, telemetryControllerProvider, backgroundsStateHolderProvider, cameraProvider);
  }

  // Static path for callers that already hold resolved values, skipping the providers entirely;
  // the argument order must match the module method's parameter order exactly.
  public static WebRtcClient provideWebRtcClient$videocall_release(VideocallSingletonModule instance,
      DependencyProvider<VideocallService> videocallService,
      DependencyProvider<IVideocallcontroller> videocallController,
      DependencyProvider<IVideocallReportController> reportController,
      LoginInterface loginInterface, ProfileLoadInteractor profileLoader,
      ResourceProvider resourceProvider, NetworkUtils networkUtils,
      CallErrorHandler errorHandler, CallStateHolder callStateHolder,
      TelemetryController telemetryController, VirtualBackgroundsStateHolder backgroundsStateHolder,
      WebRtcCamera camera) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so neither
    // this method nor get ever hands out a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideWebRtcClient$videocall_release(videocallService, videocallController, reportController, loginInterface, profileLoader, resourceProvider, networkUtils, errorHandler, callStateHolder, telemetryController, backgroundsStateHolder, camera));
  }
}
