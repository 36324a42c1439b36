/*
 * Supplies AnalyticsUtil to the component by delegating to CommunicatorCommonModule's provide
 * method and rejecting a null result. get() calls the module anew on every invocation; the static
 * methods expose the same step without an instance.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil;

/**
 * Marks the binding as CommunicatorCommonScope, so the component keeps one AnalyticsUtil per
 * instance rather than calling get() on each request.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideAnalyticsUtil$communicator_common_releaseFactory implements Factory<AnalyticsUtil> {
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideAnalyticsUtil$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsUtil get() {
    return provideAnalyticsUtil$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideAnalyticsUtil$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    return new CommunicatorCommonModule_ProvideAnalyticsUtil$communicator_common_releaseFactory(module);
  }

  public static AnalyticsUtil provideAnalyticsUtil$communicator_common_release(
      CommunicatorCommonModule instance) {
    // Throws NullPointerException when the module returns null, since the binding is declared
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsUtil$communicator_common_release());
  }
}
