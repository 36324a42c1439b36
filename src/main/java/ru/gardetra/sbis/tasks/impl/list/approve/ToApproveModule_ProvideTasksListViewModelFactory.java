/*
 * Adapts ToApproveModule.provideTasksListViewModel to Dagger's Factory interface, which yields the
 * screen's ToApproveViewModel. It resolves the fragment, the memoized view-model factory and the
 * unique key, then lets the module build the view model.
 */
package ru.gardetra.sbis.tasks.impl.list.approve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding carries a javax.inject.Named qualifier alongside the screen-scope metadata.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ToApproveModule_ProvideTasksListViewModelFactory implements Factory<ToApproveViewModel> {
  private final ToApproveModule module;

  private final Provider<ToApproveFragment> fragmentProvider;

  private final Provider<ToApproveViewModelFactory> factoryProvider;

  private final Provider<String> uniqueHostKeyProvider;

  public ToApproveModule_ProvideTasksListViewModelFactory(ToApproveModule module,
      Provider<ToApproveFragment> fragmentProvider,
      Provider<ToApproveViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
  }

  @Override
  public ToApproveViewModel get() {
    // On the first call, argument order means the fragment is fetched before the view-model
    // factory chain and the unique key. The component's DoubleCheck wrapper then returns the same
    // view model on later calls.
    return provideTasksListViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueHostKeyProvider.get());
  }

  public static ToApproveModule_ProvideTasksListViewModelFactory create(ToApproveModule module,
      Provider<ToApproveFragment> fragmentProvider,
      Provider<ToApproveViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    return new ToApproveModule_ProvideTasksListViewModelFactory(module, fragmentProvider, factoryProvider, uniqueHostKeyProvider);
  }

  public static ToApproveViewModel provideTasksListViewModel(ToApproveModule instance,
      ToApproveFragment fragment, ToApproveViewModelFactory factory, String uniqueHostKey) {
    // A null view model from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksListViewModel(fragment, factory, uniqueHostKey));
  }
}
