/*
 * Builds the NotificationViewPoolManager that the list presenter receives, from an
 * SbisThemedContext and a NotificationMapperFactory, through
 * NotificationListModule.provideViewPoolManager. Both inputs are resolved when get() runs, the
 * context before the factory, and a null manager is refused.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
public final class NotificationListModule_ProvideViewPoolManagerFactory implements Factory<NotificationViewPoolManager> {
  private final NotificationListModule module;

  /**
   * Themed context, the same type the tender mapper factory uses.
   */
  private final Provider<SbisThemedContext> contextProvider;

  /**
   * Mapper factory of the same type that the single notification mapper factory consumes, so both
   * can be bound to one source.
   */
  private final Provider<NotificationMapperFactory> factoryProvider;

  public NotificationListModule_ProvideViewPoolManagerFactory(NotificationListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationMapperFactory> factoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationViewPoolManager get() {
    // If the context provider throws, the mapper factory provider is never asked, since arguments
    // are evaluated left to right.
    return provideViewPoolManager(module, contextProvider.get(), factoryProvider.get());
  }

  public static NotificationListModule_ProvideViewPoolManagerFactory create(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider,
      Provider<NotificationMapperFactory> factoryProvider) {
    return new NotificationListModule_ProvideViewPoolManagerFactory(module, contextProvider, factoryProvider);
  }

  public static NotificationViewPoolManager provideViewPoolManager(NotificationListModule instance,
      SbisThemedContext context, NotificationMapperFactory factory) {
    // A null manager becomes a NullPointerException here rather than reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideViewPoolManager(context, factory));
  }
}
