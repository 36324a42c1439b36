/*
 * Supplies the model factory for ChangeConditionClass documents, a CadresDocumentModel.Factory
 * typed to that model, by passing a ChangeConditionClassFactory to the module's
 * provideChangeConditionClassModelFactory. The constructor or create stores the provider for that
 * input, and only get() reads it, so no work is done until a model factory is requested.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.factories.ChangeConditionClassFactory;
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.ChangeConditionClass;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class CadresDocumentModule_ProvideChangeConditionClassModelFactoryFactory implements Factory<CadresDocumentModel.Factory<ChangeConditionClass>> {
  private final CadresDocumentModule module;

  private final Provider<ChangeConditionClassFactory> changeConditionClassFactoryProvider;

  public CadresDocumentModule_ProvideChangeConditionClassModelFactoryFactory(
      CadresDocumentModule module,
      Provider<ChangeConditionClassFactory> changeConditionClassFactoryProvider) {
    this.module = module;
    this.changeConditionClassFactoryProvider = changeConditionClassFactoryProvider;
  }

  @Override
  public CadresDocumentModel.Factory<ChangeConditionClass> get() {
    // Resolves the ChangeConditionClassFactory provider on each call before the module is asked. A
    // failure while building that input is therefore thrown from here, ahead of the module method.
    return provideChangeConditionClassModelFactory(module, changeConditionClassFactoryProvider.get());
  }

  public static CadresDocumentModule_ProvideChangeConditionClassModelFactoryFactory create(
      CadresDocumentModule module,
      Provider<ChangeConditionClassFactory> changeConditionClassFactoryProvider) {
    return new CadresDocumentModule_ProvideChangeConditionClassModelFactoryFactory(module, changeConditionClassFactoryProvider);
  }

  public static CadresDocumentModel.Factory<ChangeConditionClass> provideChangeConditionClassModelFactory(
      CadresDocumentModule instance,
      ChangeConditionClassFactory changeConditionClassFactory) {
    // Returns the module's result unchanged when it is non-null; null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeConditionClassModelFactory(changeConditionClassFactory));
  }
}
