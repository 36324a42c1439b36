/*
 * Builds the NotificationViewPoolManager from an SbisThemedContext and a
 * NotificationMapperFactory: get() resolves both through their providers and passes them to
 * BaseListModule.provideViewPoolManager. The static create method wires the module and both
 * providers. The static provideViewPoolManager runs the module call with values already obtained.
 * Neither the inputs nor the result are stored, so having one manager per BaseListScope relies on
 * whatever wraps this factory.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListModule_ProvideViewPoolManagerFactory implements Factory<NotificationViewPoolManager> {
  private final BaseListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<NotificationMapperFactory> factoryProvider;

  public BaseListModule_ProvideViewPoolManagerFactory(BaseListModule module,
      Provider<SbisThemedContext> contextProvider, Provider<NotificationMapperFactory> factoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationViewPoolManager get() {
    // Java evaluates arguments left to right, so contextProvider is queried before
    // factoryProvider. Both are queried again on every call.
    return provideViewPoolManager(module, contextProvider.get(), factoryProvider.get());
  }

  public static BaseListModule_ProvideViewPoolManagerFactory create(BaseListModule module,
      Provider<SbisThemedContext> contextProvider, Provider<NotificationMapperFactory> factoryProvider) {
    return new BaseListModule_ProvideViewPoolManagerFactory(module, contextProvider, factoryProvider);
  }

  public static NotificationViewPoolManager provideViewPoolManager(BaseListModule instance,
      SbisThemedContext context, NotificationMapperFactory factory) {
    // checkNotNullFromProvides converts a null manager into a NullPointerException, so get() never
    // hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewPoolManager(context, factory));
  }
}
