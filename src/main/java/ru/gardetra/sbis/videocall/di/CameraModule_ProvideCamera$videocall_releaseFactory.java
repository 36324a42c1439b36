/*
 * Builds the per-app WebRtcCamera by fetching a Context and an AppLifecycleTracker from their
 * providers and handing both to CameraModule.provideCamera. A dependency graph either calls create
 * and then get(), or calls the static provide method directly with ready arguments. The PerApp
 * scope metadata only labels the binding; this class itself returns whatever the module builds on
 * each call.
 */
package ru.gardetra.sbis.videocall.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.videocall.camera.WebRtcCamera;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CameraModule_ProvideCamera$videocall_releaseFactory implements Factory<WebRtcCamera> {
  private final CameraModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppLifecycleTracker> lifecycleTrackerProvider;

  public CameraModule_ProvideCamera$videocall_releaseFactory(CameraModule module,
      Provider<Context> contextProvider, Provider<AppLifecycleTracker> lifecycleTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
  }

  @Override
  public WebRtcCamera get() {
    // Dependencies are resolved on every get() call, not in the constructor, so creating the
    // factory builds nothing.
    return provideCamera$videocall_release(module, contextProvider.get(), lifecycleTrackerProvider.get());
  }

  public static CameraModule_ProvideCamera$videocall_releaseFactory create(CameraModule module,
      Provider<Context> contextProvider, Provider<AppLifecycleTracker> lifecycleTrackerProvider) {
    return new CameraModule_ProvideCamera$videocall_releaseFactory(module, contextProvider, lifecycleTrackerProvider);
  }

  public static WebRtcCamera provideCamera$videocall_release(CameraModule instance, Context context,
      AppLifecycleTracker lifecycleTracker) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null camera.
    return Preconditions.checkNotNullFromProvides(instance.provideCamera$videocall_release(context, lifecycleTracker));
  }
}
