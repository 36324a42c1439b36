/*
 * Supplies the push history report service by calling the module's provider method with a context
 * and a dependency taken from their providers. The component wraps this factory in a caching
 * provider, so get runs once per component. Used on its own, every get call invokes the module
 * method again.
 */
package ru.gardetra.sbis.notification.push_history.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.push_history.contract.PushHistoryDependency;
import ru.gardetra.sbis.notification.push_history.data.PushHistoryReportService;

@ScopeMetadata("ru.gardetra.sbis.notification.push_history.di.PushHistoryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushHistoryModule_ProvidePushHistoryReportService$push_history_releaseFactory implements Factory<PushHistoryReportService> {
  private final PushHistoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PushHistoryDependency> dependencyProvider;

  public PushHistoryModule_ProvidePushHistoryReportService$push_history_releaseFactory(
      PushHistoryModule module, Provider<Context> contextProvider,
      Provider<PushHistoryDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PushHistoryReportService get() {
    // Both providers are read on every call, so they must already be able to supply values when
    // get runs.
    return providePushHistoryReportService$push_history_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static PushHistoryModule_ProvidePushHistoryReportService$push_history_releaseFactory create(
      PushHistoryModule module, Provider<Context> contextProvider,
      Provider<PushHistoryDependency> dependencyProvider) {
    return new PushHistoryModule_ProvidePushHistoryReportService$push_history_releaseFactory(module, contextProvider, dependencyProvider);
  }

  // A static entry point that lets callers holding plain values, rather than providers, reach the
  // module method with the same null check.
  public static PushHistoryReportService providePushHistoryReportService$push_history_release(
      PushHistoryModule instance, Context context, PushHistoryDependency dependency) {
    // Throws a NullPointerException if the module method returns null, because a provided binding
    // must not be null.
    return Preconditions.checkNotNullFromProvides(instance.providePushHistoryReportService$push_history_release(context, dependency));
  }
}
