/*
 * Fills the conversationSettingsControllerFactory field of a ConversationSettingsFragment with a
 * value taken from a Provider. A caller builds the injector through create or the constructor,
 * then calls injectMembers with a fragment instance. injectMembers takes one value from the
 * provider on each call and hands it to the static setter, which assigns the field directly. The
 * fragment therefore sees the field set only after injectMembers has run, so code that reads it
 * must run later.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui.ConversationSettingsController;

@QualifierMetadata
@DaggerGenerated
public final class ConversationSettingsFragment_MembersInjector implements MembersInjector<ConversationSettingsFragment> {
  /**
   * Stored as a Provider rather than a resolved factory, so nothing is fetched at construction and
   * get() runs once for every injectMembers call.
   */
  private final Provider<ConversationSettingsController.Factory> conversationSettingsControllerFactoryProvider;

  public ConversationSettingsFragment_MembersInjector(
      Provider<ConversationSettingsController.Factory> conversationSettingsControllerFactoryProvider) {
    this.conversationSettingsControllerFactoryProvider = conversationSettingsControllerFactoryProvider;
  }

  /**
   * Static entry point that only wraps the given provider; it is equivalent to calling the
   * constructor.
   */
  public static MembersInjector<ConversationSettingsFragment> create(
      Provider<ConversationSettingsController.Factory> conversationSettingsControllerFactoryProvider) {
    return new ConversationSettingsFragment_MembersInjector(conversationSettingsControllerFactoryProvider);
  }

  @Override
  public void injectMembers(ConversationSettingsFragment instance) {
    // Each injection asks the provider again, so two fragments receive whatever the provider
    // returns for two separate get() calls.
    injectConversationSettingsControllerFactory(instance, conversationSettingsControllerFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes, which lets
   * Dagger tie the setter to that field.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsFragment.conversationSettingsControllerFactory")
  public static void injectConversationSettingsControllerFactory(
      ConversationSettingsFragment instance, ConversationSettingsController.Factory conversationSettingsControllerFactory) {
    // Plain assignment with no null check, so a null argument is stored as is.
    instance.conversationSettingsControllerFactory = conversationSettingsControllerFactory;
  }
}
