/*
 * Produces the EditControlButtonsViewModel by passing the holder Fragment, an
 * AchievementsEditControlBtnVmFactory and the section key string to
 * AchievementsEditControlBtnModule.provideViewModel. It sits at the end of the chain: resolving
 * the VmFactory pulls in the open arguments, and through providers it also reaches the interactor
 * and the passage component. The component DoubleCheck-wraps this factory, so
 * getEditControlViewModel returns one view model per component instance.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.EditControlButtonsViewModel;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class AchievementsEditControlBtnModule_ProvideViewModelFactory implements Factory<EditControlButtonsViewModel> {
  private final AchievementsEditControlBtnModule module;

  private final Provider<Fragment> holderProvider;

  private final Provider<AchievementsEditControlBtnVmFactory> factoryProvider;

  private final Provider<String> uniqueSectionKeyProvider;

  public AchievementsEditControlBtnModule_ProvideViewModelFactory(
      AchievementsEditControlBtnModule module, Provider<Fragment> holderProvider,
      Provider<AchievementsEditControlBtnVmFactory> factoryProvider,
      Provider<String> uniqueSectionKeyProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.factoryProvider = factoryProvider;
    this.uniqueSectionKeyProvider = uniqueSectionKeyProvider;
  }

  @Override
  public EditControlButtonsViewModel get() {
    // The same section key string feeds both this view model and the document repository, because
    // the component passes one sectionKeyProvider to both factories.
    return provideViewModel(module, holderProvider.get(), factoryProvider.get(), uniqueSectionKeyProvider.get());
  }

  public static AchievementsEditControlBtnModule_ProvideViewModelFactory create(
      AchievementsEditControlBtnModule module, Provider<Fragment> holderProvider,
      Provider<AchievementsEditControlBtnVmFactory> factoryProvider,
      Provider<String> uniqueSectionKeyProvider) {
    return new AchievementsEditControlBtnModule_ProvideViewModelFactory(module, holderProvider, factoryProvider, uniqueSectionKeyProvider);
  }

  public static EditControlButtonsViewModel provideViewModel(
      AchievementsEditControlBtnModule instance, Fragment holder,
      AchievementsEditControlBtnVmFactory factory, String uniqueSectionKey) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(holder, factory, uniqueSectionKey));
  }
}
