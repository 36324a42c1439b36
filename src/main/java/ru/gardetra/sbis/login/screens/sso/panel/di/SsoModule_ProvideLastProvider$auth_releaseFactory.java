/*
 * Supplies the SsoProvider that SsoModule derives from an SsoPanelFragment. get takes the fragment
 * from its Provider and passes it, together with the stored module, to the static helper. The
 * helper calls the module method of the same name. Unlike the navigator and router factories, the
 * result is marked Nullable and is returned without a not-null check, so consumers must accept
 * null.
 */
package ru.gardetra.sbis.login.screens.sso.panel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.login.common.data.SsoProvider;
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SsoModule_ProvideLastProvider$auth_releaseFactory implements Factory<SsoProvider> {
  /**
   * This module instance is where the provideLastProvider$auth_release logic runs. The factory
   * only forwards the fragment to it.
   */
  private final SsoModule module;

  private final Provider<SsoPanelFragment> fragmentProvider;

  public SsoModule_ProvideLastProvider$auth_releaseFactory(SsoModule module,
      Provider<SsoPanelFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public SsoProvider get() {
    return provideLastProvider$auth_release(module, fragmentProvider.get());
  }

  public static SsoModule_ProvideLastProvider$auth_releaseFactory create(SsoModule module,
      Provider<SsoPanelFragment> fragmentProvider) {
    return new SsoModule_ProvideLastProvider$auth_releaseFactory(module, fragmentProvider);
  }

  @Nullable
  public static SsoProvider provideLastProvider$auth_release(SsoModule instance,
      SsoPanelFragment fragment) {
    return instance.provideLastProvider$auth_release(fragment);
  }
}
