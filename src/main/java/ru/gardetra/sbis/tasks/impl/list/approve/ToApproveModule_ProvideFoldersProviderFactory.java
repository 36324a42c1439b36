/*
 * Adapts ToApproveModule.provideFoldersProvider to Dagger's Factory interface, so the component
 * can memoize it and pull the fragment, the user of environment and the folders repository only
 * when a FoldersProvider is first needed. The instance get() resolves the three inputs from the
 * stored providers and delegates to the static method. Callers that already hold ready values can
 * use that static method directly.
 */
package ru.gardetra.sbis.tasks.impl.list.approve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;

/**
 * The scope metadata records the screen scope, which the component honours by wrapping this
 * factory in DoubleCheck.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ToApproveModule_ProvideFoldersProviderFactory implements Factory<FoldersProvider> {
  private final ToApproveModule module;

  private final Provider<ToApproveFragment> fragmentProvider;

  private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

  private final Provider<FoldersRepository> foldersRepositoryProvider;

  public ToApproveModule_ProvideFoldersProviderFactory(ToApproveModule module,
      Provider<ToApproveFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.userOfEnvironmentProvider = userOfEnvironmentProvider;
    this.foldersRepositoryProvider = foldersRepositoryProvider;
  }

  @Override
  public FoldersProvider get() {
    // Inputs are resolved on every call, in argument order, and nothing is cached here. Repeated
    // calls on the bare factory would build a new FoldersProvider each time.
    return provideFoldersProvider(module, fragmentProvider.get(), userOfEnvironmentProvider.get(), foldersRepositoryProvider.get());
  }

  public static ToApproveModule_ProvideFoldersProviderFactory create(ToApproveModule module,
      Provider<ToApproveFragment> fragmentProvider,
      Provider<UserOfEnvironment> userOfEnvironmentProvider,
      Provider<FoldersRepository> foldersRepositoryProvider) {
    return new ToApproveModule_ProvideFoldersProviderFactory(module, fragmentProvider, userOfEnvironmentProvider, foldersRepositoryProvider);
  }

  public static FoldersProvider provideFoldersProvider(ToApproveModule instance,
      ToApproveFragment fragment, UserOfEnvironment userOfEnvironment,
      FoldersRepository foldersRepository) {
    // A null returned by the module method throws a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersProvider(fragment, userOfEnvironment, foldersRepository));
  }
}
