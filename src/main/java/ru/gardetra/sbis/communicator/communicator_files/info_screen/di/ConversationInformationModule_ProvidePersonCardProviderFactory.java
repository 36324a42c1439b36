/*
 * Supplies PersonCardProvider by calling the module's no-argument provide method, so the module
 * passed at construction is the only state. get goes through the static method, which throws a
 * NullPointerException if the module returns null. The scope annotation names
 * ConversationInformationScope, but the factory keeps nothing, so every get call asks the module
 * again.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.info_screen.di.ConversationInformationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationInformationModule_ProvidePersonCardProviderFactory implements Factory<PersonCardProvider> {
  private final ConversationInformationModule module;

  public ConversationInformationModule_ProvidePersonCardProviderFactory(
      ConversationInformationModule module) {
    this.module = module;
  }

  @Override
  public PersonCardProvider get() {
    return providePersonCardProvider(module);
  }

  public static ConversationInformationModule_ProvidePersonCardProviderFactory create(
      ConversationInformationModule module) {
    return new ConversationInformationModule_ProvidePersonCardProviderFactory(module);
  }

  /**
   * Callable without a factory instance when only the module is at hand.
   */
  public static PersonCardProvider providePersonCardProvider(ConversationInformationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonCardProvider());
  }
}
