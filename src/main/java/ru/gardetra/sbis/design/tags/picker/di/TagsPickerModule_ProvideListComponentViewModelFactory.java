/*
 * Produces the ListComponentViewViewModel that the list component impl factory consumes, by
 * calling TagsPickerModule.provideListComponentViewModel with seven inputs: list component
 * factory, item mapper, hosting Fragment, picker config, selected items info, selectable items
 * customization and click delegate. get() resolves the providers in that order and forwards the
 * values, plus the stored module, to the static helper. The helper casts the module's return value
 * to the raw ListComponentViewViewModel type, and the method then returns it under its fully
 * parameterized type. Nothing is cached or null-checked, so each get() returns whatever that
 * module call yields, possibly null.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerListComponentFactory;
import ru.gardetra.sbis.design.tags.picker.customization.common.TagsPickerClickDelegate;
import ru.gardetra.sbis.design.tags.picker.customization.selection.TagsPickerSelectableItemsCustomization;
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.IdentifierProtocol;
import ru.gardetra.sbis.service.generated.Decorated;

@ScopeMetadata("ru.gardetra.sbis.design.tags.picker.di.TagsPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagsPickerModule_ProvideListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Object, Object, Object>, IdentifierProtocol<Object>, Object, Object>> {
  private final TagsPickerModule module;

  // Has the type produced by the list component factory binding, whose own result may be null.
  private final Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> listComponentFactoryProvider;

  // Has the same type as the item mapper factory's result, which may be null.
  private final Provider<AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object>> itemMapperProvider;

  // The Fragment is resolved anew on every get(), so the module always receives what the provider
  // returns at that moment.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TagsPickerConfig> configProvider;

  // Is resolved after the config and before the customization, following the order of the get()
  // call.
  private final Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider;

  // Has the output type of the selectable items customization factory, which never returns null.
  private final Provider<TagsPickerSelectableItemsCustomization<TagPickerItem>> customizationProvider;

  // The same click delegate type also feeds both adapter factories in this package.
  private final Provider<TagsPickerClickDelegate> clickDelegateProvider;

  public TagsPickerModule_ProvideListComponentViewModelFactory(TagsPickerModule module,
      Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> listComponentFactoryProvider,
      Provider<AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object>> itemMapperProvider,
      Provider<Fragment> fragmentProvider, Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider,
      Provider<TagsPickerSelectableItemsCustomization<TagPickerItem>> customizationProvider,
      Provider<TagsPickerClickDelegate> clickDelegateProvider) {
    this.module = module;
    this.listComponentFactoryProvider = listComponentFactoryProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.fragmentProvider = fragmentProvider;
    this.configProvider = configProvider;
    this.selectedItemsInfoProvider = selectedItemsInfoProvider;
    this.customizationProvider = customizationProvider;
    this.clickDelegateProvider = clickDelegateProvider;
  }

  @Override
  @Nullable
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Object, Object, Object>, IdentifierProtocol<Object>, Object, Object> get(
      ) {
    // Arguments are evaluated left to right, so the eight provider lookups happen in declaration
    // order; any exception from one stops the later lookups and the module call.
    return provideListComponentViewModel(module, listComponentFactoryProvider.get(), itemMapperProvider.get(), fragmentProvider.get(), configProvider.get(), selectedItemsInfoProvider.get(), customizationProvider.get(), clickDelegateProvider.get());
  }

  // Static entry point equivalent to the constructor; it resolves nothing until get().
  public static TagsPickerModule_ProvideListComponentViewModelFactory create(
      TagsPickerModule module,
      Provider<TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object>> listComponentFactoryProvider,
      Provider<AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object>> itemMapperProvider,
      Provider<Fragment> fragmentProvider, Provider<TagsPickerConfig> configProvider,
      Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider,
      Provider<TagsPickerSelectableItemsCustomization<TagPickerItem>> customizationProvider,
      Provider<TagsPickerClickDelegate> clickDelegateProvider) {
    return new TagsPickerModule_ProvideListComponentViewModelFactory(module, listComponentFactoryProvider, itemMapperProvider, fragmentProvider, configProvider, selectedItemsInfoProvider, customizationProvider, clickDelegateProvider);
  }

  @Nullable
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Object, Object, Object>, IdentifierProtocol<Object>, Object, Object> provideListComponentViewModel(
      TagsPickerModule instance,
      TagsPickerListComponentFactory<IdentifierProtocol<Object>, Object, Object, Object> listComponentFactory,
      AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object> itemMapper,
      Fragment fragment, TagsPickerConfig config,
      TagsPickerSelectedItemsInfo selectedItemsInfo,
      TagsPickerSelectableItemsCustomization<TagPickerItem> customization,
      TagsPickerClickDelegate clickDelegate) {
    // The raw cast erases whatever type the module declares, and returning it under the
    // parameterized type is an unchecked conversion. Any element type mismatch therefore shows as
    // a ClassCastException where the elements are used, not at this line.
    return (ListComponentViewViewModel) instance.provideListComponentViewModel(listComponentFactory, itemMapper, fragment, config, selectedItemsInfo, customization, clickDelegate);
  }
}
