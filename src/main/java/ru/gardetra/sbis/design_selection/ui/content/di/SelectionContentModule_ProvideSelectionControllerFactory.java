/*
 * Dagger Factory that exposes the controller kept in SelectionControllerHolder. get() reads the
 * holder from its provider and calls SelectionContentModule.provideSelectionController, which
 * casts holder.controller to the wrapper type. Both the interactor and the collection wrapper
 * bindings take their controller from this binding.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder;

/**
 * Dagger factory of SelectionContentModule.provideSelectionController.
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
public final class SelectionContentModule_ProvideSelectionControllerFactory implements Factory<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> {
  private final SelectionContentModule module;

  // Read on each get(), so the result is whatever controller the holder contains at that moment.
  private final Provider<SelectionControllerHolder> holderProvider;

  public SelectionContentModule_ProvideSelectionControllerFactory(SelectionContentModule module, Provider<SelectionControllerHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> get() {
    // The cast inside the module checks only the raw SelectionControllerWrapper type, because its
    // type arguments are erased.
    return provideSelectionController(module, holderProvider.get());
  }

  public static SelectionContentModule_ProvideSelectionControllerFactory create(SelectionContentModule module, Provider<SelectionControllerHolder> holderProvider) {
    return new SelectionContentModule_ProvideSelectionControllerFactory(module, holderProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module yields null.
  public static SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> provideSelectionController(SelectionContentModule instance, SelectionControllerHolder holder) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionController(holder));
  }
}
