/*
 * Provides the SelectedItemClickDelegate for SelectionItem by passing a SelectionContentDelegate
 * to SelectionModule.provideSelectedItemClickDelegate. get() resolves the content delegate first
 * and then forwards to the static method, which requires a non-null result. The binding carries
 * SelectionScope metadata.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class SelectionModule_ProvideSelectedItemClickDelegateFactory implements Factory<SelectedItemClickDelegate<SelectionItem>> {
  private final SelectionModule module;

  /**
   * This provider is queried on each get(), so the module receives whatever content delegate
   * instance the provider yields at that moment. Whether that instance is shared with other
   * consumers depends on how this provider is scoped.
   */
  private final Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider;

  public SelectionModule_ProvideSelectedItemClickDelegateFactory(SelectionModule module,
      Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider) {
    this.module = module;
    this.contentDelegateProvider = contentDelegateProvider;
  }

  @Override
  public SelectedItemClickDelegate<SelectionItem> get() {
    // Each call builds through the module anew, because this factory keeps no result between
    // calls.
    return provideSelectedItemClickDelegate(module, contentDelegateProvider.get());
  }

  public static SelectionModule_ProvideSelectedItemClickDelegateFactory create(
      SelectionModule module,
      Provider<SelectionContentDelegate<SelectionItem>> contentDelegateProvider) {
    return new SelectionModule_ProvideSelectedItemClickDelegateFactory(module, contentDelegateProvider);
  }

  public static SelectedItemClickDelegate<SelectionItem> provideSelectedItemClickDelegate(
      SelectionModule instance, SelectionContentDelegate<SelectionItem> contentDelegate) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedItemClickDelegate(contentDelegate));
  }
}
