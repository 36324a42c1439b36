/*
 * Supplies a RecipientSelectionResultManager by calling the companion's provide method and
 * rejecting a null result; the factory keeps no state, so one shared instance serves every caller.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatCreationModule_Companion_ProvideRecipientSelectionManagerFactory implements Factory<RecipientSelectionResultManager> {
  @Override
  public RecipientSelectionResultManager get() {
    // Delegates to the static method, so get() caches nothing and asks the module afresh on each
    // call; any reuse must come from a wrapping provider.
    return provideRecipientSelectionManager();
  }

  public static ChatCreationModule_Companion_ProvideRecipientSelectionManagerFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static RecipientSelectionResultManager provideRecipientSelectionManager() {
    // A null from the module throws NullPointerException here instead of reaching the class being
    // injected.
    return Preconditions.checkNotNullFromProvides(ChatCreationModule.Companion.provideRecipientSelectionManager());
  }

  // The single instance is created when this holder class is first initialized, on the first
  // create() call.
  public static final class InstanceHolder {
    private static final ChatCreationModule_Companion_ProvideRecipientSelectionManagerFactory INSTANCE = new ChatCreationModule_Companion_ProvideRecipientSelectionManagerFactory();

    private InstanceHolder() {
    }
  }
}
