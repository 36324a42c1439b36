/*
 * Supplies an AttachmentsDiffBuilder by passing a FileUriUtil from its provider to
 * MessageFragmentModule.provideAttachmentsDiffBuilder. The FragmentScope metadata marks the
 * binding as scoped, but caching is left to the component, which wraps this factory in
 * DoubleCheck; each get() here resolves the FileUriUtil again and calls the module anew.
 */
package ru.gardetra.sbis.tasks.ui.message_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentsDiffBuilder;

@ScopeMetadata("ru.gardetra.sbis.tasks.ui.message_fragment.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageFragmentModule_ProvideAttachmentsDiffBuilderFactory implements Factory<AttachmentsDiffBuilder> {
  private final MessageFragmentModule module;

  private final Provider<FileUriUtil> fileUriUtilProvider;

  public MessageFragmentModule_ProvideAttachmentsDiffBuilderFactory(MessageFragmentModule module,
      Provider<FileUriUtil> fileUriUtilProvider) {
    this.module = module;
    this.fileUriUtilProvider = fileUriUtilProvider;
  }

  @Override
  public AttachmentsDiffBuilder get() {
    return provideAttachmentsDiffBuilder(module, fileUriUtilProvider.get());
  }

  public static MessageFragmentModule_ProvideAttachmentsDiffBuilderFactory create(
      MessageFragmentModule module, Provider<FileUriUtil> fileUriUtilProvider) {
    return new MessageFragmentModule_ProvideAttachmentsDiffBuilderFactory(module, fileUriUtilProvider);
  }

  public static AttachmentsDiffBuilder provideAttachmentsDiffBuilder(MessageFragmentModule instance,
      FileUriUtil fileUriUtil) {
    // A null return from the module method becomes a NullPointerException here, instead of a null
    // diff builder being handed on to MessageVMFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsDiffBuilder(fileUriUtil));
  }
}
