/*
 * Supplies an MVIKotlin StoreFactory by calling the module's provideStoreFactory with no other
 * inputs, then null-checking the result. Which StoreFactory implementation is returned is decided
 * by the module, not here.
 */
package ru.gardetra.sbis.my_documents.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  // Sole field; the factory has no other state.
  private final MyDocsRegistryModule module;

  public MyDocsRegistryModule_ProvideStoreFactoryFactory(MyDocsRegistryModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static MyDocsRegistryModule_ProvideStoreFactoryFactory create(MyDocsRegistryModule module) {
    return new MyDocsRegistryModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MyDocsRegistryModule instance) {
    // NullPointerException when the module returns null; each call reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
