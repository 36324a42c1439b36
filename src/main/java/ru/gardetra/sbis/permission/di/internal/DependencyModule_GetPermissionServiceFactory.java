/*
 * Provides the PermissionService to a Dagger graph from a DependencyModule instance. get delegates
 * to the module's getPermissionService on each call without caching the result. It rejects a null
 * result.
 */
package ru.gardetra.sbis.permission.di.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.permission.generated.PermissionService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DependencyModule_GetPermissionServiceFactory implements Factory<PermissionService> {
  private final DependencyModule module;

  public DependencyModule_GetPermissionServiceFactory(DependencyModule module) {
    this.module = module;
  }

  @Override
  public PermissionService get() {
    // No caching here: each get asks the module again.
    return getPermissionService(module);
  }

  public static DependencyModule_GetPermissionServiceFactory create(DependencyModule module) {
    return new DependencyModule_GetPermissionServiceFactory(module);
  }

  public static PermissionService getPermissionService(DependencyModule instance) {
    // checkNotNullFromProvides throws if the @Provides method returns null, so consumers do not
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.getPermissionService());
  }
}
