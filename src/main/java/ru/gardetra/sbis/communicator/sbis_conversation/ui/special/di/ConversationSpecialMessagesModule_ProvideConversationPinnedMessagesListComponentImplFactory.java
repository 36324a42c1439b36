/*
 * Builds the ConversationPinnedMessagesListComponentImpl binding from four dependencies: the
 * special-messages scenario, a ViewModelStoreOwner, the list component provider and the
 * pinned-messages storage. get resolves the four providers in that order. It then hands the values
 * to the module's provideConversationPinnedMessagesListComponentImpl and rejects a null result.
 * Construction itself lives in the module; this class only gathers the arguments.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.factory_provider.ConversationSpecialMessagesListComponentProvider;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesListComponentImpl;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesStorage;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di.ConversationSpecialMessagesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSpecialMessagesModule_ProvideConversationPinnedMessagesListComponentImplFactory implements Factory<ConversationPinnedMessagesListComponentImpl> {
  /**
   * Owns the actual construction logic; the four providers below only feed it arguments.
   */
  private final ConversationSpecialMessagesModule module;

  private final Provider<ConversationSpecialMessagesScenario> scenarioProvider;

  private final Provider<ViewModelStoreOwner> ownerProvider;

  private final Provider<ConversationSpecialMessagesListComponentProvider> listComponentProvider;

  private final Provider<ConversationPinnedMessagesStorage> storageProvider;

  public ConversationSpecialMessagesModule_ProvideConversationPinnedMessagesListComponentImplFactory(
      ConversationSpecialMessagesModule module,
      Provider<ConversationSpecialMessagesScenario> scenarioProvider,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<ConversationSpecialMessagesListComponentProvider> listComponentProvider,
      Provider<ConversationPinnedMessagesStorage> storageProvider) {
    this.module = module;
    this.scenarioProvider = scenarioProvider;
    this.ownerProvider = ownerProvider;
    this.listComponentProvider = listComponentProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * All four providers are asked again and the module is called again on every get. This class
   * keeps no instance, so repeated calls yield whatever the module builds each time. If any
   * provider throws, the module is never reached.
   */
  @Override
  public ConversationPinnedMessagesListComponentImpl get() {
    return provideConversationPinnedMessagesListComponentImpl(module, scenarioProvider.get(), ownerProvider.get(), listComponentProvider.get(), storageProvider.get());
  }

  /**
   * Only stores the providers and resolves none of them, so creating the factory does no work. A
   * failing dependency shows up first on get, not here.
   */
  public static ConversationSpecialMessagesModule_ProvideConversationPinnedMessagesListComponentImplFactory create(
      ConversationSpecialMessagesModule module,
      Provider<ConversationSpecialMessagesScenario> scenarioProvider,
      Provider<ViewModelStoreOwner> ownerProvider,
      Provider<ConversationSpecialMessagesListComponentProvider> listComponentProvider,
      Provider<ConversationPinnedMessagesStorage> storageProvider) {
    return new ConversationSpecialMessagesModule_ProvideConversationPinnedMessagesListComponentImplFactory(module, scenarioProvider, ownerProvider, listComponentProvider, storageProvider);
  }

  /**
   * Callable directly with already resolved values. checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so no requester receives a null component.
   */
  public static ConversationPinnedMessagesListComponentImpl provideConversationPinnedMessagesListComponentImpl(
      ConversationSpecialMessagesModule instance,
      ConversationSpecialMessagesScenario scenario, ViewModelStoreOwner owner,
      ConversationSpecialMessagesListComponentProvider listComponentProvider,
      ConversationPinnedMessagesStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationPinnedMessagesListComponentImpl(scenario, owner, listComponentProvider, storage));
  }
}
