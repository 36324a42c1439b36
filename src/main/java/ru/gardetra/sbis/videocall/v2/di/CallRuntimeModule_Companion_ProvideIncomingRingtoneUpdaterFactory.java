/*
 * Provides IncomingRingtoneUpdater through provideIncomingRingtoneUpdater on CallRuntimeModule's
 * companion object. Three providers are held: Context, LoginInterface and VideoCallDependency.
 * get() resolves them in that order and passes them to the static helper, which invokes the module
 * method and fails fast if it returns null. CallSoundAdapter_Factory in this document takes a
 * provider of exactly this type.
 */
package ru.gardetra.sbis.videocall.v2.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.verification_decl.login.LoginInterface;
import ru.gardetra.sbis.videocall.contract.VideoCallDependency;
import ru.gardetra.sbis.videocall.v2.data.sound.ringtone.IncomingRingtoneUpdater;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallRuntimeModule_Companion_ProvideIncomingRingtoneUpdaterFactory implements Factory<IncomingRingtoneUpdater> {
  private final Provider<Context> contextProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<VideoCallDependency> dependencyProvider;

  public CallRuntimeModule_Companion_ProvideIncomingRingtoneUpdaterFactory(
      Provider<Context> contextProvider, Provider<LoginInterface> loginInterfaceProvider,
      Provider<VideoCallDependency> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public IncomingRingtoneUpdater get() {
    // The argument order is context, login interface, dependency, and it must match the parameter
    // list of the module method; all three providers are called on every invocation.
    return provideIncomingRingtoneUpdater(contextProvider.get(), loginInterfaceProvider.get(), dependencyProvider.get());
  }

  public static CallRuntimeModule_Companion_ProvideIncomingRingtoneUpdaterFactory create(
      Provider<Context> contextProvider, Provider<LoginInterface> loginInterfaceProvider,
      Provider<VideoCallDependency> dependencyProvider) {
    return new CallRuntimeModule_Companion_ProvideIncomingRingtoneUpdaterFactory(contextProvider, loginInterfaceProvider, dependencyProvider);
  }

  public static IncomingRingtoneUpdater provideIncomingRingtoneUpdater(Context context,
      LoginInterface loginInterface, VideoCallDependency dependency) {
    // A null from the module method becomes a NullPointerException here, rather than a null
    // updater flowing on to whatever consumes this binding.
    return Preconditions.checkNotNullFromProvides(CallRuntimeModule.Companion.provideIncomingRingtoneUpdater(context, loginInterface, dependency));
  }
}
