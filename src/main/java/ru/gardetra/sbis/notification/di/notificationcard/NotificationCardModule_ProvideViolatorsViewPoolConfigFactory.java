/*
 * Dagger factory for the ViolatorsViewPoolConfig. Its get() unboxes a maximum violator count from
 * its Integer provider and passes it, with the module, to the static
 * provideViolatorsViewPoolConfig, which calls the module method and rejects a null config.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.violators.ViolatorsViewPoolConfig;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationCardModule_ProvideViolatorsViewPoolConfigFactory implements Factory<ViolatorsViewPoolConfig> {
  private final NotificationCardModule module;

  private final Provider<Integer> maxViolatorsProvider;

  public NotificationCardModule_ProvideViolatorsViewPoolConfigFactory(
      NotificationCardModule module, Provider<Integer> maxViolatorsProvider) {
    this.module = module;
    this.maxViolatorsProvider = maxViolatorsProvider;
  }

  @Override
  public ViolatorsViewPoolConfig get() {
    // A null Integer fails during unboxing with NullPointerException. A provider returning 2 leads
    // to provideViolatorsViewPoolConfig(2) on the module.
    return provideViolatorsViewPoolConfig(module, maxViolatorsProvider.get());
  }

  public static NotificationCardModule_ProvideViolatorsViewPoolConfigFactory create(
      NotificationCardModule module, Provider<Integer> maxViolatorsProvider) {
    return new NotificationCardModule_ProvideViolatorsViewPoolConfigFactory(module, maxViolatorsProvider);
  }

  public static ViolatorsViewPoolConfig provideViolatorsViewPoolConfig(
      NotificationCardModule instance, int maxViolators) {
    // The parameter is a primitive int, so callers of this static helper must supply an
    // already-resolved count rather than a Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideViolatorsViewPoolConfig(maxViolators));
  }
}
