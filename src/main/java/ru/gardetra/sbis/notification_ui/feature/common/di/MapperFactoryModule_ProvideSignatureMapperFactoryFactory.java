/*
 * Supplies a SignatureMapperFactory from a themed context and a NotificationDependency, passing
 * both to the module's provideSignatureMapperFactory. Unlike the sale point and work shift mapper
 * factories it takes no delegate factory; the NotificationDependency comes straight from its
 * provider. Each get resolves both providers again and calls the module anew.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.SignatureMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata
@DaggerGenerated
public final class MapperFactoryModule_ProvideSignatureMapperFactoryFactory implements Factory<SignatureMapperFactory> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * Held as a provider and read only inside get, never at construction.
   */
  private final Provider<NotificationDependency> dependencyProvider;

  public MapperFactoryModule_ProvideSignatureMapperFactoryFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SignatureMapperFactory get() {
    // Context is read before the dependency; any exception from either provider propagates out of
    // get unchanged.
    return provideSignatureMapperFactory(module, contextProvider.get(), dependencyProvider.get());
  }

  public static MapperFactoryModule_ProvideSignatureMapperFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider) {
    return new MapperFactoryModule_ProvideSignatureMapperFactoryFactory(module, contextProvider, dependencyProvider);
  }

  public static SignatureMapperFactory provideSignatureMapperFactory(MapperFactoryModule module,
      SbisThemedContext context, NotificationDependency dependency) {
    // A null from the module becomes NullPointerException here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSignatureMapperFactory(context, dependency));
  }
}
