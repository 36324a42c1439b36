/*
 * Creates a RecipientPreselectionProvider from a RecipientSelectionResultManager and a
 * SelectionOptionStore. No scope is declared and get() keeps nothing, so every call builds a new
 * provider object. Whether the two inputs are shared depends on the providers handed to create. In
 * DaggerRecipientSelectionComponent the store provider is cached per component, so all
 * preselection providers of one component see the same store, while the manager is read from the
 * singleton component on each call.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipientPreselectionProvider_Factory implements Factory<RecipientPreselectionProvider> {
  private final Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider;

  private final Provider<SelectionOptionStore> selectionOptionStoreProvider;

  public RecipientPreselectionProvider_Factory(
      Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider,
      Provider<SelectionOptionStore> selectionOptionStoreProvider) {
    this.recipientSelectionManagerProvider = recipientSelectionManagerProvider;
    this.selectionOptionStoreProvider = selectionOptionStoreProvider;
  }

  @Override
  public RecipientPreselectionProvider get() {
    // The manager is resolved before the option store; neither result is checked for null here.
    return newInstance(recipientSelectionManagerProvider.get(), selectionOptionStoreProvider.get());
  }

  public static RecipientPreselectionProvider_Factory create(
      Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider,
      Provider<SelectionOptionStore> selectionOptionStoreProvider) {
    return new RecipientPreselectionProvider_Factory(recipientSelectionManagerProvider, selectionOptionStoreProvider);
  }

  public static RecipientPreselectionProvider newInstance(
      RecipientSelectionResultManager recipientSelectionManager,
      SelectionOptionStore selectionOptionStore) {
    return new RecipientPreselectionProvider(recipientSelectionManager, selectionOptionStore);
  }
}
