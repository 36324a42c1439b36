/*
 * Supplies the ConversationFilesFolderProvider by handing three inputs to the held
 * ConversationFilesModule: a PublishSubject carrying lists of Folder, a
 * ConversationFilesFilterHolder and a themed context. Each input comes from its own Provider, and
 * get resolves them in a fixed order before making one module call, whose result must be non-null.
 * BaseListFoldersViewModelFactory's factory takes this same provider type as its input, so this
 * factory can feed it.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesFilterHolder;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.folders.ConversationFilesFolderProvider;
import ru.gardetra.sbis.design.folders.data.model.Folder;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationFilesModule_ProvideCommunicatorFilesFolderProviderFactory implements Factory<ConversationFilesFolderProvider> {
  private final ConversationFilesModule module;

  // A PublishSubject gives each subscriber only the items emitted after it subscribed. A folder
  // list emitted through this subject before a subscription is therefore not seen by that
  // subscriber. This class only passes the subject along.
  private final Provider<PublishSubject<List<Folder>>> initialFolderListObservableProvider;

  private final Provider<ConversationFilesFilterHolder> filterHolderProvider;

  // A fresh context lookup happens on every get, along with the other two inputs.
  private final Provider<SbisThemedContext> contextProvider;

  public ConversationFilesModule_ProvideCommunicatorFilesFolderProviderFactory(
      ConversationFilesModule module,
      Provider<PublishSubject<List<Folder>>> initialFolderListObservableProvider,
      Provider<ConversationFilesFilterHolder> filterHolderProvider,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.initialFolderListObservableProvider = initialFolderListObservableProvider;
    this.filterHolderProvider = filterHolderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationFilesFolderProvider get() {
    // Inputs are pulled in parameter order: subject, then filter holder, then context. If one
    // Provider throws, the later ones are not asked and the module is not called.
    return provideCommunicatorFilesFolderProvider(module, initialFolderListObservableProvider.get(), filterHolderProvider.get(), contextProvider.get());
  }

  public static ConversationFilesModule_ProvideCommunicatorFilesFolderProviderFactory create(
      ConversationFilesModule module,
      Provider<PublishSubject<List<Folder>>> initialFolderListObservableProvider,
      Provider<ConversationFilesFilterHolder> filterHolderProvider,
      Provider<SbisThemedContext> contextProvider) {
    return new ConversationFilesModule_ProvideCommunicatorFilesFolderProviderFactory(module, initialFolderListObservableProvider, filterHolderProvider, contextProvider);
  }

  public static ConversationFilesFolderProvider provideCommunicatorFilesFolderProvider(
      ConversationFilesModule instance,
      PublishSubject<List<Folder>> initialFolderListObservable,
      ConversationFilesFilterHolder filterHolder, SbisThemedContext context) {
    // A null return from the module method is rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicatorFilesFolderProvider(initialFolderListObservable, filterHolder, context));
  }
}
