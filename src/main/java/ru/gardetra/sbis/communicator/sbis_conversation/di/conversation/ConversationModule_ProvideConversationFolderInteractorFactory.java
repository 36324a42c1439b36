/*
 * Creates a ConversationFolderInteractor from the dialog-folder and dialog controllers, a
 * ResourceProvider and a BehaviorSubject holding an initial folder list. The two controllers
 * arrive wrapped in DependencyProvider. get() fetches the four inputs from their providers in
 * order and passes them to provideConversationFolderInteractor. That method calls
 * ConversationModule.provideConversationFolderInteractor and rejects a null result.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.communicator.generated.DialogController;
import ru.gardetra.sbis.communicator.generated.DialogFolderController;
import ru.gardetra.sbis.communicator.sbis_conversation.folder.ConversationFolderInteractor;
import ru.gardetra.sbis.design.folders.data.model.Folder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationModule_ProvideConversationFolderInteractorFactory implements Factory<ConversationFolderInteractor> {
  private final ConversationModule module;

  // Yields the DependencyProvider wrapper itself. This factory passes the wrapper on without
  // unwrapping it, so it never touches a controller directly.
  private final Provider<DependencyProvider<DialogFolderController>> dialogFolderControllerProvider;

  private final Provider<DependencyProvider<DialogController>> dialogControllerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // A BehaviorSubject replays its most recent value to each new subscriber. Whether every
  // interactor receives the same subject instance depends on how this provider is bound.
  private final Provider<BehaviorSubject<List<Folder>>> initialFolderListSubjectProvider;

  public ConversationModule_ProvideConversationFolderInteractorFactory(
      ConversationModule module,
      Provider<DependencyProvider<DialogFolderController>> dialogFolderControllerProvider,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BehaviorSubject<List<Folder>>> initialFolderListSubjectProvider) {
    // Only stores references. Nothing is fetched until get().
    this.module = module;
    this.dialogFolderControllerProvider = dialogFolderControllerProvider;
    this.dialogControllerProvider = dialogControllerProvider;
    this.resourceProvider = resourceProvider;
    this.initialFolderListSubjectProvider = initialFolderListSubjectProvider;
  }

  @Override
  public ConversationFolderInteractor get() {
    // Providers are queried in the order dialogFolderController, dialogController, resource,
    // subject. An exception in one stops the rest.
    return provideConversationFolderInteractor(module, dialogFolderControllerProvider.get(), dialogControllerProvider.get(), resourceProvider.get(), initialFolderListSubjectProvider.get());
  }

  // Same result as calling the constructor with these arguments.
  public static ConversationModule_ProvideConversationFolderInteractorFactory create(
      ConversationModule module,
      Provider<DependencyProvider<DialogFolderController>> dialogFolderControllerProvider,
      Provider<DependencyProvider<DialogController>> dialogControllerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<BehaviorSubject<List<Folder>>> initialFolderListSubjectProvider) {
    return new ConversationModule_ProvideConversationFolderInteractorFactory(module, dialogFolderControllerProvider, dialogControllerProvider, resourceProvider, initialFolderListSubjectProvider);
  }

  public static ConversationFolderInteractor provideConversationFolderInteractor(
      ConversationModule module,
      DependencyProvider<DialogFolderController> dialogFolderController,
      DependencyProvider<DialogController> dialogController, ResourceProvider resourceProvider,
      BehaviorSubject<List<Folder>> initialFolderListSubject) {
    // Returns the module's interactor unchanged, or throws a NullPointerException when the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.provideConversationFolderInteractor(dialogFolderController, dialogController, resourceProvider, initialFolderListSubject));
  }
}
