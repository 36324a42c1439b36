/*
 * Supplies the MutableStateFlow<Boolean> that the registry module builds from a stub manager, as a
 * Dagger binding. Each get call pulls a stub manager from its provider and passes it, with the
 * module, to the static provideSuppressStubsFlow, which rejects a null result. The factory keeps
 * nothing between calls, so every get asks the module again.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionStubManager;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideSuppressStubsFlowFactory implements Factory<MutableStateFlow<Boolean>> {
  private final MyDocsRegistryModule module;

  private final Provider<MyDocumentsCollectionStubManager> stubManagerProvider;

  public MyDocsRegistryModule_ProvideSuppressStubsFlowFactory(MyDocsRegistryModule module,
      Provider<MyDocumentsCollectionStubManager> stubManagerProvider) {
    this.module = module;
    this.stubManagerProvider = stubManagerProvider;
  }

  @Override
  public MutableStateFlow<Boolean> get() {
    // The stub manager is fetched before the module runs, so a failure in its provider stops the
    // call before provideSuppressStubsFlow is reached.
    return provideSuppressStubsFlow(module, stubManagerProvider.get());
  }

  public static MyDocsRegistryModule_ProvideSuppressStubsFlowFactory create(
      MyDocsRegistryModule module,
      Provider<MyDocumentsCollectionStubManager> stubManagerProvider) {
    return new MyDocsRegistryModule_ProvideSuppressStubsFlowFactory(module, stubManagerProvider);
  }

  public static MutableStateFlow<Boolean> provideSuppressStubsFlow(MyDocsRegistryModule instance,
      MyDocumentsCollectionStubManager stubManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null flow.
    return Preconditions.checkNotNullFromProvides(instance.provideSuppressStubsFlow(stubManager));
  }
}
