/*
 * Builds a NotificationAttachmentMapper for AttachmentManagerHolder from a themed context, a
 * document item view pool and its pool config by delegating to MapperFactoryModule. The class
 * holds only provider references. Each get resolves all three inputs and calls the module method
 * again, so one instance per component comes solely from the DoubleCheck wrapper the component
 * places around this factory. The scope metadata names MapperFactoryScope, matching that cached
 * use.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPool;
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentListPoolConfig;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperFactoryModule_ProvideArrayAttachmentMapperFactory implements Factory<NotificationAttachmentMapper<AttachmentManagerHolder>> {
  // The module the provide call is made on. It comes from the component, which creates one per
  // component instance.
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<DocumentItemViewPool> poolProvider;

  private final Provider<DocumentListPoolConfig> poolConfigProvider;

  public MapperFactoryModule_ProvideArrayAttachmentMapperFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider, Provider<DocumentItemViewPool> poolProvider,
      Provider<DocumentListPoolConfig> poolConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.poolProvider = poolProvider;
    this.poolConfigProvider = poolConfigProvider;
  }

  // Resolves the inputs in argument order: context, pool, then config. A failure in any one stops
  // the call before the module runs.
  @Override
  public NotificationAttachmentMapper<AttachmentManagerHolder> get() {
    return provideArrayAttachmentMapper(module, contextProvider.get(), poolProvider.get(), poolConfigProvider.get());
  }

  // Static entry used by the component. It stores the providers without calling them, so wiring
  // costs nothing until get.
  public static MapperFactoryModule_ProvideArrayAttachmentMapperFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<DocumentItemViewPool> poolProvider,
      Provider<DocumentListPoolConfig> poolConfigProvider) {
    return new MapperFactoryModule_ProvideArrayAttachmentMapperFactory(module, contextProvider, poolProvider, poolConfigProvider);
  }

  // Also usable without a factory instance. A null result from the module method raises a
  // NullPointerException rather than being returned.
  public static NotificationAttachmentMapper<AttachmentManagerHolder> provideArrayAttachmentMapper(
      MapperFactoryModule instance, SbisThemedContext context, DocumentItemViewPool pool,
      DocumentListPoolConfig poolConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideArrayAttachmentMapper(context, pool, poolConfig));
  }
}
