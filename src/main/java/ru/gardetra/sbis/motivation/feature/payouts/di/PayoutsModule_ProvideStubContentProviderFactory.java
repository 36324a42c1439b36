/*
 * Dagger factory for the StubContentProvider, which PayoutsModule builds from a StubUpdateHandler
 * and a ListErrorHandler. Unlike the sibling factories, it forwards the two Provider objects
 * themselves rather than their values, so this get() builds neither handler. When, or whether,
 * they are resolved is up to the module's method. The StubUpdateHandler depends on
 * PayoutsViewModel, so this get() by itself does not trigger building the view model either.
 */
package ru.gardetra.sbis.motivation.feature.payouts.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PayoutsModule_ProvideStubContentProviderFactory implements Factory<StubContentProvider<Object>> {
  private final PayoutsModule module;

  private final Provider<StubUpdateHandler> stubHandlerProvider;

  private final Provider<ListErrorHandler> errorHandlerProvider;

  public PayoutsModule_ProvideStubContentProviderFactory(PayoutsModule module,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.stubHandlerProvider = stubHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StubContentProvider<Object> get() {
    // The providers are passed unresolved. Each call builds a new StubContentProvider through the
    // module.
    return provideStubContentProvider(module, stubHandlerProvider, errorHandlerProvider)
    ;
  }

  public static PayoutsModule_ProvideStubContentProviderFactory create(PayoutsModule module,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider) {
    return new PayoutsModule_ProvideStubContentProviderFactory(module, stubHandlerProvider, errorHandlerProvider);
  }

  public static StubContentProvider<Object> provideStubContentProvider(PayoutsModule instance,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStubContentProvider(stubHandlerProvider, errorHandlerProvider));
  }
}
