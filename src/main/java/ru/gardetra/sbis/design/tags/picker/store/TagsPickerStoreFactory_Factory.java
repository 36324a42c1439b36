/*
 * Builds TagsPickerStoreFactory from eight injected providers, among them the MVIKotlin
 * StoreFactory, the picker config and the TagsPickerDelegate. get() resolves every provider and
 * passes the values to newInstance in constructor order. newInstance can also be called with ready
 * values instead of providers. The empty ScopeMetadata marks the binding as unscoped, so nothing
 * is cached here and each get() constructs a fresh store factory.
 */
package ru.gardetra.sbis.design.tags.picker.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem;
import ru.gardetra.sbis.design.tags.picker.contract.TagsControllerWrapper;
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSource;
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerListComponentImpl;
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedItemsInfo;
import ru.gardetra.sbis.design.tags.picker.result_manager.TagsPickerDelegate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagsPickerStoreFactory_Factory implements Factory<TagsPickerStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<TagsPickerConfig> configProvider;

  private final Provider<TagsDisplayMode> modeProvider;

  private final Provider<TagsPickerCustomSource<TagPickerItem>> customSourceProvider;

  private final Provider<TagsControllerWrapper> controllerWrapperProvider;

  private final Provider<TagsPickerListComponentImpl> listComponentImplProvider;

  private final Provider<TagsPickerDelegate> tagsPickerDelegateProvider;

  private final Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider;

  /**
   * Only stores the providers; none of them is called until get(), so a dependency that fails to
   * build shows up on the first get() rather than here.
   */
  public TagsPickerStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<TagsPickerConfig> configProvider, Provider<TagsDisplayMode> modeProvider,
      Provider<TagsPickerCustomSource<TagPickerItem>> customSourceProvider,
      Provider<TagsControllerWrapper> controllerWrapperProvider,
      Provider<TagsPickerListComponentImpl> listComponentImplProvider,
      Provider<TagsPickerDelegate> tagsPickerDelegateProvider,
      Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.configProvider = configProvider;
    this.modeProvider = modeProvider;
    this.customSourceProvider = customSourceProvider;
    this.controllerWrapperProvider = controllerWrapperProvider;
    this.listComponentImplProvider = listComponentImplProvider;
    this.tagsPickerDelegateProvider = tagsPickerDelegateProvider;
    this.selectedItemsInfoProvider = selectedItemsInfoProvider;
  }

  @Override
  public TagsPickerStoreFactory get() {
    // Each provider is called once per get(), left to right in the order listed. Whether two store
    // factories share a value, such as the delegate, depends on how the provider passed in caches;
    // this class adds no caching of its own.
    return newInstance(storeFactoryProvider.get(), configProvider.get(), modeProvider.get(), customSourceProvider.get(), controllerWrapperProvider.get(), listComponentImplProvider.get(), tagsPickerDelegateProvider.get(), selectedItemsInfoProvider.get());
  }

  /**
   * Static creation point with the same argument order as the constructor; wrapping the result for
   * caching, if wanted, is left to the caller.
   */
  public static TagsPickerStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<TagsPickerConfig> configProvider, Provider<TagsDisplayMode> modeProvider,
      Provider<TagsPickerCustomSource<TagPickerItem>> customSourceProvider,
      Provider<TagsControllerWrapper> controllerWrapperProvider,
      Provider<TagsPickerListComponentImpl> listComponentImplProvider,
      Provider<TagsPickerDelegate> tagsPickerDelegateProvider,
      Provider<TagsPickerSelectedItemsInfo> selectedItemsInfoProvider) {
    return new TagsPickerStoreFactory_Factory(storeFactoryProvider, configProvider, modeProvider, customSourceProvider, controllerWrapperProvider, listComponentImplProvider, tagsPickerDelegateProvider, selectedItemsInfoProvider);
  }

  /**
   * Constructs directly from the given values, so a caller holding ready objects can skip the
   * providers. The argument order matches the TagsPickerStoreFactory constructor, with the custom
   * source typed to TagPickerItem.
   */
  public static TagsPickerStoreFactory newInstance(StoreFactory storeFactory,
      TagsPickerConfig config, TagsDisplayMode mode,
      TagsPickerCustomSource<TagPickerItem> customSource,
      TagsControllerWrapper controllerWrapper, TagsPickerListComponentImpl listComponentImpl,
      TagsPickerDelegate tagsPickerDelegate, TagsPickerSelectedItemsInfo selectedItemsInfo) {
    return new TagsPickerStoreFactory(storeFactory, config, mode, customSource, controllerWrapper, listComponentImpl, tagsPickerDelegate, selectedItemsInfo);
  }
}
