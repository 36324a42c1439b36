/*
 * Builds a ThemeFoldersInteractor by handing two controller sources and a DialogFolderMapperNew to
 * ConversationListModule. The constructor and create() only store the module and three Providers,
 * and nothing is resolved until get(). get() pulls one value from each Provider and delegates to
 * the static provideSelectionFoldersProvider, which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.DialogFolderController;
import ru.gardetra.sbis.communicator.generated.MailFolderController;
import ru.gardetra.sbis.communicator.themes_registry.data.mapper.DialogFolderMapperNew;
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.dialogs.folders.ThemeFoldersInteractor;

/**
 * Records javax.inject.Named as a qualifier on this binding, so it is matched by name as well as
 * by the ThemeFoldersInteractor type.
 */
@QualifierMetadata({
    "javax.inject.Named"
})
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@DaggerGenerated
public final class ConversationListModule_ProvideSelectionFoldersProviderFactory implements Factory<ThemeFoldersInteractor> {
  private final ConversationListModule module;

  // The Provider yields a DependencyProvider wrapper, not a DialogFolderController, and the module
  // receives that wrapper as is.
  private final Provider<DependencyProvider<DialogFolderController>> dialogFolderControllerDependencyProvider;

  private final Provider<DependencyProvider<MailFolderController>> mailFolderControllerDependencyProvider;

  private final Provider<DialogFolderMapperNew> mapperProvider;

  public ConversationListModule_ProvideSelectionFoldersProviderFactory(
      ConversationListModule module,
      Provider<DependencyProvider<DialogFolderController>> dialogFolderControllerDependencyProvider,
      Provider<DependencyProvider<MailFolderController>> mailFolderControllerDependencyProvider,
      Provider<DialogFolderMapperNew> mapperProvider) {
    this.module = module;
    this.dialogFolderControllerDependencyProvider = dialogFolderControllerDependencyProvider;
    this.mailFolderControllerDependencyProvider = mailFolderControllerDependencyProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ThemeFoldersInteractor get() {
    // Java evaluates arguments left to right, so the dialog provider is asked first and the mapper
    // last; if one throws, the later ones are not called. Nothing is cached here, so every call
    // goes back to the module.
    return provideSelectionFoldersProvider(module, dialogFolderControllerDependencyProvider.get(), mailFolderControllerDependencyProvider.get(), mapperProvider.get());
  }

  public static ConversationListModule_ProvideSelectionFoldersProviderFactory create(
      ConversationListModule module,
      Provider<DependencyProvider<DialogFolderController>> dialogFolderControllerDependencyProvider,
      Provider<DependencyProvider<MailFolderController>> mailFolderControllerDependencyProvider,
      Provider<DialogFolderMapperNew> mapperProvider) {
    return new ConversationListModule_ProvideSelectionFoldersProviderFactory(module, dialogFolderControllerDependencyProvider, mailFolderControllerDependencyProvider, mapperProvider);
  }

  public static ThemeFoldersInteractor provideSelectionFoldersProvider(ConversationListModule instance,
      DependencyProvider<DialogFolderController> dialogFolderControllerDependencyProvider,
      DependencyProvider<MailFolderController> mailFolderControllerDependencyProvider,
      DialogFolderMapperNew mapper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // interactor never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionFoldersProvider(dialogFolderControllerDependencyProvider, mailFolderControllerDependencyProvider, mapper));
  }
}
