/*
 * Supplies a DiskPermissionsProvider by pulling a NavigationService and a PermissionChecker from
 * their providers and passing them to DiskSingletonModule.provideDiskPermissionsProvider. Callers
 * either build an instance with create() and call get(), or call the static
 * provideDiskPermissionsProvider directly when they already hold both dependencies. Both routes
 * end in the same module method and the same non-null check. Nothing is cached here, so every
 * get() call runs the module method again.
 */
package ru.gardetra.sbis.disk.diskmain.di.singleton;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.disk.diskmain.data.DiskPermissionsProvider;
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService;
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiskSingletonModule_ProvideDiskPermissionsProviderFactory implements Factory<DiskPermissionsProvider> {
  private final DiskSingletonModule module;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public DiskSingletonModule_ProvideDiskPermissionsProviderFactory(DiskSingletonModule module,
      Provider<NavigationService> navigationServiceProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    this.module = module;
    this.navigationServiceProvider = navigationServiceProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public DiskPermissionsProvider get() {
    // Both dependencies are fetched afresh on every call, the navigation service first and then
    // the permission checker, because Java evaluates arguments left to right.
    return provideDiskPermissionsProvider(module, navigationServiceProvider.get(), permissionCheckerProvider.get());
  }

  public static DiskSingletonModule_ProvideDiskPermissionsProviderFactory create(
      DiskSingletonModule module, Provider<NavigationService> navigationServiceProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new DiskSingletonModule_ProvideDiskPermissionsProviderFactory(module, navigationServiceProvider, permissionCheckerProvider);
  }

  public static DiskPermissionsProvider provideDiskPermissionsProvider(DiskSingletonModule instance,
      NavigationService navigationService, PermissionChecker permissionChecker) {
    // A null returned by the module method is rejected here with a NullPointerException instead of
    // being handed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDiskPermissionsProvider(navigationService, permissionChecker));
  }
}
