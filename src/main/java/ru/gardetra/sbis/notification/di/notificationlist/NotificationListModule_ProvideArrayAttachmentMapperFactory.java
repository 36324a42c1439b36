/*
 * Supplies the NotificationAttachmentMapper of AttachmentManagerHolder for the list scope.
 * NotificationListModule builds it from the themed context, a DocumentItemViewPool and a
 * DocumentListPoolConfig. All three inputs are read from providers only when get() runs, and the
 * module's result is null-checked. The qualifier metadata records javax.inject.Named, which is how
 * this binding or its inputs are told apart from others of the same type.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool;
import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationlist.NotificationListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationListModule_ProvideArrayAttachmentMapperFactory implements Factory<NotificationAttachmentMapper<AttachmentManagerHolder>> {
  private final NotificationListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<DocumentItemViewPool> poolProvider;

  private final Provider<DocumentListPoolConfig> poolConfigProvider;

  public NotificationListModule_ProvideArrayAttachmentMapperFactory(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider,
      Provider<DocumentItemViewPool> poolProvider,
      Provider<DocumentListPoolConfig> poolConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.poolProvider = poolProvider;
    this.poolConfigProvider = poolConfigProvider;
  }

  @Override
  public NotificationAttachmentMapper<AttachmentManagerHolder> get() {
    // Providers are read left to right: context, then pool, then config. All three are read again
    // on every get(), so a new mapper is requested each time unless something above this factory
    // caches its output.
    return provideArrayAttachmentMapper(module, contextProvider.get(), poolProvider.get(), poolConfigProvider.get());
  }

  public static NotificationListModule_ProvideArrayAttachmentMapperFactory create(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider,
      Provider<DocumentItemViewPool> poolProvider,
      Provider<DocumentListPoolConfig> poolConfigProvider) {
    return new NotificationListModule_ProvideArrayAttachmentMapperFactory(module, contextProvider, poolProvider, poolConfigProvider);
  }

  public static NotificationAttachmentMapper<AttachmentManagerHolder> provideArrayAttachmentMapper(
      NotificationListModule module, SbisThemedContext context, DocumentItemViewPool pool,
      DocumentListPoolConfig poolConfig) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideArrayAttachmentMapper(context, pool, poolConfig));
  }
}
