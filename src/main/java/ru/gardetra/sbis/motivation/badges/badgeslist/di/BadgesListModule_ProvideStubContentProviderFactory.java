/*
 * Produces the StubContentProvider of Object used by the paging entity, from a StubUpdateHandler,
 * a ListErrorHandler and a FilterStubHelper. Unlike the other module factories here, get() does
 * not resolve these three; it passes the providers themselves to
 * BadgesListModule.provideStubContentProvider. Building this object therefore does not build the
 * handlers, and the module code decides when each one is fetched. The error handler and filter
 * helper bindings both depend on BadgesListViewModel.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.feature.common.FilterStubHelper;
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesListModule_ProvideStubContentProviderFactory implements Factory<StubContentProvider<Object>> {
  private final BadgesListModule module;

  private final Provider<StubUpdateHandler> stubHandlerProvider;

  private final Provider<ListErrorHandler> errorHandlerProvider;

  private final Provider<FilterStubHelper> filterStubHelperProvider;

  public BadgesListModule_ProvideStubContentProviderFactory(BadgesListModule module,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider,
      Provider<FilterStubHelper> filterStubHelperProvider) {
    this.module = module;
    this.stubHandlerProvider = stubHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.filterStubHelperProvider = filterStubHelperProvider;
  }

  @Override
  public StubContentProvider<Object> get() {
    // There is no provider.get() here, so the handlers, and through two of them the view model,
    // are resolved only when the module's code asks, possibly after this call returns.
    return provideStubContentProvider(module, stubHandlerProvider, errorHandlerProvider, filterStubHelperProvider);
  }

  public static BadgesListModule_ProvideStubContentProviderFactory create(BadgesListModule module,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider,
      Provider<FilterStubHelper> filterStubHelperProvider) {
    return new BadgesListModule_ProvideStubContentProviderFactory(module, stubHandlerProvider, errorHandlerProvider, filterStubHelperProvider);
  }

  public static StubContentProvider<Object> provideStubContentProvider(BadgesListModule instance,
      Provider<StubUpdateHandler> stubHandler, Provider<ListErrorHandler> errorHandler,
      Provider<FilterStubHelper> filterStubHelper) {
    // A null stub provider from the module throws a NullPointerException; nulls that the handler
    // providers may return later are not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideStubContentProvider(stubHandler, errorHandler, filterStubHelper));
  }
}
