/*
 * Supplies a SimpleTemplateMapperFactory from a single themed context by calling the module's
 * provideSimpleTemplateMapperFactory. Each get resolves the context provider and calls the module
 * again, holding no instance itself.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.common.mapper.simple.SimpleTemplateMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * The scope name is metadata only; no caching happens in this class.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata
@DaggerGenerated
public final class MapperFactoryModule_ProvideSimpleTemplateMapperFactoryFactory implements Factory<SimpleTemplateMapperFactory> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public MapperFactoryModule_ProvideSimpleTemplateMapperFactoryFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleTemplateMapperFactory get() {
    // The context is read on every call, so a provider that returns different contexts yields
    // mapper factories built on different contexts.
    return provideSimpleTemplateMapperFactory(module, contextProvider.get());
  }

  public static MapperFactoryModule_ProvideSimpleTemplateMapperFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider) {
    return new MapperFactoryModule_ProvideSimpleTemplateMapperFactoryFactory(module, contextProvider);
  }

  public static SimpleTemplateMapperFactory provideSimpleTemplateMapperFactory(
      MapperFactoryModule module, SbisThemedContext context) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSimpleTemplateMapperFactory(context));
  }
}
