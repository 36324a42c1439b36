/*
 * Creates a TenderMapperFactory from an SbisThemedContext through
 * NotificationListModule.provideTenderMapperFactory. The themed context is fetched from its
 * provider on every get(), and the module's result is returned only if it is not null.
 */
package ru.gardetra.sbis.notification_ui.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification_ui.di.notificationlist.NotificationListScope")
public final class NotificationListModule_ProvideTenderMapperFactoryFactory implements Factory<TenderMapperFactory> {
  private final NotificationListModule module;

  /**
   * A themed context rather than a plain Context; the same type feeds the view pool manager
   * factory.
   */
  private final Provider<SbisThemedContext> contextProvider;

  public NotificationListModule_ProvideTenderMapperFactoryFactory(NotificationListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TenderMapperFactory get() {
    // Calls the module anew on each get(); the factory keeps no TenderMapperFactory of its own.
    return provideTenderMapperFactory(module, contextProvider.get());
  }

  public static NotificationListModule_ProvideTenderMapperFactoryFactory create(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider) {
    return new NotificationListModule_ProvideTenderMapperFactoryFactory(module, contextProvider);
  }

  public static TenderMapperFactory provideTenderMapperFactory(NotificationListModule instance,
      SbisThemedContext context) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTenderMapperFactory(context));
  }
}
