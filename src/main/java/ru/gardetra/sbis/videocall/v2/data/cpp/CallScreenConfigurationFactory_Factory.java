/*
 * Builds CallScreenConfigurationFactory instances for Dagger, each given a PermissionService
 * fetched from the stored Provider at get time. ControllerAdapter_Factory consumes this type
 * through its screen configuration factory provider.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.services.PermissionService;

/**
 * No scope is recorded, so each get call resolves the permission service anew and returns a
 * distinct instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallScreenConfigurationFactory_Factory implements Factory<CallScreenConfigurationFactory> {
  private final Provider<PermissionService> permissionServiceProvider;

  public CallScreenConfigurationFactory_Factory(
      Provider<PermissionService> permissionServiceProvider) {
    this.permissionServiceProvider = permissionServiceProvider;
  }

  @Override
  public CallScreenConfigurationFactory get() {
    return newInstance(permissionServiceProvider.get());
  }

  public static CallScreenConfigurationFactory_Factory create(
      Provider<PermissionService> permissionServiceProvider) {
    return new CallScreenConfigurationFactory_Factory(permissionServiceProvider);
  }

  /**
   * Takes an already resolved service, so no provider lookup happens here.
   */
  public static CallScreenConfigurationFactory newInstance(PermissionService permissionService) {
    return new CallScreenConfigurationFactory(permissionService);
  }
}
