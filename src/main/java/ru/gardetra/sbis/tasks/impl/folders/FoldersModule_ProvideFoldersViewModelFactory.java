/*
 * Produces a FoldersViewModel. On every get it pulls the fragment, the view-model factory and a
 * string key from their providers and hands them to FoldersModule.provideFoldersViewModel. The
 * static create and provideFoldersViewModel methods let a component build this factory or call the
 * module directly. The class holds no cached value itself. DaggerFoldersComponent wraps it in
 * DoubleCheck to get one view model per component.
 */
package ru.gardetra.sbis.tasks.impl.folders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoldersModule_ProvideFoldersViewModelFactory implements Factory<FoldersViewModel> {
  private final FoldersModule module;

  private final Provider<FoldersFragment> fragmentProvider;

  private final Provider<FoldersViewModelFactory> factoryProvider;

  private final Provider<String> uniqueHostKeyProvider;

  public FoldersModule_ProvideFoldersViewModelFactory(FoldersModule module,
      Provider<FoldersFragment> fragmentProvider,
      Provider<FoldersViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
  }

  @Override
  public FoldersViewModel get() {
    // Arguments resolve left to right: the fragment first, then the factory, then the key. If any
    // provider throws, the module method is never reached.
    return provideFoldersViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueHostKeyProvider.get());
  }

  public static FoldersModule_ProvideFoldersViewModelFactory create(FoldersModule module,
      Provider<FoldersFragment> fragmentProvider,
      Provider<FoldersViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    return new FoldersModule_ProvideFoldersViewModelFactory(module, fragmentProvider, factoryProvider, uniqueHostKeyProvider);
  }

  public static FoldersViewModel provideFoldersViewModel(FoldersModule instance,
      FoldersFragment fragment, FoldersViewModelFactory factory, String uniqueHostKey) {
    // A null returned by the module method becomes a NullPointerException here instead of reaching
    // the code that asked for the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModel(fragment, factory, uniqueHostKey));
  }
}
