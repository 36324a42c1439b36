/*
 * Supplies the current user's UUID under a javax.inject.Named qualifier and with no scope. Each
 * get takes a dependency from its provider and asks the module for the UUID again.
 */
package ru.gardetra.sbis.motivation_screens.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotivationModule_ProvideCurrentUserUUIDFactory implements Factory<UUID> {
  private final MotivationModule module;

  private final Provider<MotivationDependency> dependencyProvider;

  public MotivationModule_ProvideCurrentUserUUIDFactory(MotivationModule module,
      Provider<MotivationDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  @Nullable
  public UUID get() {
    // May return null: unlike the other module factories, no null check is applied, which matches
    // the Nullable mark.
    return provideCurrentUserUUID(module, dependencyProvider.get());
  }

  public static MotivationModule_ProvideCurrentUserUUIDFactory create(MotivationModule module,
      Provider<MotivationDependency> dependencyProvider) {
    return new MotivationModule_ProvideCurrentUserUUIDFactory(module, dependencyProvider);
  }

  // The static form lets a component call the module directly with a dependency it already holds,
  // skipping the provider.
  @Nullable
  public static UUID provideCurrentUserUUID(MotivationModule instance,
      MotivationDependency dependency) {
    return instance.provideCurrentUserUUID(dependency);
  }
}
