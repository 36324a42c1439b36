/*
 * Returns the docflow API container provider by calling the module's no-argument
 * provideDocflowApiContainerProvider through a static helper that rejects null. It takes no other
 * dependencies, so get() is a direct call into the module each time.
 */
package ru.gardetra.sbis.my_documents.di;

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
public final class MyDocsRegistryModule_ProvideDocflowApiContainerProviderFactory implements Factory<MyDocsDocflowApiContainerProvider> {
  private final MyDocsRegistryModule module;

  public MyDocsRegistryModule_ProvideDocflowApiContainerProviderFactory(MyDocsRegistryModule module) {
    this.module = module;
  }

  @Override
  public MyDocsDocflowApiContainerProvider get() {
    return provideDocflowApiContainerProvider(module);
  }

  public static MyDocsRegistryModule_ProvideDocflowApiContainerProviderFactory create(
      MyDocsRegistryModule module) {
    return new MyDocsRegistryModule_ProvideDocflowApiContainerProviderFactory(module);
  }

  public static MyDocsDocflowApiContainerProvider provideDocflowApiContainerProvider(
      MyDocsRegistryModule instance) {
    // A null from the module raises NullPointerException here; nothing is cached, so every call
    // reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideDocflowApiContainerProvider());
  }
}
