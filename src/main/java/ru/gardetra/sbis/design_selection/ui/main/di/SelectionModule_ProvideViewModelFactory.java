/*
 * Creates SelectionViewModel<SelectionItem> by passing a Fragment and a SelectionViewModelFactory,
 * both read from providers, to SelectionModule.provideViewModel. The content delegate and host
 * view model factories both consume this binding, so it sits at the root of the screen's view
 * model graph. create and the static provide method offer the same call for providers or plain
 * values. The factory caches nothing, and each get() goes through the module again.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.main.vm.SelectionViewModel;
import ru.gardetra.sbis.design_selection.ui.main.vm.SelectionViewModelFactory;

/**
 * Dagger factory of SelectionModule.provideViewModel.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionModule_ProvideViewModelFactory implements Factory<SelectionViewModel<SelectionItem>> {
  private final SelectionModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SelectionViewModelFactory> factoryProvider;

  public SelectionModule_ProvideViewModelFactory(SelectionModule module, Provider<Fragment> fragmentProvider, Provider<SelectionViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SelectionViewModel<SelectionItem> get() {
    // The fragment is fetched before the view model factory, following Java's left-to-right
    // argument evaluation.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SelectionModule_ProvideViewModelFactory create(SelectionModule module, Provider<Fragment> fragmentProvider, Provider<SelectionViewModelFactory> factoryProvider) {
    return new SelectionModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SelectionViewModel<SelectionItem> provideViewModel(SelectionModule instance, Fragment fragment, SelectionViewModelFactory factory) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException so no
    // null view model is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
