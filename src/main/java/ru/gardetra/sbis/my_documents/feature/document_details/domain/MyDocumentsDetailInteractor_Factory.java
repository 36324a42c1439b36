/*
 * Builds MyDocumentsDetailInteractor objects from four providers. On each get() it resolves the
 * CRUD repository and the generic ListInteractor, and it passes the entity and PlainListVM
 * providers through unresolved. The interactor can therefore obtain those two values later, as
 * many times as it needs. The static create and newInstance methods mirror the constructor and the
 * target constructor.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailCrudRepository;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity;

/**
 * The recorded fragment scope describes the binding only; this class does not cache, so any
 * single-instance behaviour within a fragment must be applied by whatever wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MyDocumentsDetailInteractor_Factory implements Factory<MyDocumentsDetailInteractor> {
  private final Provider<MyDocumentsDetailCrudRepository> repositoryProvider;

  private final Provider<ListInteractor<MyDocumentsDetailEntity>> interactorProvider;

  /**
   * Forwarded rather than resolved, so the interactor gets a fresh call to this provider each time
   * it needs the entity instead of a value fixed at construction.
   */
  private final Provider<MyDocumentsDetailEntity> entityProvider;

  private final Provider<PlainListVM<MyDocumentsDetailEntity>> plainListVMProvider;

  public MyDocumentsDetailInteractor_Factory(
      Provider<MyDocumentsDetailCrudRepository> repositoryProvider,
      Provider<ListInteractor<MyDocumentsDetailEntity>> interactorProvider,
      Provider<MyDocumentsDetailEntity> entityProvider,
      Provider<PlainListVM<MyDocumentsDetailEntity>> plainListVMProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.entityProvider = entityProvider;
    this.plainListVMProvider = plainListVMProvider;
  }

  @Override
  public MyDocumentsDetailInteractor get() {
    // The repository is resolved before the interactor, and each get() call resolves both again;
    // the entity and list view model providers are not invoked here at all.
    return newInstance(repositoryProvider.get(), interactorProvider.get(), entityProvider, plainListVMProvider);
  }

  public static MyDocumentsDetailInteractor_Factory create(
      Provider<MyDocumentsDetailCrudRepository> repositoryProvider,
      Provider<ListInteractor<MyDocumentsDetailEntity>> interactorProvider,
      Provider<MyDocumentsDetailEntity> entityProvider,
      Provider<PlainListVM<MyDocumentsDetailEntity>> plainListVMProvider) {
    return new MyDocumentsDetailInteractor_Factory(repositoryProvider, interactorProvider, entityProvider, plainListVMProvider);
  }

  /**
   * Callers building the interactor directly must pass the entity and list view model as
   * providers, matching the deferred resolution used in get().
   */
  public static MyDocumentsDetailInteractor newInstance(
      MyDocumentsDetailCrudRepository repository,
      ListInteractor<MyDocumentsDetailEntity> interactor,
      Provider<MyDocumentsDetailEntity> entityProvider,
      Provider<PlainListVM<MyDocumentsDetailEntity>> plainListVMProvider) {
    return new MyDocumentsDetailInteractor(repository, interactor, entityProvider, plainListVMProvider);
  }
}
