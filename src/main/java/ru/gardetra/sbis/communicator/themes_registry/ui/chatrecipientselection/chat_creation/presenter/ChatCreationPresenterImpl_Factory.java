/*
 * Dagger factory that builds ChatCreationPresenterImpl from a provider of
 * RecipientSelectionResultManager. get() takes the manager from the provider and passes it to
 * newInstance, which calls the constructor directly. create() wraps a provider into a factory.
 * Building a presenter runs its init, which clears the manager's stored selection results.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatCreationPresenterImpl_Factory implements Factory<ChatCreationPresenterImpl> {
  private final Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider;

  public ChatCreationPresenterImpl_Factory(
      Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider) {
    this.recipientSelectionManagerProvider = recipientSelectionManagerProvider;
  }

  @Override
  public ChatCreationPresenterImpl get() {
    // Each call builds a new presenter, so each call also clears the manager's selection results
    // through that presenter's init.
    return newInstance(recipientSelectionManagerProvider.get());
  }

  public static ChatCreationPresenterImpl_Factory create(
      Provider<RecipientSelectionResultManager> recipientSelectionManagerProvider) {
    return new ChatCreationPresenterImpl_Factory(recipientSelectionManagerProvider);
  }

  public static ChatCreationPresenterImpl newInstance(
      RecipientSelectionResultManager recipientSelectionManager) {
    return new ChatCreationPresenterImpl(recipientSelectionManager);
  }
}
