/*
 * Supplies the function that converts a Notification into a NotificationCardVM of
 * UniversalBindingItem. On each get() it pulls the themed context, the TenderMapperFactory and the
 * NotificationDependency from their providers and calls the module. The static helper rejects a
 * null mapper with NullPointerException. Scoping is left to the DoubleCheck wrapper in the
 * component.
 */
package ru.gardetra.sbis.notification.di.tendercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.notification.di.tendercard.TenderScope")
public final class TenderBaseModule_ProvideMapperFactory implements Factory<Function<Notification, NotificationCardVM<UniversalBindingItem>>> {
  private final TenderBaseModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<TenderMapperFactory> factoryProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  public TenderBaseModule_ProvideMapperFactory(TenderBaseModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<TenderMapperFactory> factoryProvider,
      Provider<NotificationDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Function<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // The three providers are read in argument order. A failure in any of them, such as a null
    // from the singleton component's getDependency(), aborts creation before the module is called.
    return provideMapper(this.module, contextProvider.get(), factoryProvider.get(), dependencyProvider.get());
  }

  public static TenderBaseModule_ProvideMapperFactory create(TenderBaseModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<TenderMapperFactory> factoryProvider,
      Provider<NotificationDependency> dependencyProvider) {
    return new TenderBaseModule_ProvideMapperFactory(module, contextProvider, factoryProvider, dependencyProvider);
  }

  public static Function<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      TenderBaseModule instance, SbisThemedContext context, TenderMapperFactory mapperFactory,
      NotificationDependency notificationModel) {
    // TenderBaseModule's own method builds a TenderDataMapper from these three values. Because the
    // component passes a cached mapper-factory provider, repeated mapper creation would still
    // reuse one TenderMapperFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, mapperFactory, notificationModel));
  }
}
