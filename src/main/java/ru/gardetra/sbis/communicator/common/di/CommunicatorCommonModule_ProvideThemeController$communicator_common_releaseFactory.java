/*
 * Hands out the module's DependencyProvider<ThemeController>. This is the value that the
 * ThemeRepository factory's themeControllerProvider expects, so a ThemeRepository can only be
 * built where this binding resolves.
 */
package ru.gardetra.sbis.communicator.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.ThemeController;

@ScopeMetadata("ru.gardetra.sbis.communicator.common.di.CommunicatorCommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunicatorCommonModule_ProvideThemeController$communicator_common_releaseFactory implements Factory<DependencyProvider<ThemeController>> {
  // The only state held here; the constructor stores it without checking it.
  private final CommunicatorCommonModule module;

  public CommunicatorCommonModule_ProvideThemeController$communicator_common_releaseFactory(
      CommunicatorCommonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ThemeController> get() {
    // No result is cached, so each call asks the module again.
    return provideThemeController$communicator_common_release(module);
  }

  public static CommunicatorCommonModule_ProvideThemeController$communicator_common_releaseFactory create(
      CommunicatorCommonModule module) {
    return new CommunicatorCommonModule_ProvideThemeController$communicator_common_releaseFactory(module);
  }

  public static DependencyProvider<ThemeController> provideThemeController$communicator_common_release(
      CommunicatorCommonModule instance) {
    // A null from the module becomes a NullPointerException before it can reach ThemeRepository or
    // any other consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeController$communicator_common_release());
  }
}
