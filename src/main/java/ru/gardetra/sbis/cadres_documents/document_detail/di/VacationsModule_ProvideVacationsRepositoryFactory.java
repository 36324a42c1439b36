/*
 * Builds the VacationRepository by handing a VacationController dependency provider, a
 * DocflowApiContainer, a VacationModelMapper and the DocData to
 * VacationsModule.provideVacationsRepository. get() resolves the four providers in that order and
 * fails with a NullPointerException if the module returns null. Every get() repeats the whole
 * call, so reusing a single repository is not this class's job.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.DocData;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationModelMapper;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationRepository;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer;
import ru.gardetra.sbis.staffdoc.generated.VacationController;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@DaggerGenerated
@QualifierMetadata
public final class VacationsModule_ProvideVacationsRepositoryFactory implements Factory<VacationRepository> {
  private final VacationsModule module;

  /**
   * The controller arrives wrapped in a DependencyProvider, and that wrapper is what gets passed
   * to the module; this class never unwraps it.
   */
  private final Provider<DependencyProvider<VacationController>> controllerProvider;

  private final Provider<DocflowApiContainer> docflowApiContainerProvider;

  private final Provider<VacationModelMapper> mapperProvider;

  private final Provider<DocData> docDataProvider;

  public VacationsModule_ProvideVacationsRepositoryFactory(VacationsModule module,
      Provider<DependencyProvider<VacationController>> controllerProvider,
      Provider<DocflowApiContainer> docflowApiContainerProvider,
      Provider<VacationModelMapper> mapperProvider, Provider<DocData> docDataProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.docflowApiContainerProvider = docflowApiContainerProvider;
    this.mapperProvider = mapperProvider;
    this.docDataProvider = docDataProvider;
  }

  @Override
  public VacationRepository get() {
    // DocData is resolved on every call, so each new repository gets whatever the DocData provider
    // returns at that moment.
    return provideVacationsRepository(module, controllerProvider.get(), docflowApiContainerProvider.get(), mapperProvider.get(), docDataProvider.get());
  }

  public static VacationsModule_ProvideVacationsRepositoryFactory create(VacationsModule module,
      Provider<DependencyProvider<VacationController>> controllerProvider,
      Provider<DocflowApiContainer> docflowApiContainerProvider,
      Provider<VacationModelMapper> mapperProvider, Provider<DocData> docDataProvider) {
    return new VacationsModule_ProvideVacationsRepositoryFactory(module, controllerProvider, docflowApiContainerProvider, mapperProvider, docDataProvider);
  }

  public static VacationRepository provideVacationsRepository(VacationsModule module,
      DependencyProvider<VacationController> controller,
      DocflowApiContainer docflowApiContainer, VacationModelMapper mapper, DocData docData) {
    // The null check applies equally when this static method is called directly, without going
    // through get().
    return Preconditions.checkNotNullFromProvides(module.provideVacationsRepository(controller, docflowApiContainer, mapper, docData));
  }
}
