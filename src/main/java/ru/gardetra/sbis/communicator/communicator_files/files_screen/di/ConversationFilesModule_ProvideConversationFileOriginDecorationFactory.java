/*
 * Creates the file origin decoration by passing a themed context, fetched from its provider on
 * each get(), to the module's provider method. The static provide method rejects a null result,
 * and nothing is cached, so each get() asks the module again.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFileOriginDecoration;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesModule_ProvideConversationFileOriginDecorationFactory implements Factory<ConversationFileOriginDecoration> {
  private final ConversationFilesModule module;

  /**
   * The only dependency; it is read when get() runs, so the context bound at that time is the one
   * used.
   */
  private final Provider<SbisThemedContext> contextProvider;

  public ConversationFilesModule_ProvideConversationFileOriginDecorationFactory(
      ConversationFilesModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationFileOriginDecoration get() {
    // Resolves the context and delegates straight to the static method below.
    return provideConversationFileOriginDecoration(module, contextProvider.get());
  }

  public static ConversationFilesModule_ProvideConversationFileOriginDecorationFactory create(
      ConversationFilesModule module, Provider<SbisThemedContext> contextProvider) {
    return new ConversationFilesModule_ProvideConversationFileOriginDecorationFactory(module, contextProvider);
  }

  public static ConversationFileOriginDecoration provideConversationFileOriginDecoration(
      ConversationFilesModule module, SbisThemedContext context) {
    // Static form for callers holding a context; checkNotNullFromProvides throws if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.provideConversationFileOriginDecoration(context));
  }
}
