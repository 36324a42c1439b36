/*
 * Supplies a BusinessTripDocumentCellFactory by passing three values to
 * BusinessTripDocumentModule.provideCellFactory: a BusinessTripDetailMapHelper, a
 * SbisThemedContext and a MoneyFormatter, each from its own provider. get() resolves the three
 * providers in that order and calls the static provideCellFactory. No value is cached here, and
 * the BusinessTripDocumentScope in the scope annotation is for the component to apply.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDetailMapHelper;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentCellFactory;
import ru.gardetra.sbis.calendar.util.MoneyFormatter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessTripDocumentModule_ProvideCellFactoryFactory implements Factory<BusinessTripDocumentCellFactory> {
  private final BusinessTripDocumentModule module;

  // Carries the same helper type that BusinessTripDocumentModule_ProvideDetailMapHelperFactory
  // returns.
  private final Provider<BusinessTripDetailMapHelper> helperProvider;

  private final Provider<SbisThemedContext> contextProvider;

  // Typed MoneyFormatter and passed as the module method's third argument, under the parameter
  // name unitFormatter.
  private final Provider<MoneyFormatter> unitFormatterProvider;

  public BusinessTripDocumentModule_ProvideCellFactoryFactory(BusinessTripDocumentModule module,
      Provider<BusinessTripDetailMapHelper> helperProvider,
      Provider<SbisThemedContext> contextProvider, Provider<MoneyFormatter> unitFormatterProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
    this.unitFormatterProvider = unitFormatterProvider;
  }

  @Override
  public BusinessTripDocumentCellFactory get() {
    // Each call reads all three providers again and asks the module for a cell factory again.
    return provideCellFactory(module, helperProvider.get(), contextProvider.get(), unitFormatterProvider.get());
  }

  public static BusinessTripDocumentModule_ProvideCellFactoryFactory create(
      BusinessTripDocumentModule module, Provider<BusinessTripDetailMapHelper> helperProvider,
      Provider<SbisThemedContext> contextProvider,
      Provider<MoneyFormatter> unitFormatterProvider) {
    return new BusinessTripDocumentModule_ProvideCellFactoryFactory(module, helperProvider, contextProvider, unitFormatterProvider);
  }

  public static BusinessTripDocumentCellFactory provideCellFactory(BusinessTripDocumentModule instance,
      BusinessTripDetailMapHelper businessTripDetailMapHelper, SbisThemedContext sbisThemedContext,
      MoneyFormatter unitFormatter) {
    // checkNotNullFromProvides turns a null from the module into an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideCellFactory(businessTripDetailMapHelper, sbisThemedContext, unitFormatter));
  }
}
