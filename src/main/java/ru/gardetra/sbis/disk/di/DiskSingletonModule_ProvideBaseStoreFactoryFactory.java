/*
 * Supplies the MVIKotlin StoreFactory from DiskSingletonModule.provideBaseStoreFactory(). get()
 * delegates to the static helper, passing the module stored at construction; no other dependency
 * is needed.
 */
package ru.gardetra.sbis.disk.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_ProvideBaseStoreFactoryFactory implements Factory<StoreFactory> {
  private final DiskSingletonModule module;

  public DiskSingletonModule_ProvideBaseStoreFactoryFactory(DiskSingletonModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideBaseStoreFactory(module);
  }

  public static DiskSingletonModule_ProvideBaseStoreFactoryFactory create(DiskSingletonModule module) {
    return new DiskSingletonModule_ProvideBaseStoreFactoryFactory(module);
  }

  public static StoreFactory provideBaseStoreFactory(DiskSingletonModule instance) {
    // A null StoreFactory from the module is rejected with NullPointerException; this factory
    // keeps no earlier result, so it never reuses one across calls.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseStoreFactory());
  }
}
