/*
 * Derives a kotlinx CoroutineScope from a PublicationViewModel by calling
 * PublicationModule.provideViewModelScope. Each get first resolves the view model through its
 * provider, so getting a scope builds the view model, or reuses it if that provider caches. It
 * then delegates to the static method, which throws NullPointerException on a null scope. No scope
 * is cached here.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationModule_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  private final PublicationModule module;

  private final Provider<PublicationViewModel> viewModelProvider;

  public PublicationModule_ProvideViewModelScopeFactory(PublicationModule module,
      Provider<PublicationViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideViewModelScope(module, viewModelProvider.get());
  }

  public static PublicationModule_ProvideViewModelScopeFactory create(PublicationModule module,
      Provider<PublicationViewModel> viewModelProvider) {
    return new PublicationModule_ProvideViewModelScopeFactory(module, viewModelProvider);
  }

  public static CoroutineScope provideViewModelScope(PublicationModule instance,
      PublicationViewModel viewModel) {
    // The static form lets a caller that already holds a view model get its scope without any
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelScope(viewModel));
  }
}
