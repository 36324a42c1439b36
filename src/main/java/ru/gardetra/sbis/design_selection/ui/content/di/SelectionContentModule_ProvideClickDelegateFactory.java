/*
 * Dagger Factory for the SelectionClickDelegate binding. get() takes a SelectionItemClickListener
 * from its provider and passes it to SelectionContentModule.provideClickDelegate, which returns
 * that same listener under the delegate type. The class keeps no instance, so each get() call
 * repeats this work.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener;

/**
 * Dagger factory of SelectionContentModule.provideClickDelegate.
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
public final class SelectionContentModule_ProvideClickDelegateFactory implements Factory<SelectionClickDelegate<SelectionItem>> {
  private final SelectionContentModule module;

  // Supplies the listener that becomes the delegate. Because the listener binding is scoped, this
  // is the same object handed to the view model factory.
  private final Provider<SelectionItemClickListener<SelectionItem>> listenerProvider;

  public SelectionContentModule_ProvideClickDelegateFactory(SelectionContentModule module, Provider<SelectionItemClickListener<SelectionItem>> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SelectionClickDelegate<SelectionItem> get() {
    // The listener is fetched only when get() runs, not when the factory is built.
    return provideClickDelegate(module, listenerProvider.get());
  }

  public static SelectionContentModule_ProvideClickDelegateFactory create(SelectionContentModule module, Provider<SelectionItemClickListener<SelectionItem>> listenerProvider) {
    return new SelectionContentModule_ProvideClickDelegateFactory(module, listenerProvider);
  }

  // Lets callers pass a listener directly. checkNotNullFromProvides throws NullPointerException if
  // the module returns null.
  public static SelectionClickDelegate<SelectionItem> provideClickDelegate(SelectionContentModule instance, SelectionItemClickListener<SelectionItem> listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideClickDelegate(listener));
  }
}
