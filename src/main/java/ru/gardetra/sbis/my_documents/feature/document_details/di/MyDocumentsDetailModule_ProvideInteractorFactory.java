/*
 * Builds the ListInteractor for MyDocumentsDetailEntity items by handing a
 * MyDocumentsDetailCrudRepository to the module's provideInteractor. The binding is typed by the
 * generic interface ListInteractor<MyDocumentsDetailEntity>, so injection sites request that exact
 * parameterized type rather than a concrete class. Each get() resolves the repository again and
 * calls the module.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.ListInteractor;
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailCrudRepository;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
public final class MyDocumentsDetailModule_ProvideInteractorFactory implements Factory<ListInteractor<MyDocumentsDetailEntity>> {
  private final MyDocumentsDetailModule module;

  private final Provider<MyDocumentsDetailCrudRepository> repositoryProvider;

  public MyDocumentsDetailModule_ProvideInteractorFactory(MyDocumentsDetailModule module,
      Provider<MyDocumentsDetailCrudRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListInteractor<MyDocumentsDetailEntity> get() {
    // The repository is taken from its provider at call time, not stored, so each interactor is
    // built from whatever the repository provider returns then.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideInteractorFactory create(
      MyDocumentsDetailModule module,
      Provider<MyDocumentsDetailCrudRepository> repositoryProvider) {
    return new MyDocumentsDetailModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module yields null, so consumers
   * always receive a usable interactor.
   */
  public static ListInteractor<MyDocumentsDetailEntity> provideInteractor(MyDocumentsDetailModule instance,
      MyDocumentsDetailCrudRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository));
  }
}
