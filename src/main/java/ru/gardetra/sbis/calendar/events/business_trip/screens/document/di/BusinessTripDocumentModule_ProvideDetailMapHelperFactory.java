/*
 * Supplies a BusinessTripDetailMapHelper by passing a SbisThemedContext from a provider to
 * BusinessTripDocumentModule.provideDetailMapHelper. Its result type is the helper that
 * BusinessTripDocumentModule_ProvideCellFactoryFactory takes through helperProvider. No value is
 * cached here, and each get() reads the context and calls the module again.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDetailMapHelper;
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
public final class BusinessTripDocumentModule_ProvideDetailMapHelperFactory implements Factory<BusinessTripDetailMapHelper> {
  private final BusinessTripDocumentModule module;

  // The same SbisThemedContext type is also an input of the cell factory provider.
  private final Provider<SbisThemedContext> contextProvider;

  public BusinessTripDocumentModule_ProvideDetailMapHelperFactory(BusinessTripDocumentModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BusinessTripDetailMapHelper get() {
    // Delegates to the static method, so the component and this factory share one call path into
    // the module.
    return provideDetailMapHelper(module, contextProvider.get());
  }

  public static BusinessTripDocumentModule_ProvideDetailMapHelperFactory create(
      BusinessTripDocumentModule module, Provider<SbisThemedContext> contextProvider) {
    return new BusinessTripDocumentModule_ProvideDetailMapHelperFactory(module, contextProvider);
  }

  public static BusinessTripDetailMapHelper provideDetailMapHelper(
      BusinessTripDocumentModule instance, SbisThemedContext sbisThemedContext) {
    // Rejects a null helper from the module with an exception rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailMapHelper(sbisThemedContext));
  }
}
