/*
 * Supplies a StoreFactory by calling EntryModule.provideStoreFactory on the module instance held
 * since construction. get() delegates to the static helper on each request, with no caching.
 */
package ru.gardetra.sbis.login.screens.mainscreen.di;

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
public final class EntryModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final EntryModule module;

  public EntryModule_ProvideStoreFactoryFactory(EntryModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static EntryModule_ProvideStoreFactoryFactory create(EntryModule module) {
    return new EntryModule_ProvideStoreFactoryFactory(module);
  }

  // Throws a NullPointerException if the module returns null, so callers of get() never receive a
  // null StoreFactory.
  public static StoreFactory provideStoreFactory(EntryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
