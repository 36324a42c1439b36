/*
 * Builds the stub content provider for the selector list. It hands three helper providers to
 * PivAndFundsCommonModule: the filter stub helper, the stub update handler and the error handler.
 * The helpers are passed on as providers, not resolved, so the module decides when and how often
 * each one is obtained. Every get() calls the module again, and this factory keeps no built
 * instance of its own.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FilterStubHelper;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.FundsListErrorHandler;
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.StubFundsUpdateHandler;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class PivAndFundsCommonModule_ProvideStubContentProviderFactory implements Factory<StubContentProvider<Object>> {
  private final PivAndFundsCommonModule module;

  /**
   * Forwarded unresolved, like the two handler providers below, so this factory never creates a
   * FilterStubHelper itself.
   */
  private final Provider<FilterStubHelper> filterStubHelperProvider;

  private final Provider<StubFundsUpdateHandler> stubHandlerProvider;

  private final Provider<FundsListErrorHandler> errorHandlerProvider;

  public PivAndFundsCommonModule_ProvideStubContentProviderFactory(PivAndFundsCommonModule module,
      Provider<FilterStubHelper> filterStubHelperProvider,
      Provider<StubFundsUpdateHandler> stubHandlerProvider,
      Provider<FundsListErrorHandler> errorHandlerProvider) {
    // The constructor only stores references, and nothing is resolved until get() runs.
    this.module = module;
    this.filterStubHelperProvider = filterStubHelperProvider;
    this.stubHandlerProvider = stubHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StubContentProvider<Object> get() {
    // No provider is called before delegating, unlike the other factories here, so a helper is
    // built only if and when the module's code asks for it.
    return provideStubContentProvider(module, filterStubHelperProvider, stubHandlerProvider, errorHandlerProvider);
  }

  /**
   * Static creation path that stores the same four references as the constructor.
   */
  public static PivAndFundsCommonModule_ProvideStubContentProviderFactory create(
      PivAndFundsCommonModule module, Provider<FilterStubHelper> filterStubHelperProvider,
      Provider<StubFundsUpdateHandler> stubHandlerProvider,
      Provider<FundsListErrorHandler> errorHandlerProvider) {
    return new PivAndFundsCommonModule_ProvideStubContentProviderFactory(module, filterStubHelperProvider, stubHandlerProvider, errorHandlerProvider);
  }

  public static StubContentProvider<Object> provideStubContentProvider(
      PivAndFundsCommonModule module, Provider<FilterStubHelper> filterStubHelperProvider,
      Provider<StubFundsUpdateHandler> stubHandlerProvider,
      Provider<FundsListErrorHandler> errorHandlerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing provider fails here at injection time instead of reaching the list code.
    return Preconditions.checkNotNullFromProvides(module.provideStubContentProvider(filterStubHelperProvider, stubHandlerProvider, errorHandlerProvider));
  }
}
