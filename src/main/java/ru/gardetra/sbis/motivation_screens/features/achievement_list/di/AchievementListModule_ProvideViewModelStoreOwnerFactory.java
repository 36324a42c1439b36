/*
 * Supplies the ViewModelStoreOwner for the achievement list scope by asking
 * AchievementListModule.provideViewModelStoreOwner to derive one from the AchievementListFragment.
 * The fragment is resolved only when get runs, so the owner is derived from whichever fragment the
 * provider yields at that time.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment;

/**
 * Фабрика, предоставляющая владельца хранилища ViewModel.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementListModule_ProvideViewModelStoreOwnerFactory implements Factory<ViewModelStoreOwner> {
  private final AchievementListModule module;

  private final Provider<AchievementListFragment> fragmentProvider;

  public AchievementListModule_ProvideViewModelStoreOwnerFactory(AchievementListModule module,
      Provider<AchievementListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewModelStoreOwner get() {
    // Each call goes back to the module, and repeat calls are not deduplicated here.
    return provideViewModelStoreOwner(module, fragmentProvider.get());
  }

  public static AchievementListModule_ProvideViewModelStoreOwnerFactory create(
      AchievementListModule module, Provider<AchievementListFragment> fragmentProvider) {
    return new AchievementListModule_ProvideViewModelStoreOwnerFactory(module, fragmentProvider);
  }

  public static ViewModelStoreOwner provideViewModelStoreOwner(AchievementListModule instance,
      AchievementListFragment fragment) {
    // A null owner is turned into NullPointerException at provision time, before any view model
    // lookup can use it.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelStoreOwner(fragment));
  }
}
