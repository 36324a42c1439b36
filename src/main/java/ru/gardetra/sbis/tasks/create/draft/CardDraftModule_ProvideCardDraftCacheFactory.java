/*
 * Builds the CardDraftCache for the card draft screen by passing SharedPreferences from the
 * injected provider to CardDraftModule.provideCardDraftCache. get() fetches the preferences and
 * calls the module on every call, so the component wraps this factory in DoubleCheck to keep one
 * cache per component.
 */
package ru.gardetra.sbis.tasks.create.draft;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftCache;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardDraftModule_ProvideCardDraftCacheFactory implements Factory<CardDraftCache> {
  private final CardDraftModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public CardDraftModule_ProvideCardDraftCacheFactory(CardDraftModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CardDraftCache get() {
    return provideCardDraftCache(module, preferencesProvider.get());
  }

  public static CardDraftModule_ProvideCardDraftCacheFactory create(CardDraftModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new CardDraftModule_ProvideCardDraftCacheFactory(module, preferencesProvider);
  }

  // Static path shared by get() and any caller that already holds the preferences. A null returned
  // by the module is stopped here with a NullPointerException rather than reaching the caller.
  public static CardDraftCache provideCardDraftCache(CardDraftModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardDraftCache(preferences));
  }
}
