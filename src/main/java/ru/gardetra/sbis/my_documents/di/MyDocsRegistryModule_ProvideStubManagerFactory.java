/*
 * Builds the MyDocumentsCollectionStubManager from the MyDocumentsFragment. get() resolves the
 * fragment, the module's provideStubManager creates the manager, and the static helper rejects
 * null. The stub manager type is one of the inputs of the registry-component factory in this
 * package.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.MyDocumentsFragment;
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionStubManager;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideStubManagerFactory implements Factory<MyDocumentsCollectionStubManager> {
  private final MyDocsRegistryModule module;

  private final Provider<MyDocumentsFragment> fragmentProvider;

  public MyDocsRegistryModule_ProvideStubManagerFactory(MyDocsRegistryModule module,
      Provider<MyDocumentsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MyDocumentsCollectionStubManager get() {
    // The fragment is resolved before the module runs; a throwing fragment provider means the
    // module is never called.
    return provideStubManager(module, fragmentProvider.get());
  }

  public static MyDocsRegistryModule_ProvideStubManagerFactory create(MyDocsRegistryModule module,
      Provider<MyDocumentsFragment> fragmentProvider) {
    return new MyDocsRegistryModule_ProvideStubManagerFactory(module, fragmentProvider);
  }

  public static MyDocumentsCollectionStubManager provideStubManager(MyDocsRegistryModule instance,
      MyDocumentsFragment fragment) {
    // NullPointerException if provideStubManager returns null; each use makes a fresh call to the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideStubManager(fragment));
  }
}
