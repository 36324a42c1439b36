/*
 * Combines the message-list ComponentViewModel and a ConversationCollectionStorage into a
 * ConversationListComponent of ConversationMessage. get() first obtains the view model from
 * listComponentProvider, then the storage, and passes both to the module's
 * provideConversationComponentWrapper. listComponentProvider carries exactly the parameterized
 * type that MessageSectionModule_ProvideComponentViewModelFactory produces. The result passes a
 * non-null check, and no instance is kept between calls.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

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

/**
 * Scoped by metadata to MessageSectionScope; the factory itself still builds a new wrapper result
 * on each get().
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di.MessageSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessageSectionModule_ProvideConversationComponentWrapperFactory implements Factory<ConversationListComponent<ConversationMessage>> {
  private final MessageSectionModule module;

  // The full generic type is the binding key. If any type argument here changes without the
  // view-model binding changing to match, the component can no longer supply this dependency.
  private final Provider<ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> listComponentProvider;

  private final Provider<ConversationCollectionStorage> storageProvider;

  // Keeps the module and both providers; nothing is created until get().
  public MessageSectionModule_ProvideConversationComponentWrapperFactory(
      MessageSectionModule module,
      Provider<ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> listComponentProvider,
      Provider<ConversationCollectionStorage> storageProvider) {
    this.module = module;
    this.listComponentProvider = listComponentProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ConversationListComponent<ConversationMessage> get() {
    // The view model is fetched before the storage, and each get() fetches both again. If the
    // view-model provider throws, storage is never requested.
    return provideConversationComponentWrapper(module, listComponentProvider.get(), storageProvider.get());
  }

  public static MessageSectionModule_ProvideConversationComponentWrapperFactory create(
      MessageSectionModule module,
      Provider<ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> listComponentProvider,
      Provider<ConversationCollectionStorage> storageProvider) {
    return new MessageSectionModule_ProvideConversationComponentWrapperFactory(module, listComponentProvider, storageProvider);
  }

  // Callable directly with an existing view model and storage, bypassing the providers; the module
  // decides how the two are combined.
  public static ConversationListComponent<ConversationMessage> provideConversationComponentWrapper(
      MessageSectionModule instance,
      ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>> listComponent,
      ConversationCollectionStorage storage) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationComponentWrapper(listComponent, storage));
  }
}
