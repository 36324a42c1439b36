/*
 * Supplies a CryptoOperationComponent by passing a ViewModelStoreOwner from its provider to
 * CardDiModule.provideCryptoOperationComponent. Both get and the static method are marked Nullable
 * and return the module's result as is.
 */
package ru.gardetra.sbis.e_signatures.screens.card.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.card.di.CardDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardDiModule_ProvideCryptoOperationComponentFactory implements Factory<CryptoOperationComponent> {
  private final CardDiModule module;

  // Queried afresh on every get, so each call may build from a different owner.
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public CardDiModule_ProvideCryptoOperationComponentFactory(CardDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  @Nullable
  public CryptoOperationComponent get() {
    return provideCryptoOperationComponent(module, storeOwnerProvider.get());
  }

  public static CardDiModule_ProvideCryptoOperationComponentFactory create(CardDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new CardDiModule_ProvideCryptoOperationComponentFactory(module, storeOwnerProvider);
  }

  @Nullable
  public static CryptoOperationComponent provideCryptoOperationComponent(CardDiModule instance,
      ViewModelStoreOwner storeOwner) {
    // Unlike the other module-backed factories shown, this method makes no
    // checkNotNullFromProvides call, so a null from the module reaches whoever calls get
    // unchanged.
    return instance.provideCryptoOperationComponent(storeOwner);
  }
}
