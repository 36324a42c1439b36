/*
 * Builds CallEntryFacade objects around a CallRuntime. create() wraps the supplied Provider, and
 * each get() resolves a runtime from it and hands it to newInstance(), which calls the
 * CallEntryFacade constructor.
 */
package ru.gardetra.sbis.videocall.v2.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class CallEntryFacade_Factory implements Factory<CallEntryFacade> {
  private final Provider<CallRuntime> callRuntimeProvider;

  public CallEntryFacade_Factory(Provider<CallRuntime> callRuntimeProvider) {
    this.callRuntimeProvider = callRuntimeProvider;
  }

  @Override
  public CallEntryFacade get() {
    // The runtime is fetched from the Provider at this moment, so whether facades share one
    // CallRuntime depends on how that Provider is scoped.
    return newInstance(callRuntimeProvider.get());
  }

  public static CallEntryFacade_Factory create(Provider<CallRuntime> callRuntimeProvider) {
    return new CallEntryFacade_Factory(callRuntimeProvider);
  }

  public static CallEntryFacade newInstance(CallRuntime callRuntime) {
    return new CallEntryFacade(callRuntime);
  }
}
