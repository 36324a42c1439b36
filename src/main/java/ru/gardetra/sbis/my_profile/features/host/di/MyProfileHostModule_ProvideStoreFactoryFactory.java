/*
 * Supplies the StoreFactory for the profile host by calling
 * MyProfileHostModule.provideStoreFactory, with no other inputs.
 */
package ru.gardetra.sbis.my_profile.features.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.my_profile.features.host.di.MyProfileHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyProfileHostModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MyProfileHostModule module;

  public MyProfileHostModule_ProvideStoreFactoryFactory(MyProfileHostModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Each get calls the module again; this class keeps no instance between calls.
    return provideStoreFactory(module);
  }

  public static MyProfileHostModule_ProvideStoreFactoryFactory create(MyProfileHostModule module) {
    // Builds only the wrapper; the module is not called until get.
    return new MyProfileHostModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MyProfileHostModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the object
    // that needs it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
