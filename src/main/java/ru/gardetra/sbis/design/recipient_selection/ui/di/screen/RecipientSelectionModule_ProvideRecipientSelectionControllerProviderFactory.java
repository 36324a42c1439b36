/*
 * Dagger factory that assembles the recipient selection controller provider from four inputs: the
 * screen config, the item mapper, the preselection provider and the filter helper. The component
 * builds it through create with the module and four providers. Every get call asks each provider
 * for a value and passes them to the static provideRecipientSelectionControllerProvider, which
 * delegates to RecipientSelectionModule and rejects a null result. Nothing is kept here, so
 * repeated get calls go back to the module each time.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig;
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientPreselectionProvider;
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientSelectionItemMapper;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper;
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerProviderImpl;

@ScopeMetadata("ru.gardetra.sbis.design.recipient_selection.ui.di.screen.RecipientSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientSelectionModule_ProvideRecipientSelectionControllerProviderFactory implements Factory<SelectionControllerProviderImpl<RecipientItem, RecipientId>> {
  private final RecipientSelectionModule module;

  private final Provider<RecipientSelectionConfig> configProvider;

  private final Provider<RecipientSelectionItemMapper> mapperProvider;

  private final Provider<RecipientPreselectionProvider> preselectionProviderProvider;

  private final Provider<SelectionFilterHelper> filterHelperProvider;

  public RecipientSelectionModule_ProvideRecipientSelectionControllerProviderFactory(RecipientSelectionModule module,
      Provider<RecipientSelectionConfig> configProvider,
      Provider<RecipientSelectionItemMapper> mapperProvider,
      Provider<RecipientPreselectionProvider> preselectionProviderProvider,
      Provider<SelectionFilterHelper> filterHelperProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.mapperProvider = mapperProvider;
    this.preselectionProviderProvider = preselectionProviderProvider;
    this.filterHelperProvider = filterHelperProvider;
  }

  @Override
  public SelectionControllerProviderImpl<RecipientItem, RecipientId> get() {
    // Providers are queried in parameter order, config first and filter helper last. A provider
    // that throws aborts the call before the later ones are touched.
    return provideRecipientSelectionControllerProvider(module, configProvider.get(), mapperProvider.get(), preselectionProviderProvider.get(), filterHelperProvider.get());
  }

  // This is the static entry point the generated component uses to build this factory. It only
  // stores its arguments and resolves nothing yet.
  public static RecipientSelectionModule_ProvideRecipientSelectionControllerProviderFactory create(RecipientSelectionModule module,
      Provider<RecipientSelectionConfig> configProvider,
      Provider<RecipientSelectionItemMapper> mapperProvider,
      Provider<RecipientPreselectionProvider> preselectionProviderProvider,
      Provider<SelectionFilterHelper> filterHelperProvider) {
    return new RecipientSelectionModule_ProvideRecipientSelectionControllerProviderFactory(module, configProvider, mapperProvider, preselectionProviderProvider, filterHelperProvider);
  }

  public static SelectionControllerProviderImpl<RecipientItem, RecipientId> provideRecipientSelectionControllerProvider(RecipientSelectionModule instance,
      RecipientSelectionConfig config,
      RecipientSelectionItemMapper mapper,
      RecipientPreselectionProvider preselectionProvider,
      SelectionFilterHelper filterHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because this binding is not marked nullable. A non-null value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionControllerProvider(config, mapper, preselectionProvider, filterHelper));
  }
}
