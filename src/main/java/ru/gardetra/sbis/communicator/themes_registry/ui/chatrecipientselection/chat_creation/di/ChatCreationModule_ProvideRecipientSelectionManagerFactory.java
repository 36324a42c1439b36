/*
 * Supplies a RecipientSelectionResultManager taken from RecipientSelectionManagerSource and fails
 * on a null result; with no fields, one shared factory instance serves all callers.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

import unnamed.RecipientSelectionManagerSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatCreationModule_ProvideRecipientSelectionManagerFactory implements Factory<RecipientSelectionResultManager> {
  @Override
  public RecipientSelectionResultManager get() {
    // Calls the static method on every get(), so nothing is cached here and reuse depends on
    // whoever wraps this factory.
    return provideRecipientSelectionManager();
  }

  public static ChatCreationModule_ProvideRecipientSelectionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipientSelectionResultManager provideRecipientSelectionManager() {
    // A null from the source throws NullPointerException here instead of being handed on to the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(RecipientSelectionManagerSource.provideRecipientSelectionManager());
  }

  /**
   * JVM class initialization creates INSTANCE once, the first time create() touches this holder.
   */
  public static final class InstanceHolder {
    private static final ChatCreationModule_ProvideRecipientSelectionManagerFactory INSTANCE = new ChatCreationModule_ProvideRecipientSelectionManagerFactory();

    private InstanceHolder() {
    }
  }
}
