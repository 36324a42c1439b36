/*
 * Supplies the mapper that turns SelectionItem values into list Item entries, built by
 * SelectionContentModule.provideDefaultSelectionListItemMapper from the item customization, a map
 * of view holder helpers keyed by Object, the click delegate and the selection mode provider. get
 * resolves those four providers and passes their values, with the module, to the static provide
 * method, which rejects a null result.
 */
package ru.gardetra.sbis.design_selection.ui.content.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization;
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.list.view.item.ViewHolderHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.content.di.SelectionContentScope")
public final class SelectionContentModule_ProvideDefaultSelectionListItemMapperFactory implements Factory<ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>>> {
  private final SelectionContentModule module;

  private final Provider<SelectableItemsCustomization<SelectionItem>> itemsCustomizationProvider;

  /**
   * The helper map arrives through a provider like any other dependency; its keys are decided
   * where that map is bound, and this factory passes on whatever map the provider returns.
   */
  private final Provider<Map<Object, ViewHolderHelper<SelectionItem, ?>>> viewHolderHelpersProvider;

  private final Provider<SelectionClickDelegate<SelectionItem>> clickDelegateProvider;

  private final Provider<SelectionModeProvider> selectionModeProvider;

  /**
   * Stores the module and the four providers as given; nothing is resolved until get runs.
   */
  public SelectionContentModule_ProvideDefaultSelectionListItemMapperFactory(
      SelectionContentModule module,
      Provider<SelectableItemsCustomization<SelectionItem>> itemsCustomizationProvider,
      Provider<Map<Object, ViewHolderHelper<SelectionItem, ?>>> viewHolderHelpersProvider,
      Provider<SelectionClickDelegate<SelectionItem>> clickDelegateProvider,
      Provider<SelectionModeProvider> selectionModeProvider) {
    this.module = module;
    this.itemsCustomizationProvider = itemsCustomizationProvider;
    this.viewHolderHelpersProvider = viewHolderHelpersProvider;
    this.clickDelegateProvider = clickDelegateProvider;
    this.selectionModeProvider = selectionModeProvider;
  }

  @Override
  public ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>> get() {
    // Providers are asked in argument order on every call, customization first and selection mode
    // last, and the module method runs each time; this factory keeps no copy of the mapper between
    // calls.
    return provideDefaultSelectionListItemMapper(module, itemsCustomizationProvider.get(), viewHolderHelpersProvider.get(), clickDelegateProvider.get(), selectionModeProvider.get());
  }

  public static SelectionContentModule_ProvideDefaultSelectionListItemMapperFactory create(
      SelectionContentModule module,
      Provider<SelectableItemsCustomization<SelectionItem>> itemsCustomizationProvider,
      Provider<Map<Object, ViewHolderHelper<SelectionItem, ?>>> viewHolderHelpersProvider,
      Provider<SelectionClickDelegate<SelectionItem>> clickDelegateProvider,
      Provider<SelectionModeProvider> selectionModeProvider) {
    return new SelectionContentModule_ProvideDefaultSelectionListItemMapperFactory(module, itemsCustomizationProvider, viewHolderHelpersProvider, clickDelegateProvider, selectionModeProvider);
  }

  /**
   * Works with resolved values and needs a non-null module instance; through
   * checkNotNullFromProvides, a null mapper from the module becomes a NullPointerException instead
   * of a null return.
   */
  public static ItemInSectionMapper<SelectionItem, Item<?, ? extends RecyclerView.ViewHolder>> provideDefaultSelectionListItemMapper(
      SelectionContentModule instance,
      SelectableItemsCustomization<SelectionItem> itemsCustomization,
      Map<Object, ViewHolderHelper<SelectionItem, ?>> viewHolderHelpers,
      SelectionClickDelegate<SelectionItem> clickDelegate,
      SelectionModeProvider selectionModeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSelectionListItemMapper(itemsCustomization, viewHolderHelpers, clickDelegate, selectionModeProvider));
  }
}
