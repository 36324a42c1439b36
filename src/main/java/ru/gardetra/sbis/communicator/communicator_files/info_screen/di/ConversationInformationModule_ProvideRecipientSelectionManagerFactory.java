/*
 * Supplies RecipientSelectionResultManager by calling the module's no-argument provide method, so
 * the module given at construction is the only state. get passes through the static method, which
 * throws a NullPointerException if the module returns null. Although the binding is marked with
 * ConversationInformationScope, the factory stores no manager, so every get call asks the module
 * for one again.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.info_screen.di.ConversationInformationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationInformationModule_ProvideRecipientSelectionManagerFactory implements Factory<RecipientSelectionResultManager> {
  private final ConversationInformationModule module;

  public ConversationInformationModule_ProvideRecipientSelectionManagerFactory(
      ConversationInformationModule module) {
    this.module = module;
  }

  @Override
  public RecipientSelectionResultManager get() {
    return provideRecipientSelectionManager(module);
  }

  public static ConversationInformationModule_ProvideRecipientSelectionManagerFactory create(
      ConversationInformationModule module) {
    return new ConversationInformationModule_ProvideRecipientSelectionManagerFactory(module);
  }

  /**
   * Can be called on its own with just the module.
   */
  public static RecipientSelectionResultManager provideRecipientSelectionManager(
      ConversationInformationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionManager());
  }
}
