/*
 * Supplies the NativeCallConnectionService.Listener binding by passing a TelecomAdapter to
 * CallRuntimeModule's companion method provideNativeCallConnectionListener. get() resolves the
 * adapter from its provider, then the static helper calls the module method and throws if it
 * yields null. TelecomAdapter_Factory in this document constructs the adapter type consumed here.
 */
package ru.gardetra.sbis.videocall.v2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.telecom.NativeCallConnectionService;
import ru.gardetra.sbis.videocall.v2.data.telecom.TelecomAdapter;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallRuntimeModule_Companion_ProvideNativeCallConnectionListenerFactory implements Factory<NativeCallConnectionService.Listener> {
  // Resolved on every get(); the listener is whatever the module method builds from that adapter.
  private final Provider<TelecomAdapter> adapterProvider;

  public CallRuntimeModule_Companion_ProvideNativeCallConnectionListenerFactory(
      Provider<TelecomAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public NativeCallConnectionService.Listener get() {
    return provideNativeCallConnectionListener(adapterProvider.get());
  }

  public static CallRuntimeModule_Companion_ProvideNativeCallConnectionListenerFactory create(
      Provider<TelecomAdapter> adapterProvider) {
    return new CallRuntimeModule_Companion_ProvideNativeCallConnectionListenerFactory(adapterProvider);
  }

  public static NativeCallConnectionService.Listener provideNativeCallConnectionListener(
      TelecomAdapter adapter) {
    // A null result is rejected with a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CallRuntimeModule.Companion.provideNativeCallConnectionListener(adapter));
  }
}
