/*
 * Constructs AchievementsEditControlBtnVmFactory from the open arguments plus providers for the
 * interactor and the passage component, calling its constructor directly through newInstance. Only
 * the open arguments are resolved at get() time. The interactor and passage component providers
 * are passed through unresolved, so this factory builds nothing behind them.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.domain.AchievementsEditControlInteractor;
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
public final class AchievementsEditControlBtnVmFactory_Factory implements Factory<AchievementsEditControlBtnVmFactory> {
  private final Provider<AchievementsOpenArgs> openArgsProvider;

  private final Provider<AchievementsEditControlInteractor> interactorProvider;

  private final Provider<PassageComponent> passageComponentProvider;

  public AchievementsEditControlBtnVmFactory_Factory(Provider<AchievementsOpenArgs> openArgsProvider,
      Provider<AchievementsEditControlInteractor> interactorProvider,
      Provider<PassageComponent> passageComponentProvider) {
    this.openArgsProvider = openArgsProvider;
    this.interactorProvider = interactorProvider;
    this.passageComponentProvider = passageComponentProvider;
  }

  @Override
  public AchievementsEditControlBtnVmFactory get() {
    // Passing the providers instead of their values leaves the building of the repositories and
    // components to the moment the VmFactory asks for them. In the component those providers are
    // DoubleCheck-wrapped, so each such request yields the same instances.
    return newInstance(openArgsProvider.get(), interactorProvider, passageComponentProvider);
  }

  public static AchievementsEditControlBtnVmFactory_Factory create(
      Provider<AchievementsOpenArgs> openArgsProvider,
      Provider<AchievementsEditControlInteractor> interactorProvider,
      Provider<PassageComponent> passageComponentProvider) {
    return new AchievementsEditControlBtnVmFactory_Factory(openArgsProvider, interactorProvider, passageComponentProvider);
  }

  public static AchievementsEditControlBtnVmFactory newInstance(AchievementsOpenArgs openArgs,
      Provider<AchievementsEditControlInteractor> interactorProvider,
      Provider<PassageComponent> passageComponentProvider) {
    return new AchievementsEditControlBtnVmFactory(openArgs, interactorProvider, passageComponentProvider);
  }
}
