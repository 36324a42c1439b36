/*
 * Supplies the MVIKotlin StoreFactory by calling LinkAdditionModule.provideStoreFactory. Each get
 * calls the module again, and the component's DoubleCheck is what limits it to one StoreFactory
 * per component.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.di.LinkAdditionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LinkAdditionModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  // The module instance is fixed at construction, so every get uses the same module.
  private final LinkAdditionModule module;

  public LinkAdditionModule_ProvideStoreFactoryFactory(LinkAdditionModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static LinkAdditionModule_ProvideStoreFactoryFactory create(LinkAdditionModule module) {
    return new LinkAdditionModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(LinkAdditionModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the store
    // code.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
