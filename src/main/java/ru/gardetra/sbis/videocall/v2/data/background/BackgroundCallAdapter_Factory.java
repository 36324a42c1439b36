/*
 * Produces BackgroundCallAdapter instances for Dagger from four inputs: a Context, a
 * BackgroundCallNotifier, a CallUserActivityReporter and a ParallelCallState. The factory only
 * stores the four Providers. get resolves all of them and hands the values to newInstance, which
 * code that already holds the dependencies can also call directly. create and the public
 * constructor give the same result.
 */
package ru.gardetra.sbis.videocall.v2.data.background;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.parallel.ParallelCallState;

/**
 * The PerApp scope is recorded here only as metadata. get itself never caches, so repeated calls
 * build separate adapters unless the caller wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class BackgroundCallAdapter_Factory implements Factory<BackgroundCallAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BackgroundCallNotifier> notifierProvider;

  private final Provider<CallUserActivityReporter> userActivityReporterProvider;

  private final Provider<ParallelCallState> parallelCallStateProvider;

  public BackgroundCallAdapter_Factory(Provider<Context> contextProvider,
      Provider<BackgroundCallNotifier> notifierProvider,
      Provider<CallUserActivityReporter> userActivityReporterProvider,
      Provider<ParallelCallState> parallelCallStateProvider) {
    this.contextProvider = contextProvider;
    this.notifierProvider = notifierProvider;
    this.userActivityReporterProvider = userActivityReporterProvider;
    this.parallelCallStateProvider = parallelCallStateProvider;
  }

  @Override
  public BackgroundCallAdapter get() {
    // Providers are queried in constructor-argument order, so any side effects of resolving them
    // happen in this order: context, notifier, reporter, then parallel state.
    return newInstance(contextProvider.get(), notifierProvider.get(), userActivityReporterProvider.get(), parallelCallStateProvider.get());
  }

  public static BackgroundCallAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BackgroundCallNotifier> notifierProvider,
      Provider<CallUserActivityReporter> userActivityReporterProvider,
      Provider<ParallelCallState> parallelCallStateProvider) {
    return new BackgroundCallAdapter_Factory(contextProvider, notifierProvider, userActivityReporterProvider, parallelCallStateProvider);
  }

  public static BackgroundCallAdapter newInstance(Context context, BackgroundCallNotifier notifier,
      CallUserActivityReporter userActivityReporter, ParallelCallState parallelCallState) {
    return new BackgroundCallAdapter(context, notifier, userActivityReporter, parallelCallState);
  }
}
