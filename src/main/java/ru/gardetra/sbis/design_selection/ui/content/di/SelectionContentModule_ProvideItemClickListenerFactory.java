/*
 * Dagger Factory for the SelectionItemClickListener binding. It has no dependencies, and each
 * get() asks the module for a new listener.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener;

/**
 * Dagger factory of SelectionContentModule.provideItemClickListener.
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
public final class SelectionContentModule_ProvideItemClickListenerFactory implements Factory<SelectionItemClickListener<SelectionItem>> {
  private final SelectionContentModule module;

  public SelectionContentModule_ProvideItemClickListenerFactory(SelectionContentModule module) {
    this.module = module;
  }

  @Override
  public SelectionItemClickListener<SelectionItem> get() {
    // Creates a fresh listener on every call. Sharing one listener between the click delegate and
    // the view model factory depends on the SelectionContentScope recorded in ScopeMetadata.
    return provideItemClickListener(module);
  }

  public static SelectionContentModule_ProvideItemClickListenerFactory create(SelectionContentModule module) {
    return new SelectionContentModule_ProvideItemClickListenerFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static SelectionItemClickListener<SelectionItem> provideItemClickListener(SelectionContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemClickListener());
  }
}
