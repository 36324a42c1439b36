/*
 * Creates the StubContentProvider for Object stubs through the module's
 * provideStubContentProvider, using an error handler source and a StubViewContentFactoryProvider.
 * Unlike the other dependency, the ListErrorHandler is passed on as its Provider rather than as a
 * resolved instance, so building the stub provider does not build the error handler. Only the view
 * content factory provider is resolved in get(), once per call, and a null result is rejected.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.handlers.ListErrorHandler;
import ru.gardetra.sbis.cadres.data.stub.StubViewContentFactoryProvider;
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider;

@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookModule_ProvideStubContentProviderFactory implements Factory<StubContentProvider<Object>> {
  private final EmploymentRecordbookModule module;

  // Kept as a Provider all the way into the module, so the handler is created only when the module
  // calls get() on it, possibly after the stub provider itself already exists.
  private final Provider<ListErrorHandler> errorHandlerProvider;

  private final Provider<StubViewContentFactoryProvider> stubViewContentFactoryProvider;

  public EmploymentRecordbookModule_ProvideStubContentProviderFactory(
      EmploymentRecordbookModule module, Provider<ListErrorHandler> errorHandlerProvider,
      Provider<StubViewContentFactoryProvider> stubViewContentFactoryProvider) {
    this.module = module;
    this.errorHandlerProvider = errorHandlerProvider;
    this.stubViewContentFactoryProvider = stubViewContentFactoryProvider;
  }

  @Override
  public StubContentProvider<Object> get() {
    // Note that errorHandlerProvider is passed without get() while the other dependency is
    // resolved; changing this would force the error handler, and whatever it depends on, to be
    // built up front.
    return provideStubContentProvider(module, errorHandlerProvider, stubViewContentFactoryProvider.get());
  }

  public static EmploymentRecordbookModule_ProvideStubContentProviderFactory create(
      EmploymentRecordbookModule module, Provider<ListErrorHandler> errorHandlerProvider,
      Provider<StubViewContentFactoryProvider> stubViewContentFactoryProvider) {
    return new EmploymentRecordbookModule_ProvideStubContentProviderFactory(module, errorHandlerProvider, stubViewContentFactoryProvider);
  }

  public static StubContentProvider<Object> provideStubContentProvider(
      EmploymentRecordbookModule instance, Provider<ListErrorHandler> errorHandlerProvider,
      StubViewContentFactoryProvider stubViewContentFactoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStubContentProvider(errorHandlerProvider, stubViewContentFactoryProvider));
  }
}
