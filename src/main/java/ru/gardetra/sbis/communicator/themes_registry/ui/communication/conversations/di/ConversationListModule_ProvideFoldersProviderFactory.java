/*
 * Supplies a ThemeFoldersInteractor built from a DialogFolderController wrapper, a
 * MailFolderController wrapper and a DialogFolderMapperNew. The three Providers are stored at
 * construction and read in that order on each get. get passes the values through the static
 * provideFoldersProvider to the module, which must not return null.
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
 * Scope is recorded as metadata only; this class keeps no instance between get calls.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
public final class ConversationListModule_ProvideFoldersProviderFactory implements Factory<ThemeFoldersInteractor> {
  private final ConversationListModule module;

  private final Provider<DependencyProvider<DialogFolderController>> controllerProvider;

  /**
   * The module's provideMailFolderController binds this same unqualified type, so this Provider is
   * fed from that binding.
   */
  private final Provider<DependencyProvider<MailFolderController>> mailControllerProvider;

  private final Provider<DialogFolderMapperNew> mapperProvider;

  public ConversationListModule_ProvideFoldersProviderFactory(ConversationListModule module,
      Provider<DependencyProvider<DialogFolderController>> controllerProvider,
      Provider<DependencyProvider<MailFolderController>> mailControllerProvider,
      Provider<DialogFolderMapperNew> mapperProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.mailControllerProvider = mailControllerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ThemeFoldersInteractor get() {
    // Each get resolves the dialog folder wrapper first, then the mail folder wrapper, then the
    // mapper, and yields a fresh ThemeFoldersInteractor every time.
    return provideFoldersProvider(module, controllerProvider.get(), mailControllerProvider.get(), mapperProvider.get());
  }

  public static ConversationListModule_ProvideFoldersProviderFactory create(
      ConversationListModule module,
      Provider<DependencyProvider<DialogFolderController>> controllerProvider,
      Provider<DependencyProvider<MailFolderController>> mailControllerProvider,
      Provider<DialogFolderMapperNew> mapperProvider) {
    return new ConversationListModule_ProvideFoldersProviderFactory(module, controllerProvider, mailControllerProvider, mapperProvider);
  }

  /**
   * Lets callers that already hold the three values build the interactor without Provider
   * wrappers. A null from the module raises NullPointerException.
   */
  public static ThemeFoldersInteractor provideFoldersProvider(ConversationListModule module,
      DependencyProvider<DialogFolderController> controller,
      DependencyProvider<MailFolderController> mailController, DialogFolderMapperNew mapper) {
    return Preconditions.checkNotNullFromProvides(module.provideFoldersProvider(controller, mailController, mapper));
  }
}
