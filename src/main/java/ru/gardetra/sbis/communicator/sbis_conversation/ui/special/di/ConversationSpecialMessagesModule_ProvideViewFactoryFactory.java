/*
 * Adapts the module's view-factory method to Dagger's Factory interface, so a component can obtain
 * a function that turns a View into a ConversationSpecialMessagesView. The constructor and create
 * only store the module and two providers; nothing is resolved until get(). Each get() pulls a
 * scenario and a pinned-messages list component from the providers and passes them, with the
 * module, to the static provideViewFactory, which calls the module and rejects a null result. This
 * class keeps no result between calls, so any caching has to come from whoever wraps it.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.view.ConversationSpecialMessagesView;
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesListComponentImpl;

/**
 * The scope name is recorded here as metadata only; get() itself still runs the module method on
 * every call.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di.ConversationSpecialMessagesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationSpecialMessagesModule_ProvideViewFactoryFactory implements Factory<Function1<View, ConversationSpecialMessagesView>> {
  private final ConversationSpecialMessagesModule module;

  private final Provider<ConversationSpecialMessagesScenario> scenarioProvider;

  private final Provider<ConversationPinnedMessagesListComponentImpl> listComponentImplProvider;

  public ConversationSpecialMessagesModule_ProvideViewFactoryFactory(
      ConversationSpecialMessagesModule module,
      Provider<ConversationSpecialMessagesScenario> scenarioProvider,
      Provider<ConversationPinnedMessagesListComponentImpl> listComponentImplProvider) {
    this.module = module;
    this.scenarioProvider = scenarioProvider;
    this.listComponentImplProvider = listComponentImplProvider;
  }

  @Override
  public Function1<View, ConversationSpecialMessagesView> get() {
    // Both providers are queried on each call, so whether the scenario and list component are
    // shared depends entirely on how those providers were built.
    return provideViewFactory(module, scenarioProvider.get(), listComponentImplProvider.get());
  }

  public static ConversationSpecialMessagesModule_ProvideViewFactoryFactory create(
      ConversationSpecialMessagesModule module,
      Provider<ConversationSpecialMessagesScenario> scenarioProvider,
      Provider<ConversationPinnedMessagesListComponentImpl> listComponentImplProvider) {
    return new ConversationSpecialMessagesModule_ProvideViewFactoryFactory(module, scenarioProvider, listComponentImplProvider);
  }

  // Static, so it can be called without a factory instance by passing the module and both
  // dependencies directly.
  public static Function1<View, ConversationSpecialMessagesView> provideViewFactory(
      ConversationSpecialMessagesModule instance, ConversationSpecialMessagesScenario scenario,
      ConversationPinnedMessagesListComponentImpl listComponentImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null view factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(scenario, listComponentImpl));
  }
}
