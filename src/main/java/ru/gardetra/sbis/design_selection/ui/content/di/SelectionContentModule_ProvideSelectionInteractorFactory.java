/*
 * Dagger Factory for SelectionInteractor. get() reads the controller wrapper from its provider and
 * passes it to SelectionContentModule.provideSelectionInteractor, which wraps it in a new
 * SelectionInteractor. Each get() creates another interactor, so keeping one per screen relies on
 * the SelectionContentScope recorded in ScopeMetadata.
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
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor;

/**
 * Dagger factory of SelectionContentModule.provideSelectionInteractor.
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
public final class SelectionContentModule_ProvideSelectionInteractorFactory implements Factory<SelectionInteractor<SelectionItem>> {
  private final SelectionContentModule module;

  // Fed by the scoped provideSelectionController binding, which also feeds the collection wrapper,
  // so the interactor and the list data share one controller.
  private final Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider;

  public SelectionContentModule_ProvideSelectionInteractorFactory(SelectionContentModule module, Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SelectionInteractor<SelectionItem> get() {
    // The controller is fetched when get() runs, not when this factory is constructed.
    return provideSelectionInteractor(module, controllerProvider.get());
  }

  public static SelectionContentModule_ProvideSelectionInteractorFactory create(SelectionContentModule module, Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider) {
    return new SelectionContentModule_ProvideSelectionInteractorFactory(module, controllerProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static SelectionInteractor<SelectionItem> provideSelectionInteractor(SelectionContentModule instance, SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionInteractor(controller));
  }
}
