/*
 * Supplies the message list's ComponentViewModel to the Dagger graph. The view model is typed over
 * ConversationMessage, MessageCollectionFilter, Message, a PathModel, and a ParcelableTuple2 of
 * UUID and Boolean. Dagger calls get(), which pulls a ViewModelStoreOwner, a MessageMapper and a
 * StubFactory from their providers and hands them to
 * MessageSectionModule.provideComponentViewModel. The static provideComponentViewModel wraps that
 * module call in a non-null check. The factory holds only the module and the three providers and
 * keeps no built view model between calls.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.di;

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
 * The scope metadata ties this binding to MessageSectionScope, but this class does no caching of
 * its own, so each get() returns whatever the module builds on that call.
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
public final class MessageSectionModule_ProvideComponentViewModelFactory implements Factory<ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> {
  // The module is the receiver of provideComponentViewModel on every get(), so it must stay usable
  // for as long as the factory is.
  private final MessageSectionModule module;

  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<MessageMapper> mapperProvider;

  private final Provider<StubFactory> stubFactoryProvider;

  // Only stores the references; no provider is called and none is checked for null until get()
  // runs.
  public MessageSectionModule_ProvideComponentViewModelFactory(MessageSectionModule module,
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
    // The three providers are read left to right, once per call. If one throws, the module method
    // is never reached.
    return provideComponentViewModel(module, viewModelStoreOwnerProvider.get(), mapperProvider.get(), stubFactoryProvider.get());
  }

  public static MessageSectionModule_ProvideComponentViewModelFactory create(MessageSectionModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<MessageMapper> mapperProvider, Provider<StubFactory> stubFactoryProvider) {
    return new MessageSectionModule_ProvideComponentViewModelFactory(module, viewModelStoreOwnerProvider, mapperProvider, stubFactoryProvider);
  }

  // Static so that a caller already holding the three values can build the view model without a
  // factory. The module instance is passed in rather than read from a field.
  public static ComponentViewModel<ConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>> provideComponentViewModel(
      MessageSectionModule instance, ViewModelStoreOwner viewModelStoreOwner, MessageMapper mapper,
      StubFactory stubFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentViewModel(viewModelStoreOwner, mapper, stubFactory));
  }
}
