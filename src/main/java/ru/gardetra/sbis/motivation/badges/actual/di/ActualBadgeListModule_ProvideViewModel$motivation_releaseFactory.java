/*
 * Produces the ActualBadgeListViewModel from the host Fragment and an ActualBadgeViewModelFactory
 * through the module's provideViewModel$motivation_release. Both inputs are read from their
 * providers only when get runs, and the result is null-checked. The Fragment comes from the
 * component's create call, so the view model is tied to the fragment the component was built for.
 */
package ru.gardetra.sbis.motivation.badges.actual.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.badges.actual.ActualBadgeListViewModel;

@ScopeMetadata("ru.gardetra.sbis.motivation.badges.actual.di.ActualBadgeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActualBadgeListModule_ProvideViewModel$motivation_releaseFactory implements Factory<ActualBadgeListViewModel> {
  private final ActualBadgeListModule module;

  private final Provider<Fragment> fragmentProvider;

  // That factory carries the person UUID and the list command, so those values reach the view
  // model only through this argument.
  private final Provider<ActualBadgeViewModelFactory> factoryProvider;

  public ActualBadgeListModule_ProvideViewModel$motivation_releaseFactory(
      ActualBadgeListModule module, Provider<Fragment> fragmentProvider,
      Provider<ActualBadgeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ActualBadgeListViewModel get() {
    return provideViewModel$motivation_release(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ActualBadgeListModule_ProvideViewModel$motivation_releaseFactory create(
      ActualBadgeListModule module, Provider<Fragment> fragmentProvider,
      Provider<ActualBadgeViewModelFactory> factoryProvider) {
    return new ActualBadgeListModule_ProvideViewModel$motivation_releaseFactory(module, fragmentProvider, factoryProvider);
  }

  public static ActualBadgeListViewModel provideViewModel$motivation_release(
      ActualBadgeListModule instance, Fragment fragment, ActualBadgeViewModelFactory factory) {
    // Throws NullPointerException here if the module yields null, before the view's field is set.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel$motivation_release(fragment, factory));
  }
}
