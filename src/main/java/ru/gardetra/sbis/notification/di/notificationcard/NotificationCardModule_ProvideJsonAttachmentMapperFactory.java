/*
 * Supplies a NotificationAttachmentMapper over AttachmentManagerHolder by handing a themed
 * context, a DocumentItemViewPool and a DocumentListPoolConfig to
 * NotificationCardModule.provideJsonAttachmentMapper. get() resolves all three providers in
 * declaration order and forwards them with the module to the static provide method, which throws
 * NullPointerException if the module returns null. The pool and config parameters have the same
 * types that the document item pool and document list config factories in this package return.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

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

@ScopeMetadata("ru.gardetra.sbis.notification.di.notificationcard.NotificationCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCardModule_ProvideJsonAttachmentMapperFactory implements Factory<NotificationAttachmentMapper<AttachmentManagerHolder>> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  // Supplies the view pool passed into the mapper. Its type is DocumentItemViewPool, the same type
  // provideDocumentItemViewPool returns.
  private final Provider<DocumentItemViewPool> poolProvider;

  // Supplies the pool configuration. Its type is DocumentListPoolConfig, the same type
  // provideDocumentListConfig returns.
  private final Provider<DocumentListPoolConfig> poolConfigProvider;

  public NotificationCardModule_ProvideJsonAttachmentMapperFactory(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<DocumentItemViewPool> poolProvider,
      Provider<DocumentListPoolConfig> poolConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.poolProvider = poolProvider;
    this.poolConfigProvider = poolConfigProvider;
  }

  @Override
  public NotificationAttachmentMapper<AttachmentManagerHolder> get() {
    // The three providers are read in the order context, pool, config on every call. Any work a
    // provider does to build its value happens inside this call.
    return provideJsonAttachmentMapper(module, contextProvider.get(), poolProvider.get(), poolConfigProvider.get());
  }

  public static NotificationCardModule_ProvideJsonAttachmentMapperFactory create(
      NotificationCardModule module, Provider<SbisThemedContext> contextProvider,
      Provider<DocumentItemViewPool> poolProvider, Provider<DocumentListPoolConfig> poolConfigProvider) {
    return new NotificationCardModule_ProvideJsonAttachmentMapperFactory(module, contextProvider, poolProvider, poolConfigProvider);
  }

  public static NotificationAttachmentMapper<AttachmentManagerHolder> provideJsonAttachmentMapper(
      NotificationCardModule instance, SbisThemedContext context, DocumentItemViewPool pool,
      DocumentListPoolConfig poolConfig) {
    // The module's result is null-checked, so this path never returns a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonAttachmentMapper(context, pool, poolConfig));
  }
}
