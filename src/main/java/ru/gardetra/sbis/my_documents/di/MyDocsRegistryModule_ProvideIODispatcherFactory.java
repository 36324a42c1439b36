/*
 * Supplies a CoroutineDispatcher by calling the module's provideIODispatcher, with no inputs
 * besides the module. The dispatcher type matches what the folders-provider factory in this
 * package requests.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final MyDocsRegistryModule module;

  public MyDocsRegistryModule_ProvideIODispatcherFactory(MyDocsRegistryModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher(module);
  }

  public static MyDocsRegistryModule_ProvideIODispatcherFactory create(MyDocsRegistryModule module) {
    return new MyDocsRegistryModule_ProvideIODispatcherFactory(module);
  }

  // Rejects a null dispatcher with NullPointerException; the module is asked again on every call,
  // since no instance is kept here.
  public static CoroutineDispatcher provideIODispatcher(MyDocsRegistryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIODispatcher());
  }
}
