/*
 * Supplies the BehaviorSubject of Folder lists that
 * ConversationModule.provideInitialFolderListSubject returns. It needs only the module, so get()
 * and the static method take no other inputs. Each get() calls the module again and keeps nothing.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.di.conversation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import ru.gardetra.sbis.design.folders.data.model.Folder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.communicator.sbis_conversation.di.conversation.ConversationScope")
public final class ConversationModule_ProvideInitialFolderListSubjectFactory implements Factory<BehaviorSubject<List<Folder>>> {
  private final ConversationModule module;

  public ConversationModule_ProvideInitialFolderListSubjectFactory(ConversationModule module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<List<Folder>> get() {
    return provideInitialFolderListSubject(module);
  }

  public static ConversationModule_ProvideInitialFolderListSubjectFactory create(
      ConversationModule module) {
    return new ConversationModule_ProvideInitialFolderListSubjectFactory(module);
  }

  public static BehaviorSubject<List<Folder>> provideInitialFolderListSubject(
      ConversationModule instance) {
    // A null subject from the module raises NullPointerException here, so consumers can use the
    // result without a null check.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialFolderListSubject());
  }
}
