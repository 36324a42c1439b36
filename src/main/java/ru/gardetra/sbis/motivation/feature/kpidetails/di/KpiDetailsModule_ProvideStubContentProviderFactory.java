/*
 * Supplies the StubContentProvider for the KPI details list from a stub update handler and a list
 * error handler. Unlike the other inputs in this module, the two handlers are passed to
 * provideStubContentProvider as Provider objects rather than as resolved values. So get() builds
 * neither handler, and when or whether they are resolved is left to the module's code.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler;
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler;

@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
public final class KpiDetailsModule_ProvideStubContentProviderFactory implements Factory<StubContentProvider<Object>> {
  private final KpiDetailsModule module;

  /**
   * Provider of the StubUpdateHandler, whose own factory builds it from the view model.
   */
  private final Provider<StubUpdateHandler> stubHandlerProvider;

  /**
   * Provider of the ListErrorHandler, also derived from the view model.
   */
  private final Provider<ListErrorHandler> errorHandlerProvider;

  public KpiDetailsModule_ProvideStubContentProviderFactory(KpiDetailsModule module,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.stubHandlerProvider = stubHandlerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StubContentProvider<Object> get() {
    // No get() is called on either provider here, so building the stub content provider does not
    // construct the view model through the handlers.
    return provideStubContentProvider(module, stubHandlerProvider, errorHandlerProvider);
  }

  public static KpiDetailsModule_ProvideStubContentProviderFactory create(KpiDetailsModule module,
      Provider<StubUpdateHandler> stubHandlerProvider,
      Provider<ListErrorHandler> errorHandlerProvider) {
    return new KpiDetailsModule_ProvideStubContentProviderFactory(module, stubHandlerProvider, errorHandlerProvider);
  }

  public static StubContentProvider<Object> provideStubContentProvider(KpiDetailsModule module,
      Provider<StubUpdateHandler> stubHandlerProvider, Provider<ListErrorHandler> errorHandlerProvider) {
    // Only the returned StubContentProvider is null-checked; a handler that later resolves to null
    // is not caught here.
    return Preconditions.checkNotNullFromProvides(module.provideStubContentProvider(stubHandlerProvider, errorHandlerProvider));
  }
}
