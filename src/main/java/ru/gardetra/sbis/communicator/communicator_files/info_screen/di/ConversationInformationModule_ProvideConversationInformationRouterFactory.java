/*
 * Supplies ConversationInformationRouter from the module, giving it the conversation data, the
 * person card provider and the files picker taken from three providers. get resolves the providers
 * in that order and passes them, with the module, to the static method. That method calls the
 * module and turns a null result into an exception. Although annotated with
 * ConversationInformationScope, the class holds no router of its own, so each get call reaches the
 * module again.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationData;
import ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.ConversationInformationRouter;
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker;
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.info_screen.di.ConversationInformationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationInformationModule_ProvideConversationInformationRouterFactory implements Factory<ConversationInformationRouter> {
  private final ConversationInformationModule module;

  private final Provider<ConversationInformationData> conversationInformationDataProvider;

  /**
   * A provider whose get returns the PersonCardProvider that is handed to the module.
   */
  private final Provider<PersonCardProvider> personCardProvider;

  private final Provider<SbisFilesPicker> filesPickerProvider;

  public ConversationInformationModule_ProvideConversationInformationRouterFactory(
      ConversationInformationModule module,
      Provider<ConversationInformationData> conversationInformationDataProvider,
      Provider<PersonCardProvider> personCardProvider,
      Provider<SbisFilesPicker> filesPickerProvider) {
    this.module = module;
    this.conversationInformationDataProvider = conversationInformationDataProvider;
    this.personCardProvider = personCardProvider;
    this.filesPickerProvider = filesPickerProvider;
  }

  /**
   * Nothing is cached; each call resolves every provider once and builds the router through the
   * module.
   */
  @Override
  public ConversationInformationRouter get() {
    return provideConversationInformationRouter(module, conversationInformationDataProvider.get(), personCardProvider.get(), filesPickerProvider.get());
  }

  public static ConversationInformationModule_ProvideConversationInformationRouterFactory create(
      ConversationInformationModule module,
      Provider<ConversationInformationData> conversationInformationDataProvider,
      Provider<PersonCardProvider> personCardProvider,
      Provider<SbisFilesPicker> filesPickerProvider) {
    return new ConversationInformationModule_ProvideConversationInformationRouterFactory(module, conversationInformationDataProvider, personCardProvider, filesPickerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null. Callers
   * that already hold all three values can use this without the factory.
   */
  public static ConversationInformationRouter provideConversationInformationRouter(
      ConversationInformationModule instance, ConversationInformationData conversationInformationData,
      PersonCardProvider personCardProvider, SbisFilesPicker filesPicker) {
    return Preconditions.checkNotNullFromProvides(instance.provideConversationInformationRouter(conversationInformationData, personCardProvider, filesPicker));
  }
}
