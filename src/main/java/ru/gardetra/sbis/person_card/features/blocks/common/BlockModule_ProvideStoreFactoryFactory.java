/*
 * Supplies a StoreFactory by calling BlockModule.provideStoreFactory on each get, with no caching
 * at this level. A null result becomes a NullPointerException through checkNotNullFromProvides.
 */
package ru.gardetra.sbis.person_card.features.blocks.common;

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
public final class BlockModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final BlockModule module;

  public BlockModule_ProvideStoreFactoryFactory(BlockModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static BlockModule_ProvideStoreFactoryFactory create(BlockModule module) {
    return new BlockModule_ProvideStoreFactoryFactory(module);
  }

  // Static, so it can be called without a factory instance.
  public static StoreFactory provideStoreFactory(BlockModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
