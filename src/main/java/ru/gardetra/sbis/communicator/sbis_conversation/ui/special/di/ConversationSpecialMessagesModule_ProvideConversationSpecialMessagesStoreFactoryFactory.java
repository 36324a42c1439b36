/*
 * Produces the ConversationSpecialMessagesStoreFactory from four dependencies: MVIKotlin's
 * StoreFactory, the special-messages scenario, the PinnedMessagesInteractor and a
 * DependencyProvider of ThemeController. get resolves them in that order and hands them to the
 * module's provideConversationSpecialMessagesStoreFactory. A null result is rejected with
 * NullPointerException. Construction logic lives entirely in the module; this class holds no state
 * beyond the module and the four providers.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.ThemeController;
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message.PinnedMessagesInteractor;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di.ConversationSpecialMessagesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationSpecialMessagesModule_ProvideConversationSpecialMessagesStoreFactoryFactory implements Factory<ConversationSpecialMessagesStoreFactory> {
  private final ConversationSpecialMessagesModule module;

  /**
   * MVIKotlin StoreFactory, passed through to the module unchanged on each get.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ConversationSpecialMessagesScenario> scenarioProvider;

  private final Provider<PinnedMessagesInteractor> interactorProvider;

  /**
   * Provides a DependencyProvider wrapper, not a ThemeController itself. Resolving this provider
   * yields only the wrapper; this class never obtains the ThemeController inside it.
   */
  private final Provider<DependencyProvider<ThemeController>> themeControllerProvider;

  public ConversationSpecialMessagesModule_ProvideConversationSpecialMessagesStoreFactoryFactory(
      ConversationSpecialMessagesModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<ConversationSpecialMessagesScenario> scenarioProvider,
      Provider<PinnedMessagesInteractor> interactorProvider,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.scenarioProvider = scenarioProvider;
    this.interactorProvider = interactorProvider;
    this.themeControllerProvider = themeControllerProvider;
  }

  /**
   * Dependencies are fetched in declaration order on every call and nothing is cached between
   * calls. A provider that throws stops the call before the module method runs.
   */
  @Override
  public ConversationSpecialMessagesStoreFactory get() {
    return provideConversationSpecialMessagesStoreFactory(module, storeFactoryProvider.get(), scenarioProvider.get(), interactorProvider.get(), themeControllerProvider.get());
  }

  /**
   * Stores the providers without resolving any, so a missing or failing dependency surfaces only
   * at get.
   */
  public static ConversationSpecialMessagesModule_ProvideConversationSpecialMessagesStoreFactoryFactory create(
      ConversationSpecialMessagesModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<ConversationSpecialMessagesScenario> scenarioProvider,
      Provider<PinnedMessagesInteractor> interactorProvider,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider) {
    return new ConversationSpecialMessagesModule_ProvideConversationSpecialMessagesStoreFactoryFactory(module, storeFactoryProvider, scenarioProvider, interactorProvider, themeControllerProvider);
  }

  /**
   * Static form for callers that already hold resolved values. It runs the same module call and
   * null check as get, without touching any provider.
   */
  public static ConversationSpecialMessagesStoreFactory provideConversationSpecialMessagesStoreFactory(
      ConversationSpecialMessagesModule instance, StoreFactory storeFactory,
      ConversationSpecialMessagesScenario scenario, PinnedMessagesInteractor interactor,
      DependencyProvider<ThemeController> themeControllerProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationSpecialMessagesStoreFactory(storeFactory, scenario, interactor, themeControllerProvider));
  }
}
