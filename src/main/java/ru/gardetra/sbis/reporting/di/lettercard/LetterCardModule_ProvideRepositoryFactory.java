/*
 * Builds the reporting repository from a Context, a DependencyProvider of DatabaseDelegate and
 * NetworkUtils, all taken from providers when get is called and passed to the module's
 * provideRepository. In the component all three are uncached adapters over the singleton
 * component. This factory sits behind a DoubleCheck wrapper, so those adapters are called only
 * once, when the interactor first asks for the repository.
 */
package ru.gardetra.sbis.reporting.di.lettercard;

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
import ru.gardetra.sbis.reporting.data.repository.BaseReportingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.reporting.di.lettercard.LetterCardScope")
public final class LetterCardModule_ProvideRepositoryFactory implements Factory<BaseReportingRepository> {
  private final LetterCardModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public LetterCardModule_ProvideRepositoryFactory(LetterCardModule module,
      Provider<Context> contextProvider,
      Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nativeCoreProvider = nativeCoreProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public BaseReportingRepository get() {
    // Resolution order is context, then native core, then network utilities; if the singleton
    // component returns null for one of them, its adapter throws before the later ones are
    // fetched.
    return provideRepository(module, contextProvider.get(), nativeCoreProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Equivalent to the constructor; used by the component during wiring and calls none of the
   * providers.
   */
  public static LetterCardModule_ProvideRepositoryFactory create(LetterCardModule module,
      Provider<Context> contextProvider,
      Provider<DependencyProvider<DatabaseDelegate>> nativeCoreProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new LetterCardModule_ProvideRepositoryFactory(module, contextProvider, nativeCoreProvider, networkUtilsProvider);
  }

  public static BaseReportingRepository provideRepository(LetterCardModule instance,
      Context context, DependencyProvider<DatabaseDelegate> nativeCore,
      NetworkUtils networkUtils) {
    // A null repository from the module fails here with a NullPointerException instead of reaching
    // the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(context, nativeCore, networkUtils));
  }
}
