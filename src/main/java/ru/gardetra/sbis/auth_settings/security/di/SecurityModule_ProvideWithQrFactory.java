/*
 * Supplies a named Boolean flag from SecurityModule.provideWithQr, which takes no fragment, so its
 * value depends only on the module.
 */
package ru.gardetra.sbis.auth_settings.security.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata({
        "javax.inject.Named"
})
@DaggerGenerated
public final class SecurityModule_ProvideWithQrFactory implements Factory<Boolean> {
  private final SecurityModule module;

  public SecurityModule_ProvideWithQrFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive result, calling the module method anew on each get.
    return provideWithQr(module);
  }

  public static SecurityModule_ProvideWithQrFactory create(SecurityModule module) {
    return new SecurityModule_ProvideWithQrFactory(module);
  }

  public static boolean provideWithQr(SecurityModule instance) {
    return instance.provideWithQr();
  }
}
