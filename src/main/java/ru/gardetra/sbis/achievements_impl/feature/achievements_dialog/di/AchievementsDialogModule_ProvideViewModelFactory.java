/*
 * Supplies the dialog view model by passing the dialog fragment and an
 * AchievementsDialogViewModelFactory to the module's provideViewModel. Each get() pulls the
 * fragment first and then the factory. Pulling the factory may in turn build the section entity,
 * since that factory depends on it. The dialog component caches the result, so each dialog
 * component has one view model.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogFragment;
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogViewModel;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.di.AchievementsDialogScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementsDialogModule_ProvideViewModelFactory implements Factory<AchievementsDialogViewModel> {
  private final AchievementsDialogModule module;

  private final Provider<AchievementsDialogFragment> fragmentProvider;

  private final Provider<AchievementsDialogViewModelFactory> factoryProvider;

  public AchievementsDialogModule_ProvideViewModelFactory(AchievementsDialogModule module,
      Provider<AchievementsDialogFragment> fragmentProvider,
      Provider<AchievementsDialogViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AchievementsDialogViewModel get() {
    // On a cold dialog graph this call triggers the chain in order: the entity from the fragment,
    // then the view-model factory from the open arguments and the entity, then provideViewModel.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AchievementsDialogModule_ProvideViewModelFactory create(
      AchievementsDialogModule module, Provider<AchievementsDialogFragment> fragmentProvider,
      Provider<AchievementsDialogViewModelFactory> factoryProvider) {
    return new AchievementsDialogModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AchievementsDialogViewModel provideViewModel(AchievementsDialogModule instance,
      AchievementsDialogFragment fragment, AchievementsDialogViewModelFactory factory) {
    // A null view model from the module throws a NullPointerException here rather than being
    // injected into the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
