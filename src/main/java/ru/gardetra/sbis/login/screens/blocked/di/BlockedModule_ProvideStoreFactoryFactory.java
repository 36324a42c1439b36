/*
 * Supplies an MVIKotlin StoreFactory by calling provideStoreFactory on the held BlockedModule. It
 * needs no other dependency. Each get() calls the module again, so whether instances are shared is
 * up to the module.
 */
package ru.gardetra.sbis.login.screens.blocked.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlockedModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BlockedModule module;

  public BlockedModule_ProvideStoreFactoryFactory(BlockedModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static BlockedModule_ProvideStoreFactoryFactory create(BlockedModule module) {
    return new BlockedModule_ProvideStoreFactoryFactory(module);
  }

  // A null from the module fails here with NullPointerException.
  public static StoreFactory provideStoreFactory(BlockedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
