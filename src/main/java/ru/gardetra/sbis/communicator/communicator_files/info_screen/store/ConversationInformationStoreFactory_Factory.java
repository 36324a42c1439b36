/*
 * Supplies ConversationInformationStoreFactory objects from six providers. The constructor and
 * create only store the providers, so nothing is resolved until get is called. get asks each
 * provider for a value once, in parameter order, and passes the results to newInstance. Whether
 * two gets share inputs depends only on the providers passed in; in the component above,
 * everything except the context and data is memoized.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.store;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData;
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConversationInformationStoreFactory_Factory implements Factory<ConversationInformationStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ConversationInformationData> conversationInformationDataProvider;

  private final Provider<ConversationInformationInteractor> interactorProvider;

  private final Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider;

  private final Provider<SbisFilesPicker> filesPickerProvider;

  /**
   * The constructor stores the providers without calling them, so a provider whose inputs are not
   * yet wired can still be passed in safely.
   */
  public ConversationInformationStoreFactory_Factory(Provider<Context> contextProvider,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ConversationInformationData> conversationInformationDataProvider,
      Provider<ConversationInformationInteractor> interactorProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider,
      Provider<SbisFilesPicker> filesPickerProvider) {
    this.contextProvider = contextProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.conversationInformationDataProvider = conversationInformationDataProvider;
    this.interactorProvider = interactorProvider;
    this.recipientSelectionResultManagerProvider = recipientSelectionResultManagerProvider;
    this.filesPickerProvider = filesPickerProvider;
  }

  @Override
  public ConversationInformationStoreFactory get() {
    // Each call makes a new store factory and resolves all six providers again. A provider that
    // throws aborts the call before construction.
    return newInstance(contextProvider.get(), storeFactoryProvider.get(), conversationInformationDataProvider.get(), interactorProvider.get(), recipientSelectionResultManagerProvider.get(), filesPickerProvider.get());
  }

  /**
   * Static equivalent of the constructor, used by the component's initialize.
   */
  public static ConversationInformationStoreFactory_Factory create(
      Provider<Context> contextProvider, Provider<StoreFactory> storeFactoryProvider,
      Provider<ConversationInformationData> conversationInformationDataProvider,
      Provider<ConversationInformationInteractor> interactorProvider,
      Provider<RecipientSelectionResultManager> recipientSelectionResultManagerProvider,
      Provider<SbisFilesPicker> filesPickerProvider) {
    return new ConversationInformationStoreFactory_Factory(contextProvider, storeFactoryProvider, conversationInformationDataProvider, interactorProvider, recipientSelectionResultManagerProvider, filesPickerProvider);
  }

  /**
   * Builds the store factory directly from ready values, with no provider lookup involved.
   */
  public static ConversationInformationStoreFactory newInstance(Context context,
      StoreFactory storeFactory, ConversationInformationData conversationInformationData,
      ConversationInformationInteractor interactor,
      RecipientSelectionResultManager recipientSelectionResultManager,
      SbisFilesPicker filesPicker) {
    return new ConversationInformationStoreFactory(context, storeFactory, conversationInformationData, interactor, recipientSelectionResultManager, filesPicker);
  }
}
