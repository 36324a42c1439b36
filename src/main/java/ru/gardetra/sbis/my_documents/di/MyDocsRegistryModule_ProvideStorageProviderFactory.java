/*
 * Supplies the MyDocsCollectionStorageProvider from the module's no-argument
 * provideStorageProvider. Its return type is the storage input taken by the registry-component
 * factory in this package, and the static helper guarantees a non-null value or an exception.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mydoc.generated.MyDocsCollectionStorageProvider;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideStorageProviderFactory implements Factory<MyDocsCollectionStorageProvider> {
  private final MyDocsRegistryModule module;

  public MyDocsRegistryModule_ProvideStorageProviderFactory(MyDocsRegistryModule module) {
    this.module = module;
  }

  @Override
  public MyDocsCollectionStorageProvider get() {
    return provideStorageProvider(module);
  }

  public static MyDocsRegistryModule_ProvideStorageProviderFactory create(
      MyDocsRegistryModule module) {
    return new MyDocsRegistryModule_ProvideStorageProviderFactory(module);
  }

  public static MyDocsCollectionStorageProvider provideStorageProvider(MyDocsRegistryModule instance) {
    // A null from the module becomes a NullPointerException here; no instance is kept between
    // calls.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageProvider());
  }
}
