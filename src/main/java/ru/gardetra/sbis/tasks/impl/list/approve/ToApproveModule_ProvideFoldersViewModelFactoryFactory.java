/*
 * Adapts ToApproveModule.provideFoldersViewModelFactory to Dagger's Factory interface. Its only
 * input is a FoldersProvider, which in the component is the same memoized instance that the
 * to-approve view-model factory receives.
 */
package ru.gardetra.sbis.tasks.impl.list.approve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ToApproveModule_ProvideFoldersViewModelFactoryFactory implements Factory<FoldersViewModelFactory> {
  private final ToApproveModule module;

  private final Provider<FoldersProvider> foldersProvider;

  public ToApproveModule_ProvideFoldersViewModelFactoryFactory(ToApproveModule module,
      Provider<FoldersProvider> foldersProvider) {
    this.module = module;
    this.foldersProvider = foldersProvider;
  }

  @Override
  public FoldersViewModelFactory get() {
    // Pulls the FoldersProvider on every call; caching happens only in the component's DoubleCheck
    // wrapper.
    return provideFoldersViewModelFactory(module, foldersProvider.get());
  }

  public static ToApproveModule_ProvideFoldersViewModelFactoryFactory create(
      ToApproveModule module, Provider<FoldersProvider> foldersProvider) {
    return new ToApproveModule_ProvideFoldersViewModelFactoryFactory(module, foldersProvider);
  }

  public static FoldersViewModelFactory provideFoldersViewModelFactory(ToApproveModule instance,
      FoldersProvider foldersProvider) {
    // A null from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModelFactory(foldersProvider));
  }
}
