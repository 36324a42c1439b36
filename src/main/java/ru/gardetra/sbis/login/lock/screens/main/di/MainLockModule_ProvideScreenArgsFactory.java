/*
 * Supplies MainLockArgs by calling MainLockModule.provideScreenArgs with the fragment and the
 * single-user-mode flag, each read from its provider when get is called. The qualifier metadata
 * records that the Boolean input is bound under IsSingleUserMode, which keeps it apart from other
 * Boolean bindings such as the helper-app flag.
 */
package ru.gardetra.sbis.login.lock.screens.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockArgs;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment;

@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode")
@ScopeMetadata
public final class MainLockModule_ProvideScreenArgsFactory implements Factory<MainLockArgs> {
  private final MainLockModule module;

  private final Provider<MainLockFragment> fragmentProvider;

  private final Provider<Boolean> isSingleUserModeProvider;

  public MainLockModule_ProvideScreenArgsFactory(MainLockModule module,
      Provider<MainLockFragment> fragmentProvider, Provider<Boolean> isSingleUserModeProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.isSingleUserModeProvider = isSingleUserModeProvider;
  }

  @Override
  public MainLockArgs get() {
    // The Boolean from isSingleUserModeProvider is unboxed into the boolean parameter, so a null
    // from that provider throws NullPointerException here, before the module method runs.
    return provideScreenArgs(module, fragmentProvider.get(), isSingleUserModeProvider.get());
  }

  public static MainLockModule_ProvideScreenArgsFactory create(MainLockModule module,
      Provider<MainLockFragment> fragmentProvider, Provider<Boolean> isSingleUserModeProvider) {
    return new MainLockModule_ProvideScreenArgsFactory(module, fragmentProvider, isSingleUserModeProvider);
  }

  public static MainLockArgs provideScreenArgs(MainLockModule instance,
      MainLockFragment fragment, boolean isSingleUserMode) {
    // A null returned by the module method is rejected with a NullPointerException instead of
    // reaching consumers of MainLockArgs.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenArgs(fragment, isSingleUserMode));
  }
}
