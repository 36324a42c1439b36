/*
 * Builds a LimitedStringListItemViewPool for the injection graph by taking a view factory and two
 * Integer limits from their providers and passing them to
 * MapperFactoryModule.provideCompanyNameItemViewPool. Callers can build an instance through create
 * and call get, or call the static provideCompanyNameItemViewPool with values they already hold.
 * Both paths end in the same module call and the same null check.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewPool;

/**
 * The scope and qualifier metadata tie this binding to MapperFactoryScope and record that
 * javax.inject.Named qualifiers are involved, which is how the two Integer inputs are kept apart.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperFactoryModule_ProvideCompanyNameItemViewPoolFactory implements Factory<LimitedStringListItemViewPool> {
  private final MapperFactoryModule module;

  private final Provider<LimitedStringListItemViewFactory> viewFactoryProvider;

  private final Provider<Integer> maxCompanyProvider;

  private final Provider<Integer> maxNotificationsProvider;

  public MapperFactoryModule_ProvideCompanyNameItemViewPoolFactory(MapperFactoryModule module,
      Provider<LimitedStringListItemViewFactory> viewFactoryProvider,
      Provider<Integer> maxCompanyProvider, Provider<Integer> maxNotificationsProvider) {
    this.module = module;
    this.viewFactoryProvider = viewFactoryProvider;
    this.maxCompanyProvider = maxCompanyProvider;
    this.maxNotificationsProvider = maxNotificationsProvider;
  }

  @Override
  public LimitedStringListItemViewPool get() {
    // Each call resolves all three providers again and calls the module again; nothing is cached
    // here. Both Integer values are unboxed to int, so a null from either limit provider throws
    // NullPointerException before the module runs.
    return provideCompanyNameItemViewPool(module, viewFactoryProvider.get(), maxCompanyProvider.get(), maxNotificationsProvider.get());
  }

  public static MapperFactoryModule_ProvideCompanyNameItemViewPoolFactory create(
      MapperFactoryModule module, Provider<LimitedStringListItemViewFactory> viewFactoryProvider,
      Provider<Integer> maxCompanyProvider, Provider<Integer> maxNotificationsProvider) {
    return new MapperFactoryModule_ProvideCompanyNameItemViewPoolFactory(module, viewFactoryProvider, maxCompanyProvider, maxNotificationsProvider);
  }

  public static LimitedStringListItemViewPool provideCompanyNameItemViewPool(
      MapperFactoryModule instance, LimitedStringListItemViewFactory viewFactory, int maxCompany,
      int maxNotifications) {
    // checkNotNullFromProvides returns the pool unchanged, or throws NullPointerException if the
    // module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyNameItemViewPool(viewFactory, maxCompany, maxNotifications));
  }
}
