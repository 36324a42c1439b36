/*
 * Dagger Factory for the array attachment mapper binding. It holds the module instance and
 * providers for the themed context, the document item pool and the document list config. Each
 * get() pulls one value from each provider and calls the module's provideArrayAttachmentMapper.
 * The ScopeMetadata and QualifierMetadata annotations only record the scope and the @Named
 * qualifier. get() builds a new mapper on every call, so any single-instance reuse must come from
 * whoever holds this factory.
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
    "rawtypes"
})
public final class NotificationCardModule_ProvideArrayAttachmentMapperFactory implements Factory<NotificationAttachmentMapper<AttachmentManagerHolder>> {
  private final NotificationCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<DocumentItemViewPool> documentItemViewPoolProvider;

  private final Provider<DocumentListPoolConfig> documentListPoolConfigProvider;

  public NotificationCardModule_ProvideArrayAttachmentMapperFactory(NotificationCardModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<DocumentItemViewPool> documentItemViewPoolProvider,
      Provider<DocumentListPoolConfig> documentListPoolConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.documentItemViewPoolProvider = documentItemViewPoolProvider;
    this.documentListPoolConfigProvider = documentListPoolConfigProvider;
  }

  @Override
  public NotificationAttachmentMapper<AttachmentManagerHolder> get() {
    // The three providers are queried on every call, in parameter order, before the module method
    // runs.
    return provideArrayAttachmentMapper(module, contextProvider.get(), documentItemViewPoolProvider.get(), documentListPoolConfigProvider.get());
  }

  // create is a static equivalent of the constructor and adds no logic.
  public static NotificationCardModule_ProvideArrayAttachmentMapperFactory create(
      NotificationCardModule module, Provider<SbisThemedContext> contextProvider,
      Provider<DocumentItemViewPool> documentItemViewPoolProvider,
      Provider<DocumentListPoolConfig> documentListPoolConfigProvider) {
    return new NotificationCardModule_ProvideArrayAttachmentMapperFactory(module, contextProvider, documentItemViewPoolProvider, documentListPoolConfigProvider);
  }

  // Lets callers that already hold the three values skip the providers. checkNotNullFromProvides
  // throws if the module returns null, which enforces the @NonNull on the provider.
  public static NotificationAttachmentMapper<AttachmentManagerHolder> provideArrayAttachmentMapper(
      NotificationCardModule instance, SbisThemedContext context,
      DocumentItemViewPool documentItemViewPool, DocumentListPoolConfig documentListPoolConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideArrayAttachmentMapper(context, documentItemViewPool, documentListPoolConfig));
  }
}
