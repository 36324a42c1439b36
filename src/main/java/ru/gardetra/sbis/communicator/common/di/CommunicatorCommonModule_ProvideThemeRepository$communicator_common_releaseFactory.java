/*
 * Assembles a ThemeRepository from three inputs. A CommunicatorCommonDependency, the
 * DependencyProvider<ThemeController> from the ThemeController factory and the
 * PersonAvatarPrefetchHelper from the avatar factory are each pulled from a Provider inside get().
 * The resolved values then go through the static method into the module. As a result, all three
 * bindings must be resolvable when a repository is requested, not when this factory is created.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonDependency;
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository;
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper;
import ru.gardetra.sbis.communicator.generated.ThemeController;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideThemeRepository$communicator_common_releaseFactory implements Factory<ThemeRepository> {
  private final CommunicatorCommonModule module;

  // Resolved first in get(); it is the same dependency type that the feature factory consumes.
  private final Provider<CommunicatorCommonDependency> dependencyProvider;

  // Yields the DependencyProvider<ThemeController> wrapper rather than a controller, so the module
  // decides when to reach the controller.
  private final Provider<DependencyProvider<ThemeController>> themeControllerProvider;

  // Resolved last of the three. Each get() obtains a helper through this Provider and caches none
  // of it.
  private final Provider<PersonAvatarPrefetchHelper> avatarPrefetchHelperProvider;

  public CommunicatorCommonModule_ProvideThemeRepository$communicator_common_releaseFactory(
      CommunicatorCommonModule module,
      Provider<CommunicatorCommonDependency> dependencyProvider,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<PersonAvatarPrefetchHelper> avatarPrefetchHelperProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.themeControllerProvider = themeControllerProvider;
    this.avatarPrefetchHelperProvider = avatarPrefetchHelperProvider;
  }

  @Override
  public ThemeRepository get() {
    // Arguments are evaluated left to right: dependency, then theme controller provider, then
    // avatar helper, and only then the module call. An exception from an earlier lookup prevents
    // the later ones from running.
    return provideThemeRepository$communicator_common_release(module, dependencyProvider.get(), themeControllerProvider.get(), avatarPrefetchHelperProvider.get());
  }

  public static CommunicatorCommonModule_ProvideThemeRepository$communicator_common_releaseFactory create(
      CommunicatorCommonModule module,
      Provider<CommunicatorCommonDependency> dependencyProvider,
      Provider<DependencyProvider<ThemeController>> themeControllerProvider,
      Provider<PersonAvatarPrefetchHelper> avatarPrefetchHelperProvider) {
    return new CommunicatorCommonModule_ProvideThemeRepository$communicator_common_releaseFactory(module, dependencyProvider, themeControllerProvider, avatarPrefetchHelperProvider);
  }

  public static ThemeRepository provideThemeRepository$communicator_common_release(
      CommunicatorCommonModule instance,
      CommunicatorCommonDependency dependency,
      DependencyProvider<ThemeController> themeController,
      PersonAvatarPrefetchHelper avatarPrefetchHelper) {
    // Lets a caller that already holds all three values skip the Provider fields. A null
    // repository from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeRepository$communicator_common_release(dependency, themeController, avatarPrefetchHelper));
  }
}
