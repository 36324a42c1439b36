/*
 * Supplies the VacationModel.Factory for WithoutPay vacations by combining a
 * WithoutPayVacationEditor and a WithoutPaySectionsFactory through
 * VacationsModule.provideWithoutPayModelFactory. get() resolves the editor first and the sections
 * factory second, then checks the module's result for null. The result is itself a factory, so
 * this class hands out a factory of models rather than a model.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.WithoutPay;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors.vacations.WithoutPayVacationEditor;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.factories.vacations.WithoutPaySectionsFactory;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@DaggerGenerated
@QualifierMetadata
public final class VacationsModule_ProvideWithoutPayModelFactoryFactory implements Factory<VacationModel.Factory<WithoutPay>> {
  private final VacationsModule module;

  private final Provider<WithoutPayVacationEditor> editorProvider;

  /**
   * Despite its generic name, this provider yields the WithoutPaySectionsFactory, not a model
   * factory; its value is the second argument passed to the module.
   */
  private final Provider<WithoutPaySectionsFactory> factoryProvider;

  public VacationsModule_ProvideWithoutPayModelFactoryFactory(VacationsModule module,
      Provider<WithoutPayVacationEditor> editorProvider,
      Provider<WithoutPaySectionsFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VacationModel.Factory<WithoutPay> get() {
    // Both providers are asked anew on every call, so each returned model factory may wrap a
    // different editor and sections factory instance.
    return provideWithoutPayModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static VacationsModule_ProvideWithoutPayModelFactoryFactory create(VacationsModule module,
      Provider<WithoutPayVacationEditor> editorProvider,
      Provider<WithoutPaySectionsFactory> factoryProvider) {
    return new VacationsModule_ProvideWithoutPayModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static VacationModel.Factory<WithoutPay> provideWithoutPayModelFactory(VacationsModule module,
      WithoutPayVacationEditor editor, WithoutPaySectionsFactory factory) {
    // A null from the module turns into a NullPointerException here instead of a missing factory
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.provideWithoutPayModelFactory(editor, factory));
  }
}
