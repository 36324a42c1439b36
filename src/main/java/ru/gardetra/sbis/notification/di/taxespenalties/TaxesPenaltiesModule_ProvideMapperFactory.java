/*
 * Supplies the mapper that converts a Notification into a NotificationCardVM of
 * UniversalBindingItem, built by the module from the themed context and the
 * NotificationDependency. get() pulls both inputs from their providers and passes them to the
 * static provideMapper, which fails on a null result. In the component, the context provider
 * returns the constant the builder received, and the dependency provider asks the singleton
 * component each time. The result goes on to the read-command factory.
 */
package ru.gardetra.sbis.notification.di.taxespenalties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification.di.taxespenalties.TaxesPenaltiesScope")
@QualifierMetadata
@DaggerGenerated
public final class TaxesPenaltiesModule_ProvideMapperFactory implements Factory<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> {
  private final TaxesPenaltiesModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * Forwards to the singleton component on each get() and does no caching of its own.
   */
  private final Provider<NotificationDependency> dependencyProvider;

  public TaxesPenaltiesModule_ProvideMapperFactory(TaxesPenaltiesModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // The context is resolved before the dependency, so a failure in the context provider stops
    // the call before the singleton component is asked.
    return provideMapper(module, contextProvider.get(), dependencyProvider.get());
  }

  public static TaxesPenaltiesModule_ProvideMapperFactory create(TaxesPenaltiesModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider) {
    return new TaxesPenaltiesModule_ProvideMapperFactory(module, contextProvider, dependencyProvider);
  }

  public static BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      TaxesPenaltiesModule instance, SbisThemedContext context, NotificationDependency dependency) {
    // A null from the module becomes a NullPointerException, so the read command never receives a
    // null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, dependency));
  }
}
