/*
 * Supplies the contractor tender mapper by handing the tender mapper factory and the themed
 * context to the module's provideTenderMapper. Both inputs are read from their providers on each
 * get, and no result is kept here. The component's DoubleCheck wrapper makes one mapper per
 * component, and that mapper then feeds the card mapper.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.ContractorTenderDataMapper;
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di.NewGroupContractorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGroupContractorCardModule_ProvideTenderMapperFactory implements Factory<ContractorTenderDataMapper> {
  private final NewGroupContractorCardModule module;

  private final Provider<TenderMapperFactory> factoryProvider;

  private final Provider<SbisThemedContext> contextProvider;

  public NewGroupContractorCardModule_ProvideTenderMapperFactory(NewGroupContractorCardModule module,
      Provider<TenderMapperFactory> factoryProvider, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContractorTenderDataMapper get() {
    // The factory is read first, then the context. With a cached factory provider, repeated calls
    // reuse one factory but still ask for the context each time.
    return provideTenderMapper(module, factoryProvider.get(), contextProvider.get());
  }

  public static NewGroupContractorCardModule_ProvideTenderMapperFactory create(
      NewGroupContractorCardModule module, Provider<TenderMapperFactory> factoryProvider,
      Provider<SbisThemedContext> contextProvider) {
    return new NewGroupContractorCardModule_ProvideTenderMapperFactory(module, factoryProvider, contextProvider);
  }

  public static ContractorTenderDataMapper provideTenderMapper(NewGroupContractorCardModule instance,
      TenderMapperFactory factory, SbisThemedContext context) {
    // Turns a null from the module into a NullPointerException, so the card mapper never receives
    // a null tender mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideTenderMapper(factory, context));
  }
}
