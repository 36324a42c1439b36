/*
 * Supplies a ContractorMapperFactory by passing the themed context and the async update helper
 * from their providers to MapperFactoryModule.provideContractorMapperFactory. The constructor only
 * stores the module and the providers. All work happens in get or in the static provide method,
 * and both go through the same null-checked module call.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.ContractorMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * The qualifier metadata is empty, so the inputs and the output of this binding are matched by
 * type alone within MapperFactoryScope.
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
public final class MapperFactoryModule_ProvideContractorMapperFactoryFactory implements Factory<ContractorMapperFactory> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<NotificationAsyncUpdateHelper> updateHelperProvider;

  public MapperFactoryModule_ProvideContractorMapperFactoryFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.updateHelperProvider = updateHelperProvider;
  }

  @Override
  public ContractorMapperFactory get() {
    // Providers are resolved in argument order, the context first and then the update helper, on
    // every call; no instance is kept between calls.
    return provideContractorMapperFactory(module, contextProvider.get(), updateHelperProvider.get());
  }

  public static MapperFactoryModule_ProvideContractorMapperFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<NotificationAsyncUpdateHelper> updateHelperProvider) {
    return new MapperFactoryModule_ProvideContractorMapperFactoryFactory(module, contextProvider, updateHelperProvider);
  }

  public static ContractorMapperFactory provideContractorMapperFactory(MapperFactoryModule instance,
      SbisThemedContext context, NotificationAsyncUpdateHelper updateHelper) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // the code that depends on this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideContractorMapperFactory(context, updateHelper));
  }
}
