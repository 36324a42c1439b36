/*
 * Supplies the RegSessionMobile service wrapper from SelectOrgModule.provideService. get()
 * delegates to the static provideService, which needs no other bindings and throws if the module
 * returns null.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di;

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
public final class SelectOrgModule_ProvideServiceFactory implements Factory<DependencyProvider<RegSessionMobile>> {
  private final SelectOrgModule module;

  public SelectOrgModule_ProvideServiceFactory(SelectOrgModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RegSessionMobile> get() {
    return provideService(module);
  }

  public static SelectOrgModule_ProvideServiceFactory create(SelectOrgModule module) {
    return new SelectOrgModule_ProvideServiceFactory(module);
  }

  public static DependencyProvider<RegSessionMobile> provideService(SelectOrgModule instance) {
    // checkNotNullFromProvides throws instead of returning null, so SelectOrgRepository never
    // receives a null DependencyProvider through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
