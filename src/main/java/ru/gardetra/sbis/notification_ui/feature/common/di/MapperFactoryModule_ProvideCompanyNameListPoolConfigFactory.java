/*
 * Supplies a LimitedStringListPoolConfig by reading two Integer limits from providers and passing
 * them to MapperFactoryModule.provideCompanyNameListPoolConfig. get resolves the providers on
 * every call, and the static method lets callers pass plain ints while keeping the module's null
 * check.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperFactoryModule_ProvideCompanyNameListPoolConfigFactory implements Factory<LimitedStringListPoolConfig> {
  private final MapperFactoryModule module;

  private final Provider<Integer> maxCompanyProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public MapperFactoryModule_ProvideCompanyNameListPoolConfigFactory(MapperFactoryModule module,
      Provider<Integer> maxCompanyProvider, Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.maxCompanyProvider = maxCompanyProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public LimitedStringListPoolConfig get() {
    // Both limits are unboxed to int as they are passed on, so a null Integer from either provider
    // fails with NullPointerException here rather than inside the module.
    return provideCompanyNameListPoolConfig(module, maxCompanyProvider.get(), maxNotificationsProvider.get());
  }

  public static MapperFactoryModule_ProvideCompanyNameListPoolConfigFactory create(
      MapperFactoryModule module, Provider<Integer> maxCompanyProvider,
      Provider<Integer> maxNotificationsProvider) {
    return new MapperFactoryModule_ProvideCompanyNameListPoolConfigFactory(module, maxCompanyProvider, maxNotificationsProvider);
  }

  public static LimitedStringListPoolConfig provideCompanyNameListPoolConfig(
      MapperFactoryModule instance, int maxCompany, int maxNotifications) {
    // checkNotNullFromProvides returns the module's result unchanged, or throws
    // NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyNameListPoolConfig(maxCompany, maxNotifications));
  }
}
