/*
 * Creates ControllerEventSender instances for Dagger, each wrapping a CallCppService resolved from
 * the stored Provider when get runs. The sender is the dependency that the notifier factories and
 * ControllerAdapter_Factory in this document request.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no recorded scope, each get call produces a new sender around whatever service the provider
 * returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControllerEventSender_Factory implements Factory<ControllerEventSender> {
  private final Provider<CallCppService> cppServiceProvider;

  public ControllerEventSender_Factory(Provider<CallCppService> cppServiceProvider) {
    this.cppServiceProvider = cppServiceProvider;
  }

  @Override
  public ControllerEventSender get() {
    return newInstance(cppServiceProvider.get());
  }

  public static ControllerEventSender_Factory create(
      Provider<CallCppService> cppServiceProvider) {
    return new ControllerEventSender_Factory(cppServiceProvider);
  }

  public static ControllerEventSender newInstance(CallCppService cppService) {
    return new ControllerEventSender(cppService);
  }
}
