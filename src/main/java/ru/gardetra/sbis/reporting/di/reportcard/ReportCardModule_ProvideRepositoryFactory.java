/*
 * Dagger factory for the report repository. get() resolves context, the native core holder for
 * DatabaseDelegate, and network utilities from their providers, then calls
 * ReportCardModule.provideRepository through the static proxy, which rejects a null result. In the
 * component these three providers forward to the parent ReportingSingletonComponent, and the
 * factory itself is wrapped in DoubleCheck, so the repository is built once and passed to the
 * interactor.
 */
package ru.gardetra.sbis.reporting.di.reportcard;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.reporting.data.DatabaseDelegate;
import ru.gardetra.sbis.reporting.data.repository.ReportRepository;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.reportcard.ReportCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportCardModule_ProvideRepositoryFactory implements Factory<ReportRepository> {
  private final ReportCardModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public ReportCardModule_ProvideRepositoryFactory(ReportCardModule module,
      Provider<Context> contextProvider,
      Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nativeCoreProvider = nativeCoreProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public ReportRepository get() {
    // Each get() asks all three providers again. Since the component's adapters do not cache,
    // calling this factory unwrapped would query the parent component three times per call.
    return provideRepository(module, contextProvider.get(), nativeCoreProvider.get(), networkUtilsProvider.get());
  }

  public static ReportCardModule_ProvideRepositoryFactory create(ReportCardModule module,
      Provider<Context> contextProvider,
      Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new ReportCardModule_ProvideRepositoryFactory(module, contextProvider, nativeCoreProvider, networkUtilsProvider);
  }

  /**
   * Proxies {@link ReportCardModule#provideRepository(Context,DependencyProvider,NetworkUtils)}.
   */
  public static ReportRepository provideRepository(ReportCardModule module, Context context,
      DependencyProvider<DatabaseDelegate> nativeCore, NetworkUtils networkUtils) {
    // A null from provideRepository throws NullPointerException here, so the interactor factory
    // never receives a missing repository.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(context, nativeCore, networkUtils));
  }
}
