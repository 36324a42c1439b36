/*
 * Builds the map of view holder helpers for selected items by delegating to
 * SelectionModule.provideSelectedItemsViewHolderHelpers. Each get() fetches the customization and
 * click delegate from their providers at call time and passes the activity provider through
 * unresolved. The module's result goes through a non-null check before it is returned. The factory
 * stores no result, so every get() asks the module for a new map.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate;
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.list.view.item.ViewHolderHelper;

@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionModule_ProvideSelectedItemsViewHolderHelpersFactory implements Factory<Map<Object, ViewHolderHelper<SelectionItem, RecyclerView.ViewHolder>>> {
  // Module instance whose provide method does the actual construction; the same instance serves
  // every get() call.
  private final SelectionModule module;

  private final Provider<SelectedItemsCustomization<SelectionItem>> selectedCustomizationProvider;

  private final Provider<SelectedItemClickDelegate<SelectionItem>> clickDelegateProvider;

  // Kept as a provider rather than an activity, so the module decides when and whether to obtain
  // the activity.
  private final Provider<FragmentActivity> activityProvider;

  public SelectionModule_ProvideSelectedItemsViewHolderHelpersFactory(SelectionModule module,
      Provider<SelectedItemsCustomization<SelectionItem>> selectedCustomizationProvider,
      Provider<SelectedItemClickDelegate<SelectionItem>> clickDelegateProvider,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.selectedCustomizationProvider = selectedCustomizationProvider;
    this.clickDelegateProvider = clickDelegateProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Map<Object, ViewHolderHelper<SelectionItem, RecyclerView.ViewHolder>> get() {
    // The customization and click delegate are resolved here, once per get(), while the activity
    // provider is forwarded as is, so no activity is looked up by this factory.
    return provideSelectedItemsViewHolderHelpers(module, selectedCustomizationProvider.get(), clickDelegateProvider.get(), activityProvider);
  }

  // Only stores the arguments, so none of the providers is queried until get() runs.
  public static SelectionModule_ProvideSelectedItemsViewHolderHelpersFactory create(
      SelectionModule module,
      Provider<SelectedItemsCustomization<SelectionItem>> selectedCustomizationProvider,
      Provider<SelectedItemClickDelegate<SelectionItem>> clickDelegateProvider,
      Provider<FragmentActivity> activityProvider) {
    return new SelectionModule_ProvideSelectedItemsViewHolderHelpersFactory(module, selectedCustomizationProvider, clickDelegateProvider, activityProvider);
  }

  public static Map<Object, ViewHolderHelper<SelectionItem, RecyclerView.ViewHolder>> provideSelectedItemsViewHolderHelpers(
      SelectionModule instance, SelectedItemsCustomization<SelectionItem> selectedCustomization,
      SelectedItemClickDelegate<SelectionItem> clickDelegate, Provider<FragmentActivity> activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null map.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedItemsViewHolderHelpers(selectedCustomization, clickDelegate, activity));
  }
}
