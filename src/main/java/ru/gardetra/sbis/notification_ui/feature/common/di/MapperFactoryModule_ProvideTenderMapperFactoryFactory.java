/*
 * Supplies a TenderMapperFactory from a themed context via the module's
 * provideTenderMapperFactory, with the same single-input shape as the simple template factory
 * here. Each get re-reads the context and calls the module again.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata
@DaggerGenerated
public final class MapperFactoryModule_ProvideTenderMapperFactoryFactory implements Factory<TenderMapperFactory> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public MapperFactoryModule_ProvideTenderMapperFactoryFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TenderMapperFactory get() {
    // No argument is cached between calls; two get calls produce two module calls.
    return provideTenderMapperFactory(module, contextProvider.get());
  }

  public static MapperFactoryModule_ProvideTenderMapperFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider) {
    // create only stores the module and provider; nothing is resolved until get.
    return new MapperFactoryModule_ProvideTenderMapperFactoryFactory(module, contextProvider);
  }

  public static TenderMapperFactory provideTenderMapperFactory(MapperFactoryModule module,
      SbisThemedContext context) {
    // A null from the module is turned into NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideTenderMapperFactory(context));
  }
}
