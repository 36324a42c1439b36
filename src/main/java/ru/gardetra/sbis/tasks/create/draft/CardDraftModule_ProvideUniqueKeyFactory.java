/*
 * Derives the Named String key for the card draft view model from the master key through
 * CardDraftModule.provideUniqueKey. The component passes the master key in as an instance provider
 * and caches the derived key with DoubleCheck, so the module is asked once per component.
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
public final class CardDraftModule_ProvideUniqueKeyFactory implements Factory<String> {
  private final CardDraftModule module;

  private final Provider<String> uniqueMasterKeyProvider;

  public CardDraftModule_ProvideUniqueKeyFactory(CardDraftModule module,
      Provider<String> uniqueMasterKeyProvider) {
    this.module = module;
    this.uniqueMasterKeyProvider = uniqueMasterKeyProvider;
  }

  @Override
  public String get() {
    return provideUniqueKey(module, uniqueMasterKeyProvider.get());
  }

  public static CardDraftModule_ProvideUniqueKeyFactory create(CardDraftModule module,
      Provider<String> uniqueMasterKeyProvider) {
    return new CardDraftModule_ProvideUniqueKeyFactory(module, uniqueMasterKeyProvider);
  }

  // A null key returned by the module is rejected with a NullPointerException, so consumers of the
  // Named key never receive null.
  public static String provideUniqueKey(CardDraftModule instance, String uniqueMasterKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueMasterKey));
  }
}
