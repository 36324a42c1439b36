/*
 * Builds the filter holder for one theme by taking the theme UUID from its provider and passing it
 * to the module. The static provide method throws if the module returns null. Each get() reads the
 * UUID again, so the holder reflects whatever ID the provider yields at that call.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesFilterHolder;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesModule_ProvideFilterHolderFactory implements Factory<ConversationFilesFilterHolder> {
  private final ConversationFilesModule module;

  /**
   * Source of the theme identifier that the module uses to build the filter holder.
   */
  private final Provider<UUID> themeIdProvider;

  public ConversationFilesModule_ProvideFilterHolderFactory(ConversationFilesModule module,
      Provider<UUID> themeIdProvider) {
    this.module = module;
    this.themeIdProvider = themeIdProvider;
  }

  @Override
  public ConversationFilesFilterHolder get() {
    // The UUID is fetched on each call, not captured at construction.
    return provideFilterHolder(module, themeIdProvider.get());
  }

  public static ConversationFilesModule_ProvideFilterHolderFactory create(
      ConversationFilesModule module, Provider<UUID> themeIdProvider) {
    return new ConversationFilesModule_ProvideFilterHolderFactory(module, themeIdProvider);
  }

  public static ConversationFilesFilterHolder provideFilterHolder(ConversationFilesModule module,
      UUID themeId) {
    // Passes the UUID unchanged to the module; a null result from the module raises an exception.
    return Preconditions.checkNotNullFromProvides(module.provideFilterHolder(themeId));
  }
}
