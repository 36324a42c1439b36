/*
 * Creates a RecipientSelectionItemMapper from the selection config, an image prefetch helper and
 * the selection option store. No scope is declared and get() stores nothing, so each call resolves
 * all three providers and returns a fresh mapper. In DaggerRecipientSelectionComponent the config
 * and store resolve to the same objects every time. The prefetch helper provider there is not
 * cached, though, so each new mapper asks for its helper afresh.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig;
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionImagePrefetchHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionItemMapper_Factory implements Factory<RecipientSelectionItemMapper> {
  private final Provider<RecipientSelectionConfig> configProvider;

  private final Provider<SelectionImagePrefetchHelper> imagePrefetchHelperProvider;

  private final Provider<SelectionOptionStore> selectionOptionStoreProvider;

  public RecipientSelectionItemMapper_Factory(Provider<RecipientSelectionConfig> configProvider,
      Provider<SelectionImagePrefetchHelper> imagePrefetchHelperProvider,
      Provider<SelectionOptionStore> selectionOptionStoreProvider) {
    this.configProvider = configProvider;
    this.imagePrefetchHelperProvider = imagePrefetchHelperProvider;
    this.selectionOptionStoreProvider = selectionOptionStoreProvider;
  }

  @Override
  public RecipientSelectionItemMapper get() {
    // Resolution order is config, prefetch helper, option store; an exception from any of them
    // stops construction before the mapper is created.
    return newInstance(configProvider.get(), imagePrefetchHelperProvider.get(), selectionOptionStoreProvider.get());
  }

  public static RecipientSelectionItemMapper_Factory create(
      Provider<RecipientSelectionConfig> configProvider,
      Provider<SelectionImagePrefetchHelper> imagePrefetchHelperProvider,
      Provider<SelectionOptionStore> selectionOptionStoreProvider) {
    return new RecipientSelectionItemMapper_Factory(configProvider, imagePrefetchHelperProvider, selectionOptionStoreProvider);
  }

  // Static form for callers holding all three values; it passes them on without null checks.
  public static RecipientSelectionItemMapper newInstance(RecipientSelectionConfig config,
      SelectionImagePrefetchHelper imagePrefetchHelper, SelectionOptionStore selectionOptionStore) {
    return new RecipientSelectionItemMapper(config, imagePrefetchHelper, selectionOptionStore);
  }
}
