/*
 * Produces the SelectionControllerHolder by resolving the fragment and the holder's ViewModel
 * factory and passing both to the module, which asks ViewModelProvider for the holder. Because the
 * module goes through ViewModelProvider, repeated get() calls for the same fragment return the
 * stored holder instead of creating another, even though this class keeps no instance of its own.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder;

/**
 * Dagger factory of SelectionDependenciesModule.provideSelectionControllerHolder.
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
public final class SelectionDependenciesModule_ProvideSelectionControllerHolderFactory implements Factory<SelectionControllerHolder> {
  private final SelectionDependenciesModule module;

  private final Provider<Fragment> fragmentProvider;

  // Supplies the ViewModel factory of type SelectionControllerHolder.Factory, which wraps the
  // scenario's controller provider.
  private final Provider<SelectionControllerHolder.Factory> factoryProvider;

  public SelectionDependenciesModule_ProvideSelectionControllerHolderFactory(SelectionDependenciesModule module, Provider<Fragment> fragmentProvider, Provider<SelectionControllerHolder.Factory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SelectionControllerHolder get() {
    // The fragment is resolved before the holder factory, matching the module method's parameter
    // order.
    return provideSelectionControllerHolder(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SelectionDependenciesModule_ProvideSelectionControllerHolderFactory create(SelectionDependenciesModule module, Provider<Fragment> fragmentProvider, Provider<SelectionControllerHolder.Factory> factoryProvider) {
    return new SelectionDependenciesModule_ProvideSelectionControllerHolderFactory(module, fragmentProvider, factoryProvider);
  }

  public static SelectionControllerHolder provideSelectionControllerHolder(SelectionDependenciesModule instance, Fragment fragment, SelectionControllerHolder.Factory factory) {
    // A null holder from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionControllerHolder(fragment, factory));
  }
}
