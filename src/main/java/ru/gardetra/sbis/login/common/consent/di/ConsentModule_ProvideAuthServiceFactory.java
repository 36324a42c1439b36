/*
 * Supplies the DependencyProvider of RegSessionMobile that ConsentModule.provideAuthService
 * declares, as a Factory bound to one module instance. Both get and the static provideAuthService
 * call the module method anew on every request and reject a null result.
 */
package ru.gardetra.sbis.login.common.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentModule_ProvideAuthServiceFactory implements Factory<DependencyProvider<RegSessionMobile>> {
  private final ConsentModule module;

  public ConsentModule_ProvideAuthServiceFactory(ConsentModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RegSessionMobile> get() {
    return provideAuthService(module);
  }

  public static ConsentModule_ProvideAuthServiceFactory create(ConsentModule module) {
    return new ConsentModule_ProvideAuthServiceFactory(module);
  }

  public static DependencyProvider<RegSessionMobile> provideAuthService(ConsentModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null is never passed on to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService());
  }
}
