/*
 * Supplies the list collection wrapper for the folder content screen. get() asks
 * controllerProvider for a controller wrapper and passes it, with the stored module, to the
 * module's provideSelectionListCollectionWrapper. The static create and provide methods let a
 * component build this factory, or reach the module call without holding one. A null returned by
 * the module becomes an exception in Preconditions.checkNotNullFromProvides instead of reaching
 * the consumer.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.controller.SelectionCollectionWrapper;
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;

/**
 * Dagger factory of SelectionContentModule.provideSelectionListCollectionWrapper.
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
public final class SelectionContentModule_ProvideSelectionListCollectionWrapperFactory implements Factory<SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> {
  private final SelectionContentModule module;

  // Queried afresh on every get(); whether it yields the same controller each time is decided by
  // the binding behind it, not here.
  private final Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider;

  public SelectionContentModule_ProvideSelectionListCollectionWrapperFactory(SelectionContentModule module, Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> get() {
    // This class keeps no instance, so every call runs the module method again; one-per-scope
    // reuse has to come from whatever wraps this factory in the component.
    return provideSelectionListCollectionWrapper(module, controllerProvider.get());
  }

  public static SelectionContentModule_ProvideSelectionListCollectionWrapperFactory create(SelectionContentModule module, Provider<SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem>> controllerProvider) {
    return new SelectionContentModule_ProvideSelectionListCollectionWrapperFactory(module, controllerProvider);
  }

  public static SelectionCollectionWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> provideSelectionListCollectionWrapper(SelectionContentModule instance, SelectionControllerWrapper<Object, Object, Object, Object, Object, Object, SelectionItem> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionListCollectionWrapper(controller));
  }
}
