/*
 * Supplies an AttachmentUploadEventEmitter by calling provideAttachmentUploadEventEmitter on a
 * ConversationFilesModule held from construction. get and the static helper share one path, and
 * the result always passes a non-null check. get itself calls the module every time, so any reuse
 * under ConversationFilesScope happens outside this class.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitter;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationFilesModule_ProvideAttachmentUploadEventEmitterFactory implements Factory<AttachmentUploadEventEmitter> {
  private final ConversationFilesModule module;

  public ConversationFilesModule_ProvideAttachmentUploadEventEmitterFactory(
      ConversationFilesModule module) {
    this.module = module;
  }

  @Override
  public AttachmentUploadEventEmitter get() {
    return provideAttachmentUploadEventEmitter(module);
  }

  public static ConversationFilesModule_ProvideAttachmentUploadEventEmitterFactory create(
      ConversationFilesModule module) {
    return new ConversationFilesModule_ProvideAttachmentUploadEventEmitterFactory(module);
  }

  public static AttachmentUploadEventEmitter provideAttachmentUploadEventEmitter(
      ConversationFilesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; a
    // non-null emitter passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentUploadEventEmitter());
  }
}
