/*
 * Supplies a ListErrorHandler by handing a ListViewModel to the module's
 * provideListErrorHandlerProvider method and rejecting a null result. get() pulls a view model
 * from modelProvider on every call and keeps no instance of its own, so any reuse across calls
 * depends on the provider and on whatever wraps this factory.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.handlers.ListErrorHandler;
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.ListViewModel;

@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookModule_ProvideListErrorHandlerProviderFactory implements Factory<ListErrorHandler> {
  private final EmploymentRecordbookModule module;

  private final Provider<ListViewModel> modelProvider;

  public EmploymentRecordbookModule_ProvideListErrorHandlerProviderFactory(
      EmploymentRecordbookModule module, Provider<ListViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListErrorHandler get() {
    // The view model is resolved before the module call, so if modelProvider.get() throws, the
    // module method never runs.
    return provideListErrorHandlerProvider(module, modelProvider.get());
  }

  public static EmploymentRecordbookModule_ProvideListErrorHandlerProviderFactory create(
      EmploymentRecordbookModule module, Provider<ListViewModel> modelProvider) {
    return new EmploymentRecordbookModule_ProvideListErrorHandlerProviderFactory(module, modelProvider);
  }

  public static ListErrorHandler provideListErrorHandlerProvider(EmploymentRecordbookModule instance,
      ListViewModel model) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideListErrorHandlerProvider(model));
  }
}
