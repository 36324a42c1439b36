/*
 * Supplies the MVIKotlin StoreFactory by calling the module's no-argument provide method, with the
 * module given at construction as the only state. get goes through the static method, which throws
 * a NullPointerException if the module returns null. Although marked with
 * ConversationInformationScope, the class keeps no StoreFactory, so each get call asks the module
 * again.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.info_screen.di.ConversationInformationScope")
@QualifierMetadata
@DaggerGenerated
public final class ConversationInformationModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final ConversationInformationModule module;

  public ConversationInformationModule_ProvideStoreFactoryFactory(
      ConversationInformationModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static ConversationInformationModule_ProvideStoreFactoryFactory create(
      ConversationInformationModule module) {
    return new ConversationInformationModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * Usable without a factory instance when only the module is at hand.
   */
  public static StoreFactory provideStoreFactory(ConversationInformationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
