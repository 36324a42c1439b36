/*
 * Supplies VacationReadUseCase.Factory to Dagger by calling
 * VacationsModule.provideVacationReadUseCaseFactory with a VacationRepository behind a Lazy and a
 * DocData resolved at once. The document data is therefore needed up front, while the repository
 * is created only when something first calls get() on its Lazy. The extension factory in this
 * package treats the same two types the same way.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_documents.document_detail.DocData;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationRepository;
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.VacationReadUseCase;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class VacationsModule_ProvideVacationReadUseCaseFactoryFactory implements Factory<VacationReadUseCase.Factory> {
  private final VacationsModule module;

  private final Provider<VacationRepository> repositoryProvider;

  private final Provider<DocData> docDataProvider;

  public VacationsModule_ProvideVacationReadUseCaseFactoryFactory(VacationsModule module,
      Provider<VacationRepository> repositoryProvider, Provider<DocData> docDataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.docDataProvider = docDataProvider;
  }

  @Override
  public VacationReadUseCase.Factory get() {
    // DocData is fetched on every get(), and the repository wrapper is rebuilt on each call. A
    // NullPointerException follows if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideVacationReadUseCaseFactory(DoubleCheck.lazy(repositoryProvider), docDataProvider.get()));
  }

  public static VacationsModule_ProvideVacationReadUseCaseFactoryFactory create(VacationsModule module,
      Provider<VacationRepository> repositoryProvider, Provider<DocData> docDataProvider) {
    return new VacationsModule_ProvideVacationReadUseCaseFactoryFactory(module, repositoryProvider, docDataProvider);
  }

  /** Proxies {@link VacationsModule#provideVacationReadUseCaseFactory(Lazy, DocData)}. */
  public static VacationReadUseCase.Factory provideVacationReadUseCaseFactory(
      VacationsModule instance, Lazy<VacationRepository> repository, DocData data) {
    // Proxy path for callers that already hold a Lazy repository and a DocData. It applies the
    // same null check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideVacationReadUseCaseFactory(repository, data));
  }
}
