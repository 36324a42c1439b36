/*
 * Derives an Android Context from the ViewModelStoreOwner by calling BlankDiModule.provideContext,
 * and reads the owner from its provider on each get(). The component wraps this factory in
 * DoubleCheck and feeds it to ResourceProvider_Factory, so the ResourceProvider for this screen is
 * built from the Context obtained here.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.di;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.e_signatures.screens.blank.di.BlankDiScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlankDiModule_ProvideContextFactory implements Factory<Context> {
  private final BlankDiModule module;

  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  public BlankDiModule_ProvideContextFactory(BlankDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, storeOwnerProvider.get());
  }

  public static BlankDiModule_ProvideContextFactory create(BlankDiModule module,
      Provider<ViewModelStoreOwner> storeOwnerProvider) {
    return new BlankDiModule_ProvideContextFactory(module, storeOwnerProvider);
  }

  public static Context provideContext(BlankDiModule instance,
      ViewModelStoreOwner storeOwner) {
    // A null Context from the module fails at once with a NullPointerException, not later inside
    // ResourceProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(storeOwner));
  }
}
