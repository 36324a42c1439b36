/*
 * Exposes the module's provideViewModelFactory to the component: get() calls it on the stored
 * module and rejects null through checkNotNullFromProvides. The binding has no inputs besides the
 * module, so create takes only that instance.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModelFactory;

/**
 * Dagger factory of SelectionContentSearchModule.provideViewModelFactory.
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
public final class SelectionContentSearchModule_ProvideViewModelFactoryFactory implements Factory<SelectionSearchViewModelFactory> {
  // The only state; it is not null-checked here, so a null module fails on the first get().
  private final SelectionContentSearchModule module;

  public SelectionContentSearchModule_ProvideViewModelFactoryFactory(SelectionContentSearchModule module) {
    this.module = module;
  }

  @Override
  public SelectionSearchViewModelFactory get() {
    // Each call builds a new SelectionSearchViewModelFactory; keeping one per content scope relies
    // on the component wrapping this factory, not on this class.
    return provideViewModelFactory(module);
  }

  public static SelectionContentSearchModule_ProvideViewModelFactoryFactory create(SelectionContentSearchModule module) {
    return new SelectionContentSearchModule_ProvideViewModelFactoryFactory(module);
  }

  public static SelectionSearchViewModelFactory provideViewModelFactory(SelectionContentSearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory());
  }
}
