/*
 * Creates a BusinessTripDocumentCellFactory from three dependencies: a
 * BusinessTripDetailMapHelper, an SbisThemedContext and a MoneyFormatter. The create method and
 * the constructor only store the three providers. get() resolves all three at call time, and
 * newInstance passes them in a fixed order to the cell factory's constructor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.util.MoneyFormatter;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripDocumentCellFactory_Factory implements Factory<BusinessTripDocumentCellFactory> {
  private final Provider<BusinessTripDetailMapHelper> helperProvider;

  private final Provider<SbisThemedContext> contextProvider;

  // Supplies the MoneyFormatter that reaches the cell factory's constructor as its third argument,
  // under the name unitFormatter.
  private final Provider<MoneyFormatter> unitFormatterProvider;

  public BusinessTripDocumentCellFactory_Factory(
      Provider<BusinessTripDetailMapHelper> helperProvider,
      Provider<SbisThemedContext> contextProvider,
      Provider<MoneyFormatter> unitFormatterProvider) {
    this.helperProvider = helperProvider;
    this.contextProvider = contextProvider;
    this.unitFormatterProvider = unitFormatterProvider;
  }

  @Override
  public BusinessTripDocumentCellFactory get() {
    // The providers are queried left to right, helper first, so any work done while resolving them
    // happens in that order on each call.
    return newInstance(helperProvider.get(), contextProvider.get(), unitFormatterProvider.get());
  }

  public static BusinessTripDocumentCellFactory_Factory create(
      Provider<BusinessTripDetailMapHelper> helperProvider,
      Provider<SbisThemedContext> contextProvider,
      Provider<MoneyFormatter> unitFormatterProvider) {
    return new BusinessTripDocumentCellFactory_Factory(helperProvider, contextProvider, unitFormatterProvider);
  }

  // The argument order matches the constructor's (helper, context, formatter), so a change to that
  // constructor's signature has to be made here and in get() together.
  public static BusinessTripDocumentCellFactory newInstance(
      BusinessTripDetailMapHelper helper, SbisThemedContext context,
      MoneyFormatter unitFormatter) {
    return new BusinessTripDocumentCellFactory(helper, context, unitFormatter);
  }
}
