/*
 * Supplies the notification-to-card mapper by calling the module's provideMapper with the themed
 * context, the notification dependency and the contractor tender mapper. Each of these is drawn
 * from its provider at the moment get runs. It keeps no instance itself; the component wraps it in
 * DoubleCheck so the mapper is built once per component. The null check sits in the static
 * provideMapper, so the same rule holds whether the mapper is built through get or by calling that
 * method directly.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.notification_api.model.Notification;
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.ContractorTenderDataMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di.NewGroupContractorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGroupContractorCardModule_ProvideMapperFactory implements Factory<BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>> {
  // The module instance owned by one component. Every get reuses it.
  private final NewGroupContractorCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<NotificationDependency> dependencyProvider;

  private final Provider<ContractorTenderDataMapper> tenderMapperProvider;

  public NewGroupContractorCardModule_ProvideMapperFactory(NewGroupContractorCardModule module,
      Provider<SbisThemedContext> contextProvider, Provider<NotificationDependency> dependencyProvider,
      Provider<ContractorTenderDataMapper> tenderMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.tenderMapperProvider = tenderMapperProvider;
  }

  @Override
  public BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> get() {
    // Each call pulls all three inputs fresh, in argument order: context, dependency, tender
    // mapper. If any input provider throws, no mapper is built.
    return provideMapper(module, contextProvider.get(), dependencyProvider.get(), tenderMapperProvider.get());
  }

  public static NewGroupContractorCardModule_ProvideMapperFactory create(
      NewGroupContractorCardModule module, Provider<SbisThemedContext> contextProvider,
      Provider<NotificationDependency> dependencyProvider,
      Provider<ContractorTenderDataMapper> tenderMapperProvider) {
    // Only stores the providers. Nothing is resolved until get runs.
    return new NewGroupContractorCardModule_ProvideMapperFactory(module, contextProvider, dependencyProvider, tenderMapperProvider);
  }

  public static BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(
      NewGroupContractorCardModule instance, SbisThemedContext context, NotificationDependency dependency,
      ContractorTenderDataMapper tenderMapper) {
    // A null from the module becomes a NullPointerException here, so callers never receive a null
    // mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, dependency, tenderMapper));
  }
}
