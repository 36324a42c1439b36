/*
 * Supplies the CallProcessor by resolving a Context, a WebRtcClient, a LoginInterface and a
 * VideoCallDependency. It then forwards them to VideocallSingletonModule.provideCallProcessor. The
 * constructor stores the module and the four providers. get() resolves them at call time, and the
 * static provide method enforces a non-null result. The CallManager factory of the same module can
 * consume this factory's output through its callProcessorProvider.
 */
package ru.gardetra.sbis.videocall.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.data.WebRtcClient;
import ru.gardetra.sbis.videocall.data.telecom.contract.CallProcessor;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class VideocallSingletonModule_ProvideCallProcessor$videocall_releaseFactory implements Factory<CallProcessor> {
  private final VideocallSingletonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WebRtcClient> rtcClientProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  /**
   * Stored like the other providers and only read inside get(), never in the constructor.
   */
  private final Provider<VideoCallDependency> videoCallDependencyProvider;

  public VideocallSingletonModule_ProvideCallProcessor$videocall_releaseFactory(
      VideocallSingletonModule module, Provider<Context> contextProvider,
      Provider<WebRtcClient> rtcClientProvider, Provider<LoginInterface> loginInterfaceProvider,
      Provider<VideoCallDependency> videoCallDependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rtcClientProvider = rtcClientProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.videoCallDependencyProvider = videoCallDependencyProvider;
  }

  @Override
  public CallProcessor get() {
    // Providers are queried in argument order on each call, so every get() obtains fresh values
    // from them unless those providers cache.
    return provideCallProcessor$videocall_release(module, contextProvider.get(), rtcClientProvider.get(), loginInterfaceProvider.get(), videoCallDependencyProvider.get());
  }

  public static VideocallSingletonModule_ProvideCallProcessor$videocall_releaseFactory create(
      VideocallSingletonModule module, Provider<Context> contextProvider,
      Provider<WebRtcClient> rtcClientProvider, Provider<LoginInterface> loginInterfaceProvider,
      Provider<VideoCallDependency> videoCallDependencyProvider) {
    // Creation stores references only; the WebRtcClient and other dependencies stay unresolved
    // until get().
    return new VideocallSingletonModule_ProvideCallProcessor$videocall_releaseFactory(module, contextProvider, rtcClientProvider, loginInterfaceProvider, videoCallDependencyProvider);
  }

  public static CallProcessor provideCallProcessor$videocall_release(VideocallSingletonModule instance,
      Context context, WebRtcClient rtcClient, LoginInterface loginInterface,
      VideoCallDependency videoCallDependency) {
    // Throws NullPointerException if the module returns null, so a null processor cannot reach the
    // call manager.
    return Preconditions.checkNotNullFromProvides(instance.provideCallProcessor$videocall_release(context, rtcClient, loginInterface, videoCallDependency));
  }
}
