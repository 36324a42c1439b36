/*
 * Provides the store factory for the files screen by calling the module's no-argument provider
 * method, with a null result rejected by checkNotNullFromProvides. Its output can feed the files
 * store factory provider in this package.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationFilesModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  /**
   * Module whose provideStoreFactory supplies the value; this factory has no other inputs.
   */
  private final ConversationFilesModule module;

  public ConversationFilesModule_ProvideStoreFactoryFactory(ConversationFilesModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ConversationFilesModule_ProvideStoreFactoryFactory create(
      ConversationFilesModule module) {
    return new ConversationFilesModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(ConversationFilesModule module) {
    // Throws instead of returning null if the module yields no store factory.
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory());
  }
}
