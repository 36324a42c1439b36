/*
 * Exposes the module's provideViewModel method as a Provider. Each get resolves the folder UUID
 * and the interactor from their providers and calls the module through the static
 * provideViewModel. No instance is kept here. One view model per folder component comes from the
 * DoubleCheck wrapper the component puts around this factory.
 */
package ru.gardetra.sbis.knowledge.baselist.folder.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.baselist.folder.KnowledgeBaseFolderViewModel;
import ru.gardetra.sbis.knowledge.baselist.folder.data.KnowledgeBaseFolderInteractor;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.folder.di.KnowledgeBaseFolderScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class KnowledgeBaseFolderModule_ProvideViewModelFactory implements Factory<KnowledgeBaseFolderViewModel> {
  private final KnowledgeBaseFolderModule module;

  private final Provider<UUID> folderUuidProvider;

  private final Provider<KnowledgeBaseFolderInteractor> interactorProvider;

  public KnowledgeBaseFolderModule_ProvideViewModelFactory(KnowledgeBaseFolderModule module,
      Provider<UUID> folderUuidProvider, Provider<KnowledgeBaseFolderInteractor> interactorProvider) {
    this.module = module;
    this.folderUuidProvider = folderUuidProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public KnowledgeBaseFolderViewModel get() {
    // The UUID is resolved before the interactor. In the component's wiring the interactor
    // provider is itself memoized, so repeated calls reuse one interactor while still calling the
    // module again.
    return provideViewModel(module, folderUuidProvider.get(), interactorProvider.get());
  }

  public static KnowledgeBaseFolderModule_ProvideViewModelFactory create(
      KnowledgeBaseFolderModule module, Provider<UUID> folderUuidProvider,
      Provider<KnowledgeBaseFolderInteractor> interactorProvider) {
    return new KnowledgeBaseFolderModule_ProvideViewModelFactory(module, folderUuidProvider, interactorProvider);
  }

  public static KnowledgeBaseFolderViewModel provideViewModel(KnowledgeBaseFolderModule instance,
      UUID folderUuid, KnowledgeBaseFolderInteractor interactor) {
    // A null from the module's method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(folderUuid, interactor));
  }
}
