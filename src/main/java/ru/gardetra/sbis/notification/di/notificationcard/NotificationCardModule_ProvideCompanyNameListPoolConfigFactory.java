/*
 * Supplies a LimitedStringListPoolConfig to Dagger by delegating to
 * NotificationCardModule.provideCompanyNameListPoolConfig. get() reads the current Integer from
 * maxCompanyProvider and passes it with the module to the static provide method, which rejects a
 * null result. The static create and provide methods let callers build the factory, or run the
 * provision, without first holding an instance.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;

/**
 * The qualifier metadata lists javax.inject.Named, so at least one dependency of this binding is
 * bound under a named qualifier.
 */
@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCardModule_ProvideCompanyNameListPoolConfigFactory implements Factory<LimitedStringListPoolConfig> {
  private final NotificationCardModule module;

  private final Provider<Integer> maxCompanyProvider;

  public NotificationCardModule_ProvideCompanyNameListPoolConfigFactory(
      NotificationCardModule module, Provider<Integer> maxCompanyProvider) {
    this.module = module;
    this.maxCompanyProvider = maxCompanyProvider;
  }

  @Override
  public LimitedStringListPoolConfig get() {
    // The Integer is unboxed to int at this call, so a provider returning null throws
    // NullPointerException before the module is reached. Each get() queries the provider again.
    return provideCompanyNameListPoolConfig(module, maxCompanyProvider.get());
  }

  public static NotificationCardModule_ProvideCompanyNameListPoolConfigFactory create(
      NotificationCardModule module, Provider<Integer> maxCompanyProvider) {
    return new NotificationCardModule_ProvideCompanyNameListPoolConfigFactory(module, maxCompanyProvider);
  }

  public static LimitedStringListPoolConfig provideCompanyNameListPoolConfig(
      NotificationCardModule instance, int maxCompany) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyNameListPoolConfig(maxCompany));
  }
}
