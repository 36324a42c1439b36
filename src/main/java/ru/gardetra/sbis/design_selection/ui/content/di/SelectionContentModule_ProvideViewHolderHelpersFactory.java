/*
 * Supplies the map of view holder helpers keyed by Object, built by
 * SelectionContentModule.provideViewHolderHelpers from the item customization, the click delegate
 * and the activity. The customization and the delegate are resolved here. The activity's provider
 * itself is handed on, so the module decides whether and when to obtain the FragmentActivity.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.list.view.item.ViewHolderHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
public final class SelectionContentModule_ProvideViewHolderHelpersFactory implements Factory<Map<Object, ViewHolderHelper<SelectionItem, ?>>> {
  private final SelectionContentModule module;

  private final Provider<SelectableItemsCustomization<SelectionItem>> itemsCustomizationProvider;

  private final Provider<SelectionClickDelegate<SelectionItem>> clickDelegateProvider;

  /**
   * Kept as a provider and never called in this class; get passes it through as it is.
   */
  private final Provider<FragmentActivity> activityProvider;

  public SelectionContentModule_ProvideViewHolderHelpersFactory(SelectionContentModule module,
      Provider<SelectableItemsCustomization<SelectionItem>> itemsCustomizationProvider,
      Provider<SelectionClickDelegate<SelectionItem>> clickDelegateProvider,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.itemsCustomizationProvider = itemsCustomizationProvider;
    this.clickDelegateProvider = clickDelegateProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Map<Object, ViewHolderHelper<SelectionItem, ?>> get() {
    // The customization is resolved before the click delegate; activityProvider goes in
    // unresolved, so no activity lookup happens here even when get runs.
    return provideViewHolderHelpers(module, itemsCustomizationProvider.get(), clickDelegateProvider.get(), activityProvider);
  }

  public static SelectionContentModule_ProvideViewHolderHelpersFactory create(
      SelectionContentModule module,
      Provider<SelectableItemsCustomization<SelectionItem>> itemsCustomizationProvider,
      Provider<SelectionClickDelegate<SelectionItem>> clickDelegateProvider,
      Provider<FragmentActivity> activityProvider) {
    return new SelectionContentModule_ProvideViewHolderHelpersFactory(module, itemsCustomizationProvider, clickDelegateProvider, activityProvider);
  }

  /**
   * The static form also takes the activity as a Provider, so direct callers must supply a
   * provider rather than an activity; a null map from the module is turned into a
   * NullPointerException by checkNotNullFromProvides.
   */
  public static Map<Object, ViewHolderHelper<SelectionItem, ?>> provideViewHolderHelpers(
      SelectionContentModule instance,
      SelectableItemsCustomization<SelectionItem> itemsCustomization,
      SelectionClickDelegate<SelectionItem> clickDelegate,
      Provider<FragmentActivity> activityProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewHolderHelpers(itemsCustomization, clickDelegate, activityProvider));
  }
}
