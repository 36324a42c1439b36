/*
 * Serves the AuthOptions returned by BindingDiModule.provideAuthOptionsApi, which takes no
 * arguments, so get() is a direct delegation plus a null check, repeated on every call with no
 * caching.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("ALL")
public final class BindingDiModule_ProvideAuthOptionsApiFactory implements Factory<AuthOptions> {
  /**
   * Each get() calls this module, so whether callers share one AuthOptions depends on what the
   * module returns.
   */
  private final BindingDiModule module;

  public BindingDiModule_ProvideAuthOptionsApiFactory(BindingDiModule module) {
    this.module = module;
  }

  @Override
  public AuthOptions get() {
    return provideAuthOptionsApi(module);
  }

  public static BindingDiModule_ProvideAuthOptionsApiFactory create(BindingDiModule module) {
    return new BindingDiModule_ProvideAuthOptionsApiFactory(module);
  }

  public static AuthOptions provideAuthOptionsApi(BindingDiModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOptionsApi());
  }
}
