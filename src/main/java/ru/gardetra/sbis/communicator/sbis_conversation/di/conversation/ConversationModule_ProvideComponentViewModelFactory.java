/*
 * Supplies the conversation list's ComponentViewModel to Dagger on request. get() pulls a
 * ViewModelStoreOwner, a MessageMapper and a StubFactory from their providers, in that order, and
 * passes them with the module to provideComponentViewModel. That method calls
 * ConversationModule.provideComponentViewModel and rejects a null result. The factory keeps no
 * instance of its own, so every get() asks the module again.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper;
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage;
import ru.gardetra.sbis.crud4.ComponentViewModel;
import ru.gardetra.sbis.crud4.view.StubFactory;
import ru.gardetra.sbis.service.generated.PathModel;

/**
 * The five type arguments must match, exactly, the model type that
 * ConversationModule_ProvideConversationComponentWrapperFactory declares for its
 * listComponentProvider, because Dagger keys bindings by full generic type.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModule_ProvideComponentViewModelFactory implements Factory<ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> {
  // The module whose provideComponentViewModel builds the result; it is held for the factory's
  // whole life and used on every get().
  private final ConversationModule module;

  // Providers are stored but not called here, so constructing the factory creates none of the
  // dependencies.
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<MessageMapper> mapperProvider;

  private final Provider<StubFactory> stubFactoryProvider;

  public ConversationModule_ProvideComponentViewModelFactory(ConversationModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<MessageMapper> mapperProvider, Provider<StubFactory> stubFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  @Override
  public ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>> get(
      ) {
    // Java evaluates the arguments left to right, so the owner is fetched first; if any provider
    // throws, the module method is never reached.
    return provideComponentViewModel(module, viewModelStoreOwnerProvider.get(), mapperProvider.get(), stubFactoryProvider.get());
  }

  // Builds the same object as the public constructor, with the same arguments in the same order.
  public static ConversationModule_ProvideComponentViewModelFactory create(
      ConversationModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<MessageMapper> mapperProvider, Provider<StubFactory> stubFactoryProvider) {
    return new ConversationModule_ProvideComponentViewModelFactory(module, viewModelStoreOwnerProvider, mapperProvider, stubFactoryProvider);
  }

  public static ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>> provideComponentViewModel(
      ConversationModule module, ViewModelStoreOwner viewModelStoreOwner, MessageMapper mapper,
      StubFactory stubFactory) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws a
    // NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideComponentViewModel(viewModelStoreOwner, mapper, stubFactory));
  }
}
