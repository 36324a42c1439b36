/*
 * Creates a new MyDocumentsDetailHostVMFactory from a MyDocumentsDetailHostInteractor on each
 * get(). Unlike the module-backed factories, it calls the constructor directly, uses no module and
 * makes no null check. Its empty scope metadata marks the binding as unscoped.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailHostInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyDocumentsDetailHostVMFactory_Factory implements Factory<MyDocumentsDetailHostVMFactory> {
  private final Provider<MyDocumentsDetailHostInteractor> interactorProvider;

  public MyDocumentsDetailHostVMFactory_Factory(
      Provider<MyDocumentsDetailHostInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyDocumentsDetailHostVMFactory get() {
    return newInstance(interactorProvider.get());
  }

  public static MyDocumentsDetailHostVMFactory_Factory create(
      Provider<MyDocumentsDetailHostInteractor> interactorProvider) {
    return new MyDocumentsDetailHostVMFactory_Factory(interactorProvider);
  }

  /**
   * Calls the constructor directly, so code that already holds an interactor can build the VM
   * factory without going through a provider.
   */
  public static MyDocumentsDetailHostVMFactory newInstance(MyDocumentsDetailHostInteractor interactor) {
    return new MyDocumentsDetailHostVMFactory(interactor);
  }
}
