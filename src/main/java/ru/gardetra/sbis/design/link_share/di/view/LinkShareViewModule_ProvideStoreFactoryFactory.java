/*
 * Supplies StoreFactory from LinkShareViewModule.provideStoreFactory, with metadata naming
 * LinkShareViewScope. get delegates to the static provideStoreFactory. checkNotNullFromProvides
 * throws if the module returns null, so a missing store factory fails at injection.
 */
package ru.gardetra.sbis.design.link_share.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.design.link_share.di.view.LinkShareViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkShareViewModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final LinkShareViewModule module;

  public LinkShareViewModule_ProvideStoreFactoryFactory(LinkShareViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  // Holds the module and calls it on each get.
  public static LinkShareViewModule_ProvideStoreFactoryFactory create(LinkShareViewModule module) {
    return new LinkShareViewModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(LinkShareViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
