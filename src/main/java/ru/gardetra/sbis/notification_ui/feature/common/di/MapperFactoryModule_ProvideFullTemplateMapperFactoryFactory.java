/*
 * Supplies a FullTemplateMapperFactory by gathering three collaborators and passing them to
 * MapperFactoryModule.provideFullTemplateMapperFactory: the themed context, the notification
 * dependency and the async update helper. An instance holds only the module and the providers.
 * Each get resolves all three and calls the module again, and the static method makes the same
 * call for values already in hand.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.FullTemplateMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * No qualifier is recorded, so each input is bound by its type alone.
 */
@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperFactoryModule_ProvideFullTemplateMapperFactoryFactory implements Factory<FullTemplateMapperFactory> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  private final Provider<NotificationAsyncUpdateHelper> updateHelperProvider;

  public MapperFactoryModule_ProvideFullTemplateMapperFactoryFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.updateHelperProvider = updateHelperProvider;
  }

  @Override
  public FullTemplateMapperFactory get() {
    // Nothing is memoized here: two get calls make two module calls and, unless the module returns
    // a shared object, produce two mapper factories.
    return provideFullTemplateMapperFactory(module, contextProvider.get(), dependencyProvider.get(), updateHelperProvider.get());
  }

  public static MapperFactoryModule_ProvideFullTemplateMapperFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    // create stores the providers without resolving them, so building this object never triggers
    // construction of the context, the dependency or the helper.
    return new MapperFactoryModule_ProvideFullTemplateMapperFactoryFactory(module, contextProvider, dependencyProvider, updateHelperProvider);
  }

  public static FullTemplateMapperFactory provideFullTemplateMapperFactory(MapperFactoryModule instance,
      SbisThemedContext context, NotificationDependency dependency,
      NotificationAsyncUpdateHelper updateHelper) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFullTemplateMapperFactory(context, dependency, updateHelper));
  }
}
