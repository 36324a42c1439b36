/*
 * Adapts ToApproveModule.provideFoldersViewModel to Dagger's Factory interface. On each get() it
 * resolves the fragment, a FoldersViewModelFactory and the unique folders key from its providers,
 * then passes them to the module. The component memoizes this factory, so the folders view model
 * is built once per component.
 */
package ru.gardetra.sbis.tasks.impl.list.approve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.folders.support.FoldersViewModel;

/**
 * The binding carries a javax.inject.Named qualifier, so it is matched by that name as well as by
 * type.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ToApproveModule_ProvideFoldersViewModelFactory implements Factory<FoldersViewModel> {
  private final ToApproveModule module;

  private final Provider<ToApproveFragment> fragmentProvider;

  private final Provider<FoldersViewModelFactory> factoryProvider;

  private final Provider<String> uniqueFoldersKeyProvider;

  public ToApproveModule_ProvideFoldersViewModelFactory(ToApproveModule module,
      Provider<ToApproveFragment> fragmentProvider,
      Provider<FoldersViewModelFactory> factoryProvider,
      Provider<String> uniqueFoldersKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueFoldersKeyProvider = uniqueFoldersKeyProvider;
  }

  @Override
  public FoldersViewModel get() {
    // Arguments resolve left to right. On the first call the key provider triggers the memoized
    // unique key, which may already be cached if the tasks view model was requested earlier.
    return provideFoldersViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueFoldersKeyProvider.get());
  }

  public static ToApproveModule_ProvideFoldersViewModelFactory create(ToApproveModule module,
      Provider<ToApproveFragment> fragmentProvider,
      Provider<FoldersViewModelFactory> factoryProvider,
      Provider<String> uniqueFoldersKeyProvider) {
    return new ToApproveModule_ProvideFoldersViewModelFactory(module, fragmentProvider, factoryProvider, uniqueFoldersKeyProvider);
  }

  public static FoldersViewModel provideFoldersViewModel(ToApproveModule instance,
      ToApproveFragment fragment, FoldersViewModelFactory factory, String uniqueFoldersKey) {
    // A null from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModel(fragment, factory, uniqueFoldersKey));
  }
}
