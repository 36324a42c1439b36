/*
 * Produces the FoldersViewModelFactory for the folders screen. On each get it fetches the fragment
 * and the FoldersRepository from providers and passes them to
 * FoldersModule.provideFoldersViewModelFactory. It caches nothing itself; DaggerFoldersComponent
 * wraps it in DoubleCheck, so the repository is requested only once per component.
 */
package ru.gardetra.sbis.tasks.impl.folders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoldersModule_ProvideFoldersViewModelFactoryFactory implements Factory<FoldersViewModelFactory> {
  private final FoldersModule module;

  private final Provider<FoldersFragment> fragmentProvider;

  private final Provider<FoldersRepository> foldersRepositoryProvider;

  public FoldersModule_ProvideFoldersViewModelFactoryFactory(FoldersModule module,
      Provider<FoldersFragment> fragmentProvider,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public FoldersViewModelFactory get() {
    // The fragment provider is asked before the repository provider, following argument order.
    return provideFoldersViewModelFactory(module, fragmentProvider.get(), foldersRepositoryProvider.get());
  }

  public static FoldersModule_ProvideFoldersViewModelFactoryFactory create(FoldersModule module,
      Provider<FoldersFragment> fragmentProvider,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    return new FoldersModule_ProvideFoldersViewModelFactoryFactory(module, fragmentProvider, foldersRepositoryProvider);
  }

  public static FoldersViewModelFactory provideFoldersViewModelFactory(FoldersModule instance,
      FoldersFragment fragment, FoldersRepository foldersRepository) {
    // A null factory from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModelFactory(fragment, foldersRepository));
  }
}
