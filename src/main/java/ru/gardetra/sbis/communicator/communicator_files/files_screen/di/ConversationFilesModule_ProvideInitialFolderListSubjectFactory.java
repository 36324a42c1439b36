/*
 * Exposes the module's publish subject of folder lists as an injectable value. It has no
 * dependencies other than the module, and each get() calls module.provideInitialFolderListSubject
 * again. The static provide method throws if the module returns null.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import ru.gardetra.sbis.design.folders.data.model.Folder;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesModule_ProvideInitialFolderListSubjectFactory implements Factory<PublishSubject<List<Folder>>> {
  /**
   * Only state: the module that supplies the subject.
   */
  private final ConversationFilesModule module;

  public ConversationFilesModule_ProvideInitialFolderListSubjectFactory(
      ConversationFilesModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<List<Folder>> get() {
    // Whether repeated calls return one shared subject or a new one depends entirely on the module
    // method.
    return provideInitialFolderListSubject(module);
  }

  public static ConversationFilesModule_ProvideInitialFolderListSubjectFactory create(
      ConversationFilesModule module) {
    return new ConversationFilesModule_ProvideInitialFolderListSubjectFactory(module);
  }

  public static PublishSubject<List<Folder>> provideInitialFolderListSubject(
      ConversationFilesModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideInitialFolderListSubject());
  }
}
