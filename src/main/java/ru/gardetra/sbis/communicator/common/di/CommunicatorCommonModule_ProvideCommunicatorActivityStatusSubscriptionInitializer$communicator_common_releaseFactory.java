/*
 * Supplies a CommunicatorActivityStatusSubscriptionInitializer by asking a
 * CommunicatorCommonModule for one. It takes no inputs from the graph besides the module. The
 * returned object is checked for null.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.common.util.CommunicatorActivityStatusSubscriptionInitializer;

/**
 * The scope named here is recorded only as metadata. This class does not enforce it and does not
 * reuse a result between get() calls.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideCommunicatorActivityStatusSubscriptionInitializer$communicator_common_releaseFactory implements Factory<CommunicatorActivityStatusSubscriptionInitializer> {
  // Module instance shared by all calls to get(); it is fixed once the factory is built.
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideCommunicatorActivityStatusSubscriptionInitializer$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public CommunicatorActivityStatusSubscriptionInitializer get() {
    // Each call goes back to the module, so whether callers share one initializer depends on the
    // module method, not on this class.
    return provideCommunicatorActivityStatusSubscriptionInitializer$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideCommunicatorActivityStatusSubscriptionInitializer$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    // Equivalent to the constructor, without checking the module for null.
    return new CommunicatorCommonModule_ProvideCommunicatorActivityStatusSubscriptionInitializer$communicator_common_releaseFactory(module);
  }

  public static CommunicatorActivityStatusSubscriptionInitializer provideCommunicatorActivityStatusSubscriptionInitializer$communicator_common_release(
      CommunicatorCommonModule instance) {
    // A null initializer from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicatorActivityStatusSubscriptionInitializer$communicator_common_release());
  }
}
