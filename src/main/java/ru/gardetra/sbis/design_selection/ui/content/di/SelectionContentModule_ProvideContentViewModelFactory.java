/*
 * Dagger Factory for the screen's content view model. get() pulls the fragment and a
 * SelectionContentViewModelFactory from their providers, then calls
 * SelectionContentModule.provideContentViewModel. That method asks ViewModelProvider for the
 * fragment's SelectionContentViewModel, so the factory is consulted only when the fragment has no
 * stored view model yet.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModel;
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModelFactory;

/**
 * Dagger factory of SelectionContentModule.provideContentViewModel.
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
public final class SelectionContentModule_ProvideContentViewModelFactory implements Factory<SelectionContentViewModel<SelectionItem>> {
  private final SelectionContentModule module;

  // The fragment serves as the ViewModelStoreOwner, so the view model lives as long as that
  // fragment's store.
  private final Provider<Fragment> fragmentProvider;

  // Read on every get(), even when a stored view model is returned, so the factory and its
  // dependencies are obtained either way.
  private final Provider<SelectionContentViewModelFactory> factoryProvider;

  public SelectionContentModule_ProvideContentViewModelFactory(SelectionContentModule module, Provider<Fragment> fragmentProvider, Provider<SelectionContentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SelectionContentViewModel<SelectionItem> get() {
    return provideContentViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SelectionContentModule_ProvideContentViewModelFactory create(SelectionContentModule module, Provider<Fragment> fragmentProvider, Provider<SelectionContentViewModelFactory> factoryProvider) {
    return new SelectionContentModule_ProvideContentViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // Static path for callers that hold both inputs. checkNotNullFromProvides throws
  // NullPointerException on a null result.
  public static SelectionContentViewModel<SelectionItem> provideContentViewModel(SelectionContentModule instance, Fragment fragment, SelectionContentViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentViewModel(fragment, factory));
  }
}
