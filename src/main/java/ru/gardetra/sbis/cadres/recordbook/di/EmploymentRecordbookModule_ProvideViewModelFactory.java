/*
 * Produces the ListViewModel by handing the fragment and an EmploymentRecordbookViewModelFactory
 * to the module's provideViewModel. If factoryProvider is backed by
 * EmploymentRecordbookViewModelFactory_Factory, that factory also resolves the fragment. In that
 * case one get() here can ask the fragment binding twice: once directly and once inside the
 * factory provider. The error and stub update handler bindings both consume a ListViewModel.
 */
package ru.gardetra.sbis.cadres.recordbook.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres.recordbook.presentation.ui.EmploymentRecordBookFragment;
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.ListViewModel;

@ScopeMetadata("ru.gardetra.sbis.cadres.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordbookModule_ProvideViewModelFactory implements Factory<ListViewModel> {
  private final EmploymentRecordbookModule module;

  private final Provider<EmploymentRecordBookFragment> fragmentProvider;

  private final Provider<EmploymentRecordbookViewModelFactory> factoryProvider;

  public EmploymentRecordbookModule_ProvideViewModelFactory(EmploymentRecordbookModule module,
      Provider<EmploymentRecordBookFragment> fragmentProvider,
      Provider<EmploymentRecordbookViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ListViewModel get() {
    // The fragment is fetched before the factory, by left-to-right argument order. Nothing is
    // cached, so each call asks the module for a view model again.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static EmploymentRecordbookModule_ProvideViewModelFactory create(
      EmploymentRecordbookModule module, Provider<EmploymentRecordBookFragment> fragmentProvider,
      Provider<EmploymentRecordbookViewModelFactory> factoryProvider) {
    return new EmploymentRecordbookModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ListViewModel provideViewModel(EmploymentRecordbookModule instance,
      EmploymentRecordBookFragment fragment, EmploymentRecordbookViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
