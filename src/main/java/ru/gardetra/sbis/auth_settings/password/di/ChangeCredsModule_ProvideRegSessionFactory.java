/*
 * Exposes ChangeCredsModule.provideRegSession() as a Factory. get() and the static
 * provideRegSession both call the module method on the held module. The result passes through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException when the module
 * returns null. Every get() calls the module method again. DaggerChangeCredsComponent wraps this
 * factory in DoubleCheck so that the method runs once per component.
 */
package ru.gardetra.sbis.auth_settings.password.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ChangeCredsModule_ProvideRegSessionFactory implements Factory<DependencyProvider<RegSessionMobile>> {
  // This is the ChangeCredsModule created by the component factory. All three module factories in
  // that component share it.
  private final ChangeCredsModule module;

  public ChangeCredsModule_ProvideRegSessionFactory(ChangeCredsModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RegSessionMobile> get() {
    return provideRegSession(module);
  }

  public static ChangeCredsModule_ProvideRegSessionFactory create(ChangeCredsModule module) {
    return new ChangeCredsModule_ProvideRegSessionFactory(module);
  }

  // The method is static so that code holding a module can obtain the value without creating this
  // factory. It applies the same null check as get().
  public static DependencyProvider<RegSessionMobile> provideRegSession(ChangeCredsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegSession());
  }
}
