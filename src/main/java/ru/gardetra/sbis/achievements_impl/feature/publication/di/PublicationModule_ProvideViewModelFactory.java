/*
 * Produces the PublicationViewModel by calling PublicationModule.provideViewModel with a fragment
 * and a PublicationViewModelFactory. Each get resolves both providers and passes the values to the
 * static provideViewModel, which throws NullPointerException if the module returns null. No result
 * is kept, so repeated get calls run the module method again unless the caller caches it, as the
 * component does with DoubleCheck.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationFragment;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationModule_ProvideViewModelFactory implements Factory<PublicationViewModel> {
  private final PublicationModule module;

  private final Provider<PublicationFragment> fragmentProvider;

  private final Provider<PublicationViewModelFactory> factoryProvider;

  public PublicationModule_ProvideViewModelFactory(PublicationModule module,
      Provider<PublicationFragment> fragmentProvider, Provider<PublicationViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PublicationViewModel get() {
    // The fragment provider is asked first; if it throws, the view model factory provider is never
    // asked.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PublicationModule_ProvideViewModelFactory create(PublicationModule module,
      Provider<PublicationFragment> fragmentProvider,
      Provider<PublicationViewModelFactory> factoryProvider) {
    return new PublicationModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static PublicationViewModel provideViewModel(PublicationModule instance,
      PublicationFragment fragment, PublicationViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
