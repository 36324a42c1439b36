/*
 * Dagger factory that builds a BackToCallOverlay from a themed context and the CallRuntime. get()
 * takes one value from each provider and forwards them to newInstance. The app-wide scope in the
 * metadata is not applied here. This class keeps no instance, so a single shared overlay depends
 * on the component wrapping this factory in a caching provider.
 */
package ru.gardetra.sbis.videocall.v2.ui.overlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackToCallOverlay_Factory implements Factory<BackToCallOverlay> {
  private final Provider<SbisThemedContext> themedContextProvider;

  private final Provider<CallRuntime> callRuntimeProvider;

  public BackToCallOverlay_Factory(Provider<SbisThemedContext> themedContextProvider,
      Provider<CallRuntime> callRuntimeProvider) {
    this.themedContextProvider = themedContextProvider;
    this.callRuntimeProvider = callRuntimeProvider;
  }

  @Override
  public BackToCallOverlay get() {
    // Providers are read in constructor-argument order, the context first and then the runtime,
    // and both are read again on every call.
    return newInstance(themedContextProvider.get(), callRuntimeProvider.get());
  }

  public static BackToCallOverlay_Factory create(
      Provider<SbisThemedContext> themedContextProvider,
      Provider<CallRuntime> callRuntimeProvider) {
    return new BackToCallOverlay_Factory(themedContextProvider, callRuntimeProvider);
  }

  public static BackToCallOverlay newInstance(SbisThemedContext themedContext,
      CallRuntime callRuntime) {
    return new BackToCallOverlay(themedContext, callRuntime);
  }
}
