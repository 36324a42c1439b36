/*
 * Combines the conversation ComponentViewModel and a ConversationCollectionStorage into a
 * ConversationListComponent of ConversationMessage. get() takes the model from
 * listComponentProvider, then the storage, and passes both to provideConversationComponentWrapper.
 * That method delegates to ConversationModule.provideConversationComponentWrapper and rejects
 * null. The model's type is the same one ConversationModule_ProvideComponentViewModelFactory
 * produces. The factory itself holds nothing between calls.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage;
import ru.gardetra.sbis.crud4.ComponentViewModel;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModule_ProvideConversationComponentWrapperFactory implements Factory<ConversationListComponent<ConversationMessage>> {
  private final ConversationModule module;

  // If any of these type arguments differs, Dagger treats it as a separate binding, so this
  // provider would no longer match the ComponentViewModel binding.
  private final Provider<ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> listComponentProvider;

  private final Provider<ConversationCollectionStorage> storageProvider;

  public ConversationModule_ProvideConversationComponentWrapperFactory(ConversationModule module,
      Provider<ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> listComponentProvider,
      Provider<ConversationCollectionStorage> storageProvider) {
    // Only stores references. Neither the model nor the storage is requested until get() runs.
    this.module = module;
    this.listComponentProvider = listComponentProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ConversationListComponent<ConversationMessage> get() {
    // The model is fetched before the storage, so any work done while supplying the model happens
    // first.
    return provideConversationComponentWrapper(module, listComponentProvider.get(), storageProvider.get());
  }

  public static ConversationModule_ProvideConversationComponentWrapperFactory create(
      ConversationModule module,
      Provider<ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> listComponentProvider,
      Provider<ConversationCollectionStorage> storageProvider) {
    return new ConversationModule_ProvideConversationComponentWrapperFactory(module, listComponentProvider, storageProvider);
  }

  // Passes the model and storage to the module unchanged. This is the entry point for callers that
  // already hold both values.
  public static ConversationListComponent<ConversationMessage> provideConversationComponentWrapper(
      ConversationModule module,
      ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>> model,
      ConversationCollectionStorage storage) {
    // Throws a NullPointerException when the module returns null; otherwise it returns the
    // module's value unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideConversationComponentWrapper(model, storage));
  }
}
