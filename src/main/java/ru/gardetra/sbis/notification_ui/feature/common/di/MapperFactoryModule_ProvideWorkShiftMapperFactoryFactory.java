/*
 * Supplies a WorkShiftMapperFactory by combining a themed context with a
 * WorkShiftNotificationMappingDelegateFactory and passing them to the module's
 * provideWorkShiftMapperFactory. It has the same shape as the sale point mapper factory, with the
 * work shift delegate factory in place of the sale point one. Each get resolves both providers
 * afresh and calls the module again, so this class keeps no instance.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.WorkShiftNotificationMappingDelegateFactory;
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.WorkShiftMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.common.di.MapperFactoryScope")
@QualifierMetadata
@DaggerGenerated
public final class MapperFactoryModule_ProvideWorkShiftMapperFactoryFactory implements Factory<WorkShiftMapperFactory> {
  private final MapperFactoryModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * The delegate factory arrives as a provider, so it is obtained only when get runs.
   */
  private final Provider<WorkShiftNotificationMappingDelegateFactory> delegateFactoryProvider;

  public MapperFactoryModule_ProvideWorkShiftMapperFactoryFactory(MapperFactoryModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<WorkShiftNotificationMappingDelegateFactory> delegateFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.delegateFactoryProvider = delegateFactoryProvider;
  }

  @Override
  public WorkShiftMapperFactory get() {
    // Context resolves before the delegate factory; an exception from either stops the call before
    // the module runs.
    return provideWorkShiftMapperFactory(module, contextProvider.get(), delegateFactoryProvider.get());
  }

  public static MapperFactoryModule_ProvideWorkShiftMapperFactoryFactory create(
      MapperFactoryModule module, Provider<SbisThemedContext> contextProvider,
      Provider<WorkShiftNotificationMappingDelegateFactory> delegateFactoryProvider) {
    return new MapperFactoryModule_ProvideWorkShiftMapperFactoryFactory(module, contextProvider, delegateFactoryProvider);
  }

  public static WorkShiftMapperFactory provideWorkShiftMapperFactory(MapperFactoryModule module,
      SbisThemedContext context, WorkShiftNotificationMappingDelegateFactory delegateFactory) {
    // A null result from the module is turned into NullPointerException here rather than returned.
    return Preconditions.checkNotNullFromProvides(module.provideWorkShiftMapperFactory(context, delegateFactory));
  }
}
