/*
 * Creates the JSON attachment mapper, a NotificationAttachmentMapper over AttachmentManagerHolder,
 * from a themed context, a DocumentItemViewPool and a DocumentListPoolConfig. That config input
 * has the same type as the value built by
 * NotificationListModule_ProvideDocumentListViewConfigFactory. get() reads all three providers in
 * declaration order, then calls the static provideJsonAttachmentMapper, which passes them to the
 * module and rejects a null result.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListModule_ProvideJsonAttachmentMapperFactory implements Factory<NotificationAttachmentMapper<AttachmentManagerHolder>> {
  private final NotificationListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<DocumentItemViewPool> poolProvider;

  // get() resolves the context, then the pool, then this config. A failure in an earlier provider
  // stops the later ones from running.
  private final Provider<DocumentListPoolConfig> poolConfigProvider;

  public NotificationListModule_ProvideJsonAttachmentMapperFactory(NotificationListModule module,
      Provider<SbisThemedContext> contextProvider, Provider<DocumentItemViewPool> poolProvider,
      Provider<DocumentListPoolConfig> poolConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.poolProvider = poolProvider;
    this.poolConfigProvider = poolConfigProvider;
  }

  @Override
  public NotificationAttachmentMapper<AttachmentManagerHolder> get() {
    return provideJsonAttachmentMapper(module, contextProvider.get(), poolProvider.get(), poolConfigProvider.get());
  }

  // Wraps the providers without resolving them; nothing is built until get() is called.
  public static NotificationListModule_ProvideJsonAttachmentMapperFactory create(
      NotificationListModule module, Provider<SbisThemedContext> contextProvider,
      Provider<DocumentItemViewPool> poolProvider,
      Provider<DocumentListPoolConfig> poolConfigProvider) {
    return new NotificationListModule_ProvideJsonAttachmentMapperFactory(module, contextProvider, poolProvider, poolConfigProvider);
  }

  // The parameters are named documentViewPool and documentViewConfig, but they are the pool and
  // config that get() passes in. The module's non-null result is returned unchanged.
  public static NotificationAttachmentMapper<AttachmentManagerHolder> provideJsonAttachmentMapper(
      NotificationListModule module, SbisThemedContext context, DocumentItemViewPool documentViewPool,
      DocumentListPoolConfig documentViewConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideJsonAttachmentMapper(context, documentViewPool, documentViewConfig));
  }
}
