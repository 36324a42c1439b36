/*
 * Supplies the AchievementsViewModel by handing the AchievementsFragment as owner, together with
 * an AchievementsViewModelFactory, to the module's provideViewModel. The factory argument is of
 * the type that AchievementsViewModelFactory_Factory builds. The interactor and its repositories
 * therefore reach the view model only through that factory.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsViewModel;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AchievementsFragmentModule_ProvideViewModelFactory implements Factory<AchievementsViewModel> {
  private final AchievementsFragmentModule module;

  /**
   * The fragment is passed as the owner, and the module method decides how it is used to obtain
   * the view model.
   */
  private final Provider<AchievementsFragment> ownerProvider;

  private final Provider<AchievementsViewModelFactory> factoryProvider;

  public AchievementsFragmentModule_ProvideViewModelFactory(AchievementsFragmentModule module,
      Provider<AchievementsFragment> ownerProvider,
      Provider<AchievementsViewModelFactory> factoryProvider) {
    this.module = module;
    this.ownerProvider = ownerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AchievementsViewModel get() {
    // The owner is resolved before the factory. Resolving the factory does not yet build the
    // interactor, because AchievementsViewModelFactory receives the interactor as a provider.
    return provideViewModel(module, ownerProvider.get(), factoryProvider.get());
  }

  public static AchievementsFragmentModule_ProvideViewModelFactory create(
      AchievementsFragmentModule module, Provider<AchievementsFragment> ownerProvider,
      Provider<AchievementsViewModelFactory> factoryProvider) {
    return new AchievementsFragmentModule_ProvideViewModelFactory(module, ownerProvider, factoryProvider);
  }

  public static AchievementsViewModel provideViewModel(AchievementsFragmentModule instance,
      AchievementsFragment owner, AchievementsViewModelFactory factory) {
    // If the module returns a null view model, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(owner, factory));
  }
}
