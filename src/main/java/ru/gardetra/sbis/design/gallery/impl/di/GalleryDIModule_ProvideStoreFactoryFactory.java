/*
 * Exposes GalleryDIModule's provideStoreFactory through Dagger's Factory contract. Both get() and
 * the static provideStoreFactory call the module method each time and reject a null result, so
 * callers never get a null StoreFactory.
 */
package ru.gardetra.sbis.design.gallery.impl.di;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GalleryDIModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final GalleryDIModule module;

  public GalleryDIModule_ProvideStoreFactoryFactory(GalleryDIModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static GalleryDIModule_ProvideStoreFactoryFactory create(GalleryDIModule module) {
    return new GalleryDIModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(GalleryDIModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. The
    // result is not kept, so the module method runs again on every call.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
