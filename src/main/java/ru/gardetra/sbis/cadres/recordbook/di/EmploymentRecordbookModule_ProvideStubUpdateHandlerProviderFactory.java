/*
 * Supplies a StubUpdateHandler by passing a ListViewModel to the module's
 * provideStubUpdateHandlerProvider, mirroring the error handler binding that consumes the same
 * view model type. Each get() pulls the view model from modelProvider and calls the module again,
 * with no caching in the factory.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.handlers.StubUpdateHandler;
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.ListViewModel;

@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookModule_ProvideStubUpdateHandlerProviderFactory implements Factory<StubUpdateHandler> {
  private final EmploymentRecordbookModule module;

  private final Provider<ListViewModel> modelProvider;

  public EmploymentRecordbookModule_ProvideStubUpdateHandlerProviderFactory(
      EmploymentRecordbookModule module, Provider<ListViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StubUpdateHandler get() {
    // The view model is resolved before the module runs, so a failing modelProvider stops the call
    // without reaching the module.
    return provideStubUpdateHandlerProvider(module, modelProvider.get());
  }

  public static EmploymentRecordbookModule_ProvideStubUpdateHandlerProviderFactory create(
      EmploymentRecordbookModule module, Provider<ListViewModel> modelProvider) {
    return new EmploymentRecordbookModule_ProvideStubUpdateHandlerProviderFactory(module, modelProvider);
  }

  public static StubUpdateHandler provideStubUpdateHandlerProvider(
      EmploymentRecordbookModule instance, ListViewModel model) {
    // A null handler from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStubUpdateHandlerProvider(model));
  }
}
