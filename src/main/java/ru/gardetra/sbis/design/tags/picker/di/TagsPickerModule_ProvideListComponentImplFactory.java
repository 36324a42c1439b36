/*
 * Builds a TagsPickerListComponentImpl from five collaborators: the list component view model, the
 * item mapper, a filter provider, a tag creation helper and the collection storage. get() resolves
 * each provider in that order and passes the values with the stored module to the static
 * provideListComponentImpl. That helper hands the view model on as the raw
 * ListComponentViewViewModel type before calling the module. Because the factory stores only
 * providers, each get() resolves all five again and makes a new module call. The result is not
 * null-checked, matching its @Nullable mark.
 */
package ru.gardetra.sbis.design.tags.picker.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionFilter;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionStorage;
import ru.gardetra.sbis.design.tags.picker.customization.selection.mapper.AbstractTagsPickerItemMapper;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerFilterProvider;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerListComponentImpl;
import ru.gardetra.sbis.design.tags.picker.utils.TagCreationCollectionHelper;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.IdentifierProtocol;
import ru.gardetra.sbis.service.generated.Decorated;

/**
 * Records TagsPickerScope as this binding's scope, while the factory body itself keeps no instance
 * between calls.
 */
@ScopeMetadata("ru.gardetra.sbis.design.tags.picker.di.TagsPickerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagsPickerModule_ProvideListComponentImplFactory implements Factory<TagsPickerListComponentImpl> {
  private final TagsPickerModule module;

  // Has the same fully parameterized type that the view model factory in this package supplies, so
  // that factory's output can feed this input.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Object, Object, Object>, IdentifierProtocol<Object>, Object, Object>> listComponentProvider;

  // Has the same type as the item mapper factory's result, which that factory may return as null.
  private final Provider<AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object>> itemMapperProvider;

  // Despite its name, this field is a Provider that wraps a TagsPickerFilterProvider; get()
  // unwraps one instance per call.
  private final Provider<TagsPickerFilterProvider> filterProvider;

  private final Provider<TagCreationCollectionHelper> creationHelperProvider;

  // The storage's type arguments match those of the list component factory's type, with
  // IdentifierProtocol<Object> as the first.
  private final Provider<TagsPickerCollectionStorage<IdentifierProtocol<Object>, Object, Object, Object>> storageProvider;

  public TagsPickerModule_ProvideListComponentImplFactory(TagsPickerModule module,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Object, Object, Object>, IdentifierProtocol<Object>, Object, Object>> listComponentProvider,
      Provider<AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object>> itemMapperProvider,
      Provider<TagsPickerFilterProvider> filterProvider,
      Provider<TagCreationCollectionHelper> creationHelperProvider,
      Provider<TagsPickerCollectionStorage<IdentifierProtocol<Object>, Object, Object, Object>> storageProvider) {
    this.module = module;
    this.listComponentProvider = listComponentProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.filterProvider = filterProvider;
    this.creationHelperProvider = creationHelperProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  @Nullable
  public TagsPickerListComponentImpl get() {
    // The argument order fixes the order in which dependencies are resolved: view model, mapper,
    // filter provider, creation helper, storage. Reordering changes when each provider's side
    // effects happen, and which one fails first.
    return provideListComponentImpl(module, listComponentProvider.get(), itemMapperProvider.get(), filterProvider.get(), creationHelperProvider.get(), storageProvider.get());
  }

  // Static entry point with the same effect as the constructor; no provider is called here.
  public static TagsPickerModule_ProvideListComponentImplFactory create(TagsPickerModule module,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Object, Object, Object>, IdentifierProtocol<Object>, Object, Object>> listComponentProvider,
      Provider<AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object>> itemMapperProvider,
      Provider<TagsPickerFilterProvider> filterProvider,
      Provider<TagCreationCollectionHelper> creationHelperProvider,
      Provider<TagsPickerCollectionStorage<IdentifierProtocol<Object>, Object, Object, Object>> storageProvider) {
    return new TagsPickerModule_ProvideListComponentImplFactory(module, listComponentProvider, itemMapperProvider, filterProvider, creationHelperProvider, storageProvider);
  }

  @Nullable
  public static TagsPickerListComponentImpl provideListComponentImpl(TagsPickerModule instance,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TagsPickerCollectionFilter<Object, Object, Object>, IdentifierProtocol<Object>, Object, Object> listComponent,
      AbstractTagsPickerItemMapper<Decorated<IdentifierProtocol<Object>, Object>, Object> itemMapper,
      TagsPickerFilterProvider filterProvider, TagCreationCollectionHelper creationHelper,
      TagsPickerCollectionStorage<IdentifierProtocol<Object>, Object, Object, Object> storage) {
    // The view model is passed as the raw ListComponentViewViewModel type, so its type arguments
    // are dropped at this call; the unchecked and rawtypes warnings that this raises are the ones
    // suppressed on the class.
    return instance.provideListComponentImpl((ListComponentViewViewModel) listComponent, itemMapper, filterProvider, creationHelper, storage);
  }
}
