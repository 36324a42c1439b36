/*
 * Supplies the model factory for ChangePositionAccruals documents by passing a
 * ChangePositionAccrualsFactory to the module's provideChangePositionAccrualsModelFactory. Its
 * result has the CadresDocumentModel.Factory<ChangePositionAccruals> type that the mapper factory
 * accepts as one of its fifteen providers. get() resolves the input and delegates, and the static
 * method rejects null.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangePositionAccrualsFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangePositionAccruals;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class CadresDocumentModule_ProvideChangePositionAccrualsModelFactoryFactory implements Factory<CadresDocumentModel.Factory<ChangePositionAccruals>> {
  private final CadresDocumentModule module;

  /**
   * Read only in get(); the constructor and create store it without calling it.
   */
  private final Provider<ChangePositionAccrualsFactory> changePositionAccrualsFactoryProvider;

  public CadresDocumentModule_ProvideChangePositionAccrualsModelFactoryFactory(
      CadresDocumentModule module,
      Provider<ChangePositionAccrualsFactory> changePositionAccrualsFactoryProvider) {
    this.module = module;
    this.changePositionAccrualsFactoryProvider = changePositionAccrualsFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<ChangePositionAccruals> get() {
    // Resolves the input factory first and then asks the module, on each call and without caching.
    // Repeated calls can therefore give distinct model factories if the module builds new ones.
    return provideChangePositionAccrualsModelFactory(module, changePositionAccrualsFactoryProvider.get());
  }

  public static CadresDocumentModule_ProvideChangePositionAccrualsModelFactoryFactory create(
      CadresDocumentModule module,
      Provider<ChangePositionAccrualsFactory> changePositionAccrualsFactoryProvider) {
    return new CadresDocumentModule_ProvideChangePositionAccrualsModelFactoryFactory(module, changePositionAccrualsFactoryProvider);
  }

  public static CadresDocumentModel.Factory<ChangePositionAccruals> provideChangePositionAccrualsModelFactory(
      CadresDocumentModule instance,
      ChangePositionAccrualsFactory changePositionAccrualsFactory) {
    // A null from the module throws NullPointerException here; a non-null value is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePositionAccrualsModelFactory(changePositionAccrualsFactory));
  }
}
