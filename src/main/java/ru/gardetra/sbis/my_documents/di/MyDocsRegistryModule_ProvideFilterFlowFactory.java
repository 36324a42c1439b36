/*
 * Exposes a coroutine Flow of MyDocumentsCollectionFilter values taken from the document registry
 * component. get() first obtains the component from its provider, then the module's
 * provideFilterFlow turns it into the flow, and a null flow is rejected. The component type
 * matches what the registry-component factory in this package returns. Each get() asks for a
 * component again, so whether the flow shares one component with other consumers depends on that
 * provider.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.edo.doc.registry.decl.DocRegistryComponent;
import ru.gardetra.sbis.my_documents.collection.MyDocumentsCollectionFilter;
import ru.gardetra.sbis.mydoc.generated.MyDocsViewModel;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideFilterFlowFactory implements Factory<Flow<MyDocumentsCollectionFilter>> {
  private final MyDocsRegistryModule module;

  // Provider for the registry component; the wildcard third type argument is carried through
  // unchanged.
  private final Provider<DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, ?, ParcelableTuple1<UUID>>> componentProvider;

  public MyDocsRegistryModule_ProvideFilterFlowFactory(MyDocsRegistryModule module,
      Provider<DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, ?, ParcelableTuple1<UUID>>> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public Flow<MyDocumentsCollectionFilter> get() {
    // The component is resolved before the module runs, so a failing component provider means no
    // flow is built.
    return provideFilterFlow(module, componentProvider.get());
  }

  public static MyDocsRegistryModule_ProvideFilterFlowFactory create(MyDocsRegistryModule module,
      Provider<DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, ?, ParcelableTuple1<UUID>>> componentProvider) {
    return new MyDocsRegistryModule_ProvideFilterFlowFactory(module, componentProvider);
  }

  public static Flow<MyDocumentsCollectionFilter> provideFilterFlow(MyDocsRegistryModule instance,
      DocRegistryComponent<MyDocumentsCollectionFilter, MyDocsViewModel, ?, ParcelableTuple1<UUID>> component) {
    // NullPointerException if the module returns null for the flow.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterFlow(component));
  }
}
