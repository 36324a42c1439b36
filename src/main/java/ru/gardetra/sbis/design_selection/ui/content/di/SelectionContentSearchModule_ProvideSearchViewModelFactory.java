/*
 * Resolves the search view model for the content screen. get() takes the fragment and the
 * view-model factory from their providers and passes both, with the module, to
 * provideSearchViewModel, which looks the model up through ViewModelProvider. A null result throws
 * from checkNotNullFromProvides. Nothing is cached in this class, so repeated lookups return one
 * model only because the fragment's view model store keeps it.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel;
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModelFactory;

/**
 * Dagger factory of SelectionContentSearchModule.provideSearchViewModel.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionContentSearchModule_ProvideSearchViewModelFactory implements Factory<SelectionSearchViewModel> {
  private final SelectionContentSearchModule module;

  // Must yield the fragment whose view model store should own the search state; a different
  // fragment gets a separate query.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SelectionSearchViewModelFactory> factoryProvider;

  public SelectionContentSearchModule_ProvideSearchViewModelFactory(SelectionContentSearchModule module, Provider<Fragment> fragmentProvider, Provider<SelectionSearchViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SelectionSearchViewModel get() {
    // Both providers are queried on each call, fragment before factory.
    return provideSearchViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SelectionContentSearchModule_ProvideSearchViewModelFactory create(SelectionContentSearchModule module, Provider<Fragment> fragmentProvider, Provider<SelectionSearchViewModelFactory> factoryProvider) {
    return new SelectionContentSearchModule_ProvideSearchViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // Static form for a component that calls the module directly instead of holding this factory.
  public static SelectionSearchViewModel provideSearchViewModel(SelectionContentSearchModule instance, Fragment fragment, SelectionSearchViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchViewModel(fragment, factory));
  }
}
