/*
 * Gives Dagger the ViewModelStoreOwner for the rating list. get() resolves the RatingsListFragment
 * and passes it to RatingListModule.provideViewModelStoreOwner, which picks the owner. Whichever
 * owner the module returns decides which ViewModelStore, and so which lifetime, holds the view
 * models obtained through it.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.list.di.RatingListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingListModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final RatingListModule module;

  private final Provider<RatingsListFragment> fragmentProvider;

  public RatingListModule_ProvideViewModelStoreOwnerFactory(RatingListModule module,
      Provider<RatingsListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // The fragment is fetched from its provider on every call, so the owner is derived from
    // whatever fragment that binding currently yields.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static RatingListModule_ProvideViewModelStoreOwnerFactory create(RatingListModule module,
      Provider<RatingsListFragment> fragmentProvider) {
    return new RatingListModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(RatingListModule instance,
      RatingsListFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null owner is ever handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelStoreOwner(fragment));
  }
}
