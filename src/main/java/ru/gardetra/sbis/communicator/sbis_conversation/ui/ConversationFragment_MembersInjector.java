/*
 * Fills the two injectable fields of a ConversationFragment from providers supplied at
 * construction. create or the constructor captures the providers, and injectMembers hands each one
 * to a static inject method that assigns the field directly, so both fields must be reachable from
 * this package. The folders helper arrives wrapped in a Lazy, which defers its creation, while the
 * theming holder is resolved at once during injection.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.sbis_conversation.folder.ConversationFoldersHelper;
import ru.gardetra.sbis.communicator.sbis_conversation.theming.ThemingModelHolder;

@DaggerGenerated
@QualifierMetadata
public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<ConversationFoldersHelper> conversationFoldersHelperProvider;

  private final Provider<ThemingModelHolder> themingModelHolderProvider;

  public ConversationFragment_MembersInjector(
      Provider<ConversationFoldersHelper> conversationFoldersHelperProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider) {
    this.conversationFoldersHelperProvider = conversationFoldersHelperProvider;
    this.themingModelHolderProvider = themingModelHolderProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<ConversationFoldersHelper> conversationFoldersHelperProvider,
      Provider<ThemingModelHolder> themingModelHolderProvider) {
    return new ConversationFragment_MembersInjector(conversationFoldersHelperProvider, themingModelHolderProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // DoubleCheck.lazy wraps the provider, so the helper is obtained only on the first Lazy.get()
    // call and then reused by that same Lazy; each injectMembers call builds a fresh wrapper.
    injectConversationFoldersHelper(instance, DoubleCheck.lazy(conversationFoldersHelperProvider));
    // Resolved eagerly, so any failure in creating the theming holder surfaces at injection time
    // rather than at first use.
    injectThemingModelHolder(instance, themingModelHolderProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationFragment.conversationFoldersHelper")
  public static void injectConversationFoldersHelper(ConversationFragment instance,
      Lazy<ConversationFoldersHelper> conversationFoldersHelper) {
    instance.conversationFoldersHelper = conversationFoldersHelper;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationFragment.themingModelHolder")
  public static void injectThemingModelHolder(ConversationFragment instance,
      ThemingModelHolder themingModelHolder) {
    instance.themingModelHolder = themingModelHolder;
  }
}
