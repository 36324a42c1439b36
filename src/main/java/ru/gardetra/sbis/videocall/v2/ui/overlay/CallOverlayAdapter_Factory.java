/*
 * Dagger factory that builds a CallOverlayAdapter from an Android Context, the
 * ResumedActivityHolder and the ParallelCallState. The three providers are stored unchanged and
 * read only inside get(), which passes one value from each to newInstance in that order. No
 * instance is kept here, so every get() builds a new adapter, and the app-wide scope in the
 * metadata must be enforced by the component. If the holder provider were unscoped, each adapter
 * would receive its own new ResumedActivityHolder.
 */
package ru.gardetra.sbis.videocall.v2.ui.overlay;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.parallel.ParallelCallState;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CallOverlayAdapter_Factory implements Factory<CallOverlayAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ResumedActivityHolder> resumedActivityHolderProvider;

  private final Provider<ParallelCallState> parallelCallStateProvider;

  public CallOverlayAdapter_Factory(Provider<Context> contextProvider,
      Provider<ResumedActivityHolder> resumedActivityHolderProvider,
      Provider<ParallelCallState> parallelCallStateProvider) {
    this.contextProvider = contextProvider;
    this.resumedActivityHolderProvider = resumedActivityHolderProvider;
    this.parallelCallStateProvider = parallelCallStateProvider;
  }

  @Override
  public CallOverlayAdapter get() {
    // All three values are resolved on each call, so every new adapter gets whatever the providers
    // return at that moment.
    return newInstance(contextProvider.get(), resumedActivityHolderProvider.get(), parallelCallStateProvider.get());
  }

  public static CallOverlayAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ResumedActivityHolder> resumedActivityHolderProvider,
      Provider<ParallelCallState> parallelCallStateProvider) {
    return new CallOverlayAdapter_Factory(contextProvider, resumedActivityHolderProvider, parallelCallStateProvider);
  }

  public static CallOverlayAdapter newInstance(Context context,
      ResumedActivityHolder resumedActivityHolder, ParallelCallState parallelCallState) {
    return new CallOverlayAdapter(context, resumedActivityHolder, parallelCallState);
  }
}
