/*
 * Registers a dagger.android subcomponent that injects IntroFragment. The @Binds method adds the
 * subcomponent's Factory to a multibound map keyed by IntroFragment.class. A
 * DispatchingAndroidInjector can then find that factory by the fragment's class and build a
 * FragmentScope subcomponent from IntroModule to inject it.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.reg.intro.IntroFragment;
import ru.gardetra.sbis.login.screens.reg.intro.di.IntroModule;

@dagger.Module(subcomponents = FragmentInjectors_BindIntroFragment.IntroFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindIntroFragment {
  /**
   * The private constructor blocks instantiation; the class only carries abstract bindings.
   */
  private FragmentInjectors_BindIntroFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IntroFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = {IntroModule.class})
  public interface IntroFragmentSubcomponent extends AndroidInjector<IntroFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroFragment> {}
  }
}
