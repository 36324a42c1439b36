/*
 * Supplies a Boolean to the graph, computed by HostFragmentModule.provideIsFromLockScreen from the
 * HostFragment. The fragment is resolved only when get() runs.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.host.HostFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HostFragmentModule_ProvideIsFromLockScreenFactory implements Factory<Boolean> {
  private final HostFragmentModule module;

  // The single input. The factory passes the fragment to the module unchanged.
  private final Provider<HostFragment> fragmentProvider;

  public HostFragmentModule_ProvideIsFromLockScreenFactory(HostFragmentModule module, Provider<HostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // Recomputed on every call. This class never reuses an earlier answer.
    return provideIsFromLockScreen(module, fragmentProvider.get());
  }

  public static HostFragmentModule_ProvideIsFromLockScreenFactory create(HostFragmentModule module, Provider<HostFragment> fragmentProvider) {
    return new HostFragmentModule_ProvideIsFromLockScreenFactory(module, fragmentProvider);
  }

  // The boxed result is null-checked, so injection sites see true or false and never null. A null
  // from the module throws NullPointerException.
  public static Boolean provideIsFromLockScreen(HostFragmentModule instance, HostFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsFromLockScreen(fragment));
  }
}
