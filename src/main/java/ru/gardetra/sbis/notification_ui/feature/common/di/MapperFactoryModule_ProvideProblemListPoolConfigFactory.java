/*
 * Produces a LimitedStringListPoolConfig from two integer limits read from providers and passed to
 * the module's provideProblemListPoolConfig. Each get unboxes both Integers, calls the module and
 * applies Dagger's null check to the result.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListPoolConfig;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MapperFactoryModule_ProvideProblemListPoolConfigFactory implements Factory<LimitedStringListPoolConfig> {
  private final MapperFactoryModule module;

  /**
   * The two limits share the type Provider<Integer>, so their order in the constructor and in
   * create is the only thing binding each to its meaning.
   */
  private final Provider<Integer> maxProblemProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public MapperFactoryModule_ProvideProblemListPoolConfigFactory(MapperFactoryModule module,
      Provider<Integer> maxProblemProvider, Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.maxProblemProvider = maxProblemProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public LimitedStringListPoolConfig get() {
    // Unboxing to int throws NullPointerException if either provider yields null. The maxProblem
    // value is read before maxNotifications.
    return provideProblemListPoolConfig(module, maxProblemProvider.get(), maxNotificationsProvider.get());
  }

  /**
   * Keeps the same parameter order as the constructor and runs no provider.
   */
  public static MapperFactoryModule_ProvideProblemListPoolConfigFactory create(
      MapperFactoryModule module, Provider<Integer> maxProblemProvider,
      Provider<Integer> maxNotificationsProvider) {
    return new MapperFactoryModule_ProvideProblemListPoolConfigFactory(module, maxProblemProvider, maxNotificationsProvider);
  }

  public static LimitedStringListPoolConfig provideProblemListPoolConfig(MapperFactoryModule instance,
      int maxProblem, int maxNotifications) {
    // Throws NullPointerException if the module returns null and otherwise returns the config as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.provideProblemListPoolConfig(maxProblem, maxNotifications));
  }
}
