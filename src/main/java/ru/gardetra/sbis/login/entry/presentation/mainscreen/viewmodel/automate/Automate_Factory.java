/*
 * Builds an Automate around a StateSwitcher taken from a provider. get asks for the switcher and
 * passes it to newInstance, which only calls the constructor. A StateSwitcher can in turn be built
 * by StateSwitcher_Factory, so one get here may build that whole chain when nothing is cached.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states.StateSwitcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
public final class Automate_Factory implements Factory<Automate> {
  private final Provider<StateSwitcher> stateSwitcherProvider;

  public Automate_Factory(Provider<StateSwitcher> stateSwitcherProvider) {
    this.stateSwitcherProvider = stateSwitcherProvider;
  }

  @Override
  public Automate get() {
    // A new Automate on every call. FragmentScope sharing must come from a caching wrapper around
    // this factory.
    return newInstance(stateSwitcherProvider.get());
  }

  public static Automate_Factory create(Provider<StateSwitcher> stateSwitcherProvider) {
    return new Automate_Factory(stateSwitcherProvider);
  }

  public static Automate newInstance(StateSwitcher stateSwitcher) {
    return new Automate(stateSwitcher);
  }
}
