/*
 * Builds a ReadObservableCommand of KnowledgeHostVM by passing a CRUDRepository of
 * KnowledgeBaseModeResult and a KnowledgeHostStateMapper to
 * KnowledgeHostModule.provideReadCommand. The repository's element type differs from the
 * command's, and the mapper is the only other input the module receives. The constructor stores
 * both providers. get() resolves them and delegates to the static provideReadCommand, which adds
 * the null check.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostStateMapper;
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostVM;
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseModeResult;

@ScopeMetadata("ru.gardetra.sbis.knowledge.knowledgehost.di.KnowledgeHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeHostModule_ProvideReadCommandFactory implements Factory<ReadObservableCommand<KnowledgeHostVM>> {
  private final KnowledgeHostModule module;

  // The repository is typed on KnowledgeBaseModeResult, not on the view model the command emits.
  private final Provider<CRUDRepository<KnowledgeBaseModeResult>> repositoryProvider;

  // Supplies the mapper that the module receives alongside the repository.
  private final Provider<KnowledgeHostStateMapper> mapperProvider;

  public KnowledgeHostModule_ProvideReadCommandFactory(KnowledgeHostModule module,
      Provider<CRUDRepository<KnowledgeBaseModeResult>> repositoryProvider,
      Provider<KnowledgeHostStateMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ReadObservableCommand<KnowledgeHostVM> get() {
    // The repository is resolved before the mapper. Both come from their providers again on every
    // call, so nothing built earlier is reused here.
    return provideReadCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static KnowledgeHostModule_ProvideReadCommandFactory create(KnowledgeHostModule module,
      Provider<CRUDRepository<KnowledgeBaseModeResult>> repositoryProvider,
      Provider<KnowledgeHostStateMapper> mapperProvider) {
    return new KnowledgeHostModule_ProvideReadCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static ReadObservableCommand<KnowledgeHostVM> provideReadCommand(KnowledgeHostModule instance,
      CRUDRepository<KnowledgeBaseModeResult> repository, KnowledgeHostStateMapper mapper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // caller never holds a null command.
    return Preconditions.checkNotNullFromProvides(instance.provideReadCommand(repository, mapper));
  }
}
