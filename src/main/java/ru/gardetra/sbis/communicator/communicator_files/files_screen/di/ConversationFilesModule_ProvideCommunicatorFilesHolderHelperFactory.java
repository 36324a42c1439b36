/*
 * Supplies a ConversationFilesHolderHelper that the held ConversationFilesModule builds from an
 * attachment view pool and an AttachmentUploadEventEmitter. Both come from Providers resolved when
 * get runs, the pool first and the emitter second. The emitter is the type produced by
 * ConversationFilesModule_ProvideAttachmentUploadEventEmitterFactory, so that factory can serve as
 * the second Provider. The module's result is checked so that null never leaves this class.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper.ConversationFilesHolderHelper;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.AttachmentUploadEventEmitter;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.utils.ConversationFilesAttachmentViewPool;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationFilesModule_ProvideCommunicatorFilesHolderHelperFactory implements Factory<ConversationFilesHolderHelper> {
  private final ConversationFilesModule module;

  // The pool is looked up on every get. Whether helpers share pooled views depends on what this
  // Provider returns.
  private final Provider<ConversationFilesAttachmentViewPool> viewPoolProvider;

  // This is passed to the module as the second argument, with a fresh lookup on every get. Whether
  // several helpers share one emitter depends on this Provider.
  private final Provider<AttachmentUploadEventEmitter> uploadActionsHandlerProvider;

  public ConversationFilesModule_ProvideCommunicatorFilesHolderHelperFactory(
      ConversationFilesModule module,
      Provider<ConversationFilesAttachmentViewPool> viewPoolProvider,
      Provider<AttachmentUploadEventEmitter> uploadActionsHandlerProvider) {
    this.module = module;
    this.viewPoolProvider = viewPoolProvider;
    this.uploadActionsHandlerProvider = uploadActionsHandlerProvider;
  }

  @Override
  public ConversationFilesHolderHelper get() {
    // The pool is resolved before the emitter. An exception from either one stops the call before
    // the module is reached.
    return provideCommunicatorFilesHolderHelper(module, viewPoolProvider.get(), uploadActionsHandlerProvider.get());
  }

  public static ConversationFilesModule_ProvideCommunicatorFilesHolderHelperFactory create(
      ConversationFilesModule module,
      Provider<ConversationFilesAttachmentViewPool> viewPoolProvider,
      Provider<AttachmentUploadEventEmitter> uploadActionsHandlerProvider) {
    return new ConversationFilesModule_ProvideCommunicatorFilesHolderHelperFactory(module, viewPoolProvider, uploadActionsHandlerProvider);
  }

  public static ConversationFilesHolderHelper provideCommunicatorFilesHolderHelper(
      ConversationFilesModule instance, ConversationFilesAttachmentViewPool viewPool,
      AttachmentUploadEventEmitter uploadActionsHandler) {
    // A null from the module's provideCommunicatorFilesHolderHelper throws a NullPointerException
    // here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicatorFilesHolderHelper(viewPool, uploadActionsHandler));
  }
}
