/*
 * Obtains the ViewModelStoreOwner from the RatingDetailsFragment through
 * RatingDetailsModule.provideViewModelStoreOwner. The list-holder factory consumes this owner as
 * its first dependency. The fragment is resolved on each get() call, and a null owner is rejected.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final RatingDetailsModule module;

  private final Provider<RatingDetailsFragment> fragmentProvider;

  public RatingDetailsModule_ProvideViewModelStoreOwnerFactory(RatingDetailsModule module,
      Provider<RatingDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // Resolves the fragment, then delegates to the static helper; this class keeps no owner
    // between calls.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static RatingDetailsModule_ProvideViewModelStoreOwnerFactory create(
      RatingDetailsModule module, Provider<RatingDetailsFragment> fragmentProvider) {
    return new RatingDetailsModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module yields no owner, so the
  // list-holder path never receives a null owner.
  public static ViewModelStoreOwner provideViewModelStoreOwner(RatingDetailsModule instance,
      RatingDetailsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelStoreOwner(fragment));
  }
}
