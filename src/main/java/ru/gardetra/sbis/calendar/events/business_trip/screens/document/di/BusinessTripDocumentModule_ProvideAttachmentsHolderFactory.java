/*
 * Supplies a BusinessTripDocumentAttachmentsHolder by calling
 * BusinessTripDocumentModule.provideAttachmentsHolder with a CalendarCommonDependency read from a
 * provider. The scope annotation names BusinessTripDocumentScope for the component to act on. This
 * class keeps no cached value and calls the module method on every get().
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentAttachmentsHolder;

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
public final class BusinessTripDocumentModule_ProvideAttachmentsHolderFactory implements Factory<BusinessTripDocumentAttachmentsHolder> {
  // The module instance performs the actual construction, and it is held directly rather than
  // through a provider.
  private final BusinessTripDocumentModule module;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  public BusinessTripDocumentModule_ProvideAttachmentsHolderFactory(
      BusinessTripDocumentModule module, Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BusinessTripDocumentAttachmentsHolder get() {
    // The dependency is read from its provider again on each call.
    return provideAttachmentsHolder(module, dependencyProvider.get());
  }

  public static BusinessTripDocumentModule_ProvideAttachmentsHolderFactory create(
      BusinessTripDocumentModule module, Provider<CalendarCommonDependency> dependencyProvider) {
    return new BusinessTripDocumentModule_ProvideAttachmentsHolderFactory(module, dependencyProvider);
  }

  public static BusinessTripDocumentAttachmentsHolder provideAttachmentsHolder(
      BusinessTripDocumentModule instance, CalendarCommonDependency dependency) {
    // checkNotNullFromProvides throws if the module method returns null, so a null holder fails
    // here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsHolder(dependency));
  }
}
