/*
 * Supplies MyDocumentsDetailHostInteractor by resolving a MyDocumentsDetailBaseWrapper and passing
 * it to the interactor's constructor as its repository. The ScopeMetadata ties the binding to
 * HostScope. The QualifierMetadata records that a javax.inject.Named qualifier is involved in this
 * binding.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailBaseWrapper;

@ScopeMetadata("ru.gardetra.sbis.my_documents.feature.document_details.di.HostScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MyDocumentsDetailHostInteractor_Factory implements Factory<MyDocumentsDetailHostInteractor> {
  private final Provider<MyDocumentsDetailBaseWrapper> repositoryProvider;

  public MyDocumentsDetailHostInteractor_Factory(
      Provider<MyDocumentsDetailBaseWrapper> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyDocumentsDetailHostInteractor get() {
    // The repository is resolved again on each call. Any reuse of one interactor or repository
    // comes from the component's scoping, not from this class.
    return newInstance(repositoryProvider.get());
  }

  public static MyDocumentsDetailHostInteractor_Factory create(
      Provider<MyDocumentsDetailBaseWrapper> repositoryProvider) {
    return new MyDocumentsDetailHostInteractor_Factory(repositoryProvider);
  }

  public static MyDocumentsDetailHostInteractor newInstance(
      MyDocumentsDetailBaseWrapper repository) {
    return new MyDocumentsDetailHostInteractor(repository);
  }
}
