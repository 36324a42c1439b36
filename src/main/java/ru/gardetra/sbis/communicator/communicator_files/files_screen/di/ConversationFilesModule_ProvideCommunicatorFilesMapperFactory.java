/*
 * Builds the mapper for conversation files by passing a themed context, a holder helper and an
 * origin decoration to the module's provider method. get() resolves the three providers in
 * argument order, and the static provide method calls the module and rejects a null result.
 * Nothing is cached here, so each get() runs the module method again.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper.ConversationFilesHolderHelper;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper.ConversationFilesMapper;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFileOriginDecoration;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesModule_ProvideCommunicatorFilesMapperFactory implements Factory<ConversationFilesMapper> {
  /**
   * Module that owns the mapper construction logic; this factory only forwards arguments to it.
   */
  private final ConversationFilesModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<ConversationFilesHolderHelper> holderHelperProvider;

  /**
   * Supplies the decoration passed to the mapper; in this package that decoration can itself come
   * from the decoration factory below, which also needs the themed context.
   */
  private final Provider<ConversationFileOriginDecoration> itemDecorationProvider;

  public ConversationFilesModule_ProvideCommunicatorFilesMapperFactory(
      ConversationFilesModule module, Provider<SbisThemedContext> contextProvider,
      Provider<ConversationFilesHolderHelper> holderHelperProvider,
      Provider<ConversationFileOriginDecoration> itemDecorationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.holderHelperProvider = holderHelperProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  @Override
  public ConversationFilesMapper get() {
    // Dependencies are fetched fresh on each call, so any sharing of context, helper or decoration
    // instances depends on how those providers were bound.
    return provideCommunicatorFilesMapper(module, contextProvider.get(), holderHelperProvider.get(), itemDecorationProvider.get());
  }

  public static ConversationFilesModule_ProvideCommunicatorFilesMapperFactory create(
      ConversationFilesModule module, Provider<SbisThemedContext> contextProvider,
      Provider<ConversationFilesHolderHelper> holderHelperProvider,
      Provider<ConversationFileOriginDecoration> itemDecorationProvider) {
    return new ConversationFilesModule_ProvideCommunicatorFilesMapperFactory(module, contextProvider, holderHelperProvider, itemDecorationProvider);
  }

  /**
   * Direct entry point when the arguments already exist. A null from
   * module.provideCommunicatorFilesMapper causes an exception instead of being returned.
   */
  public static ConversationFilesMapper provideCommunicatorFilesMapper(
      ConversationFilesModule module, SbisThemedContext context,
      ConversationFilesHolderHelper holderHelper,
      ConversationFileOriginDecoration itemDecoration) {
    return Preconditions.checkNotNullFromProvides(module.provideCommunicatorFilesMapper(context, holderHelper, itemDecoration));
  }
}
