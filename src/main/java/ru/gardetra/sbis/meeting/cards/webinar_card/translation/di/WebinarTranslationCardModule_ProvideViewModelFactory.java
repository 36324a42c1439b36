/*
 * Produces the TranslationViewModel for the webinar translation card. It hands the module's
 * provideViewModel the WebinarTranslationFragment and a TranslationViewModelFactory, both read
 * from providers at the moment of each get call. The factory holds only the module and the two
 * providers. Whether repeated requests return the same view model depends on the module method and
 * on any caching provider wrapped around this factory.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.meeting.cards.webinar_card.translation.TranslationViewModel;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.TranslationViewModelFactory;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.WebinarTranslationFragment;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.translation.di.WebinarTranslationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarTranslationCardModule_ProvideViewModelFactory implements Factory<TranslationViewModel> {
  private final WebinarTranslationCardModule module;

  // Supplies the fragment for which the view model is requested. It is fetched anew on each get,
  // so it reflects whichever fragment instance the provider holds at that time.
  private final Provider<WebinarTranslationFragment> fragmentProvider;

  private final Provider<TranslationViewModelFactory> viewModelFactoryProvider;

  public WebinarTranslationCardModule_ProvideViewModelFactory(WebinarTranslationCardModule module,
      Provider<WebinarTranslationFragment> fragmentProvider,
      Provider<TranslationViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public TranslationViewModel get() {
    // The fragment is obtained before the view model factory, so a failure in the fragment
    // provider stops the call before the view model factory provider is asked.
    return provideViewModel(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static WebinarTranslationCardModule_ProvideViewModelFactory create(
      WebinarTranslationCardModule module, Provider<WebinarTranslationFragment> fragmentProvider,
      Provider<TranslationViewModelFactory> viewModelFactoryProvider) {
    return new WebinarTranslationCardModule_ProvideViewModelFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static TranslationViewModel provideViewModel(WebinarTranslationCardModule instance,
      WebinarTranslationFragment fragment, TranslationViewModelFactory viewModelFactory) {
    // A null result from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, viewModelFactory));
  }
}
