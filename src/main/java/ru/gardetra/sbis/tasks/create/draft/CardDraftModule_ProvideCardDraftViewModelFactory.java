/*
 * Produces the CardDraftViewModel by passing the fragment, a CardDraftViewModelFactory and a
 * unique key to CardDraftModule.provideCardDraftViewModel. Each get() pulls all three values from
 * their providers in that order, then calls the static provideCardDraftViewModel, which rejects a
 * null result. The key provider is the Named-qualified String that the component derives from the
 * master key.
 */
package ru.gardetra.sbis.tasks.create.draft;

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
public final class CardDraftModule_ProvideCardDraftViewModelFactory implements Factory<CardDraftViewModel> {
  private final CardDraftModule module;

  private final Provider<CardDraftFragment> fragmentProvider;

  private final Provider<CardDraftViewModelFactory> factoryProvider;

  // Supplies the derived key, not the raw master key; in the component this is
  // provideUniqueKeyProvider.
  private final Provider<String> uniqueKeyProvider;

  public CardDraftModule_ProvideCardDraftViewModelFactory(CardDraftModule module,
      Provider<CardDraftFragment> fragmentProvider,
      Provider<CardDraftViewModelFactory> factoryProvider, Provider<String> uniqueKeyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueKeyProvider = uniqueKeyProvider;
  }

  @Override
  public CardDraftViewModel get() {
    return provideCardDraftViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueKeyProvider.get());
  }

  public static CardDraftModule_ProvideCardDraftViewModelFactory create(CardDraftModule module,
      Provider<CardDraftFragment> fragmentProvider,
      Provider<CardDraftViewModelFactory> factoryProvider, Provider<String> uniqueKeyProvider) {
    return new CardDraftModule_ProvideCardDraftViewModelFactory(module, fragmentProvider, factoryProvider, uniqueKeyProvider);
  }

  // A null returned by the module method raises a NullPointerException here instead of being
  // returned.
  public static CardDraftViewModel provideCardDraftViewModel(CardDraftModule instance,
      CardDraftFragment fragment, CardDraftViewModelFactory factory, String uniqueKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardDraftViewModel(fragment, factory, uniqueKey));
  }
}
