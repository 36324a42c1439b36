/*
 * Derives a NotificationSingleMapper from a NotificationMapperFactory: get() resolves the mapper
 * factory through mapperFactoryProvider and hands it to BaseListModule.provideSingleMapper. The
 * static create method builds this Dagger factory from the module and the provider. The static
 * provideSingleMapper makes the same module call for callers that already hold a
 * NotificationMapperFactory.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.mapper.notification.NotificationSingleMapper;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListModule_ProvideSingleMapperFactory implements Factory<NotificationSingleMapper> {
  private final BaseListModule module;

  // This is kept as a Provider so the NotificationMapperFactory is obtained only when get() runs,
  // not when this object is constructed.
  private final Provider<NotificationMapperFactory> mapperFactoryProvider;

  public BaseListModule_ProvideSingleMapperFactory(BaseListModule module,
      Provider<NotificationMapperFactory> mapperFactoryProvider) {
    this.module = module;
    this.mapperFactoryProvider = mapperFactoryProvider;
  }

  @Override
  public NotificationSingleMapper get() {
    return provideSingleMapper(module, mapperFactoryProvider.get());
  }

  public static BaseListModule_ProvideSingleMapperFactory create(BaseListModule module,
      Provider<NotificationMapperFactory> mapperFactoryProvider) {
    return new BaseListModule_ProvideSingleMapperFactory(module, mapperFactoryProvider);
  }

  public static NotificationSingleMapper provideSingleMapper(BaseListModule instance,
      NotificationMapperFactory mapperFactory) {
    // The module result passes through checkNotNullFromProvides, which throws a
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleMapper(mapperFactory));
  }
}
