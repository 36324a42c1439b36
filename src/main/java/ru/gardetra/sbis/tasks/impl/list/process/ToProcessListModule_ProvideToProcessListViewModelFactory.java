/*
 * Produces the ToProcessListViewModel by passing the fragment, a ToProcessListViewModelFactory and
 * a String key to ToProcessListModule.provideToProcessListViewModel. get resolves all three
 * providers and routes through the static method, which null-checks the module's result. Only
 * providers are stored, so each get builds a new view model. DaggerToProcessListComponent wraps
 * this factory in DoubleCheck to keep a single view model per component.
 */
package ru.gardetra.sbis.tasks.impl.list.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToProcessListModule_ProvideToProcessListViewModelFactory implements Factory<ToProcessListViewModel> {
  private final ToProcessListModule module;

  private final Provider<ToProcessListFragment> fragmentProvider;

  private final Provider<ToProcessListViewModelFactory> factoryProvider;

  // DaggerToProcessListComponent wires this to provideUniqueKeyProvider, so the module receives
  // the derived screen key rather than the parent's raw host key.
  private final Provider<String> uniqueHostKeyProvider;

  public ToProcessListModule_ProvideToProcessListViewModelFactory(ToProcessListModule module,
      Provider<ToProcessListFragment> fragmentProvider,
      Provider<ToProcessListViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
  }

  @Override
  public ToProcessListViewModel get() {
    // Providers are read in argument order: fragment, then factory, then key.
    return provideToProcessListViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueHostKeyProvider.get());
  }

  public static ToProcessListModule_ProvideToProcessListViewModelFactory create(
      ToProcessListModule module, Provider<ToProcessListFragment> fragmentProvider,
      Provider<ToProcessListViewModelFactory> factoryProvider,
      Provider<String> uniqueHostKeyProvider) {
    return new ToProcessListModule_ProvideToProcessListViewModelFactory(module, fragmentProvider, factoryProvider, uniqueHostKeyProvider);
  }

  public static ToProcessListViewModel provideToProcessListViewModel(ToProcessListModule instance,
      ToProcessListFragment fragment, ToProcessListViewModelFactory factory, String uniqueHostKey) {
    // Throws a NullPointerException if the module returns no view model.
    return Preconditions.checkNotNullFromProvides(instance.provideToProcessListViewModel(fragment, factory, uniqueHostKey));
  }
}
