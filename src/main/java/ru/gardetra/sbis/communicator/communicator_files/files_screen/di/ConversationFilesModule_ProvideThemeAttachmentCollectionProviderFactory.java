/*
 * Hands the conversation files graph a DependencyProvider of ThemeAttachmentCollectionProvider by
 * asking ConversationFilesModule for it and rejecting a null result. The instance method get() and
 * the static provide method take the same path, so a caller can obtain the value with or without a
 * factory object. The scope marker ties the value to ConversationFilesScope, and the component
 * caches it there.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentCollectionProvider;

/**
 * The component wraps this factory in DoubleCheck, so the module method runs at most once per
 * component and later requests get that first result.
 */
@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationFilesModule_ProvideThemeAttachmentCollectionProviderFactory implements Factory<DependencyProvider<ThemeAttachmentCollectionProvider>> {
  // The module whose method is called on every get(); nothing is cached in this class.
  private final ConversationFilesModule module;

  public ConversationFilesModule_ProvideThemeAttachmentCollectionProviderFactory(
      ConversationFilesModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ThemeAttachmentCollectionProvider> get() {
    return provideThemeAttachmentCollectionProvider(module);
  }

  public static ConversationFilesModule_ProvideThemeAttachmentCollectionProviderFactory create(
      ConversationFilesModule module) {
    return new ConversationFilesModule_ProvideThemeAttachmentCollectionProviderFactory(module);
  }

  public static DependencyProvider<ThemeAttachmentCollectionProvider> provideThemeAttachmentCollectionProvider(
      ConversationFilesModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // provider fails here and never reaches the wrapper that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeAttachmentCollectionProvider());
  }
}
