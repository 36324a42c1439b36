/*
 * Supplies the ListErrorHandler that EmploymentRecordbookModule builds around the record book view
 * model. The view model arrives through a Provider that is read only inside get, which lets the
 * component pass in a delegate that is not yet filled when this factory is created. A null handler
 * from the module is rejected with an exception.
 */
package ru.gardetra.sbis.cadres.features.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.data.handlers.ListErrorHandler;
import ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.EmploymentRecordbookViewModel;

@ScopeMetadata("ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EmploymentRecordbookModule_ProvideListErrorHandlerProviderFactory implements Factory<ListErrorHandler> {
  private final EmploymentRecordbookModule module;

  private final Provider<EmploymentRecordbookViewModel> modelProvider;

  public EmploymentRecordbookModule_ProvideListErrorHandlerProviderFactory(
      EmploymentRecordbookModule module,
      Provider<EmploymentRecordbookViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ListErrorHandler get() {
    // This get is where the view model is actually requested, so it must not run before the
    // component has set the delegate behind modelProvider.
    return provideListErrorHandlerProvider(module, modelProvider.get());
  }

  public static EmploymentRecordbookModule_ProvideListErrorHandlerProviderFactory create(
      EmploymentRecordbookModule module,
      Provider<EmploymentRecordbookViewModel> modelProvider) {
    return new EmploymentRecordbookModule_ProvideListErrorHandlerProviderFactory(module, modelProvider);
  }

  public static ListErrorHandler provideListErrorHandlerProvider(
      EmploymentRecordbookModule instance, EmploymentRecordbookViewModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideListErrorHandlerProvider(model));
  }
}
