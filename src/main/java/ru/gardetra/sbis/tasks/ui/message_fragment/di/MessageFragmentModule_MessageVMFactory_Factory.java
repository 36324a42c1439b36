/*
 * Builds MessageFragmentModule.MessageVMFactory by resolving five providers in a fixed order
 * (file-info factory, attachment presenter helper, faces cache, preferences, diff builder) and
 * passing the results to its constructor. create only stores the providers; get() resolves all
 * five each time it is called. newInstance builds the same object from already resolved values,
 * without providers. No instance is cached here, so every get() produces a new MessageVMFactory.
 */
package ru.gardetra.sbis.tasks.ui.message_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.repository.mapper.FileInfoFactory;
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentsDiffBuilder;
import ru.gardetra.sbis.tasks.ui.common.attachment.TaskAttachmentPresenterHelper;
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragmentPreferences;
import ru.gardetra.sbis.tasks.util.FacesCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageFragmentModule_MessageVMFactory_Factory implements Factory<MessageFragmentModule.MessageVMFactory> {
  private final Provider<FileInfoFactory> fileInfoFactoryProvider;

  private final Provider<TaskAttachmentPresenterHelper> attachmentPresenterHelperProvider;

  private final Provider<FacesCache> facesCacheProvider;

  private final Provider<MessageFragmentPreferences> preferencesProvider;

  private final Provider<AttachmentsDiffBuilder> attachmentsDiffBuilderProvider;

  public MessageFragmentModule_MessageVMFactory_Factory(
      Provider<FileInfoFactory> fileInfoFactoryProvider,
      Provider<TaskAttachmentPresenterHelper> attachmentPresenterHelperProvider,
      Provider<FacesCache> facesCacheProvider,
      Provider<MessageFragmentPreferences> preferencesProvider,
      Provider<AttachmentsDiffBuilder> attachmentsDiffBuilderProvider) {
    this.fileInfoFactoryProvider = fileInfoFactoryProvider;
    this.attachmentPresenterHelperProvider = attachmentPresenterHelperProvider;
    this.facesCacheProvider = facesCacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.attachmentsDiffBuilderProvider = attachmentsDiffBuilderProvider;
  }

  // Arguments follow the constructor's order; because all five parameter types differ, a mismatch
  // would fail to compile rather than silently swap values.
  @Override
  public MessageFragmentModule.MessageVMFactory get() {
    return newInstance(fileInfoFactoryProvider.get(), attachmentPresenterHelperProvider.get(), facesCacheProvider.get(), preferencesProvider.get(), attachmentsDiffBuilderProvider.get());
  }

  // No null check happens here: a null provider is stored as given and only surfaces as a
  // NullPointerException when get() dereferences it.
  public static MessageFragmentModule_MessageVMFactory_Factory create(
      Provider<FileInfoFactory> fileInfoFactoryProvider,
      Provider<TaskAttachmentPresenterHelper> attachmentPresenterHelperProvider,
      Provider<FacesCache> facesCacheProvider,
      Provider<MessageFragmentPreferences> preferencesProvider,
      Provider<AttachmentsDiffBuilder> attachmentsDiffBuilderProvider) {
    return new MessageFragmentModule_MessageVMFactory_Factory(fileInfoFactoryProvider, attachmentPresenterHelperProvider, facesCacheProvider, preferencesProvider, attachmentsDiffBuilderProvider);
  }

  // Constructs directly from resolved values; get() amounts to this call with each provider's
  // current result.
  public static MessageFragmentModule.MessageVMFactory newInstance(FileInfoFactory fileInfoFactory,
      TaskAttachmentPresenterHelper attachmentPresenterHelper, FacesCache facesCache,
      MessageFragmentPreferences preferences, AttachmentsDiffBuilder attachmentsDiffBuilder) {
    return new MessageFragmentModule.MessageVMFactory(fileInfoFactory, attachmentPresenterHelper, facesCache, preferences, attachmentsDiffBuilder);
  }
}
