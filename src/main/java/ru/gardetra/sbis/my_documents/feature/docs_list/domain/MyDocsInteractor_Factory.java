/*
 * Supplies MyDocsInteractor objects to Dagger by wrapping a list interactor over MyDocsEntity.
 * create() stores the Provider, and each get() resolves one ListInteractor from it and hands it
 * through newInstance to the constructor.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntity;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsInteractor_Factory implements Factory<MyDocsInteractor> {
  // The constructor does not read or check this field, so a null Provider only fails, with a
  // NullPointerException, at the first get().
  private final Provider<ListInteractor<MyDocsEntity>> interactorProvider;

  public MyDocsInteractor_Factory(Provider<ListInteractor<MyDocsEntity>> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyDocsInteractor get() {
    return newInstance(interactorProvider.get());
  }

  public static MyDocsInteractor_Factory create(
      Provider<ListInteractor<MyDocsEntity>> interactorProvider) {
    return new MyDocsInteractor_Factory(interactorProvider);
  }

  // This lets a caller that already holds a ListInteractor build the interactor directly, with no
  // Provider involved.
  public static MyDocsInteractor newInstance(ListInteractor<MyDocsEntity> interactor) {
    return new MyDocsInteractor(interactor);
  }
}
