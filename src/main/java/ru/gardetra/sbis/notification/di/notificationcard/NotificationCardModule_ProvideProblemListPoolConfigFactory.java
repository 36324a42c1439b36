/*
 * Dagger factory for the pool configuration of the problem list. Its get() reads the maximum
 * problem count from an Integer provider and passes it to the module's
 * provideProblemListPoolConfig through the static helper, which rejects a null config.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationCardModule_ProvideProblemListPoolConfigFactory implements Factory<LimitedStringListPoolConfig> {
  private final NotificationCardModule module;

  private final Provider<Integer> maxProblemProvider;

  public NotificationCardModule_ProvideProblemListPoolConfigFactory(NotificationCardModule module,
      Provider<Integer> maxProblemProvider) {
    this.module = module;
    this.maxProblemProvider = maxProblemProvider;
  }

  @Override
  public LimitedStringListPoolConfig get() {
    // The Integer is unboxed into the int parameter, so a null from the provider throws
    // NullPointerException before the module is called. A provider returning 5 yields
    // provideProblemListPoolConfig(5).
    return provideProblemListPoolConfig(module, maxProblemProvider.get());
  }

  public static NotificationCardModule_ProvideProblemListPoolConfigFactory create(
      NotificationCardModule module, Provider<Integer> maxProblemProvider) {
    return new NotificationCardModule_ProvideProblemListPoolConfigFactory(module, maxProblemProvider);
  }

  public static LimitedStringListPoolConfig provideProblemListPoolConfig(
      NotificationCardModule instance, int maxProblem) {
    return Preconditions.checkNotNullFromProvides(instance.provideProblemListPoolConfig(maxProblem));
  }
}
