/*
 * Supplies a named Boolean flag derived from the SecurityFragment through
 * SecurityModule.provideWithPassword. The QualifierMetadata lists javax.inject.Named, so this flag
 * is told apart from other Boolean bindings by name.
 */
package ru.gardetra.sbis.auth_settings.security.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata({
        "javax.inject.Named"
})
@DaggerGenerated
public final class SecurityModule_ProvideWithPasswordFactory implements Factory<Boolean> {
  private final SecurityModule module;

  private final Provider<SecurityFragment> fragmentProvider;

  public SecurityModule_ProvideWithPasswordFactory(SecurityModule module,
      Provider<SecurityFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The module's primitive boolean is autoboxed to fit Factory<Boolean>, and it needs no null
    // check because a primitive cannot be null.
    return provideWithPassword(module, fragmentProvider.get());
  }

  public static SecurityModule_ProvideWithPasswordFactory create(SecurityModule module,
      Provider<SecurityFragment> fragmentProvider) {
    return new SecurityModule_ProvideWithPasswordFactory(module, fragmentProvider);
  }

  public static boolean provideWithPassword(SecurityModule instance, SecurityFragment fragment) {
    return instance.provideWithPassword(fragment);
  }
}
