/*
 * Supplies the tender mapper factory, the first link of the mapper chain, by passing the themed
 * context to the module's provideTenderMapperFactory. It needs only the context and keeps no
 * result itself. The component caches it through DoubleCheck, so the tender mapper gets one shared
 * factory.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.card.contractor.group.di.NewGroupContractorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGroupContractorCardModule_ProvideTenderMapperFactoryFactory implements Factory<TenderMapperFactory> {
  private final NewGroupContractorCardModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public NewGroupContractorCardModule_ProvideTenderMapperFactoryFactory(
      NewGroupContractorCardModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TenderMapperFactory get() {
    // Each call reads the context anew and asks the module again. Only the component's wrapper
    // limits this to one call.
    return provideTenderMapperFactory(module, contextProvider.get());
  }

  public static NewGroupContractorCardModule_ProvideTenderMapperFactoryFactory create(
      NewGroupContractorCardModule module, Provider<SbisThemedContext> contextProvider) {
    return new NewGroupContractorCardModule_ProvideTenderMapperFactoryFactory(module, contextProvider);
  }

  public static TenderMapperFactory provideTenderMapperFactory(NewGroupContractorCardModule instance,
      SbisThemedContext context) {
    // A null factory from the module throws a NullPointerException here rather than reaching the
    // tender mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideTenderMapperFactory(context));
  }
}
