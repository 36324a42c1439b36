/*
 * Dagger factory that builds an AdditionalFieldsComponent by handing a Fragment and a
 * CalendarEventCardsDependency to BusinessTripModule. The instance path, get(), takes both
 * arguments from their providers at call time. The static create lets generated component code
 * build the factory. The static provideAdditionalFieldsComponent lets that code call the module
 * directly with values it already holds.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessTripModule_ProvideAdditionalFieldsComponentFactory implements Factory<AdditionalFieldsComponent> {
  private final BusinessTripModule module;

  // Read on every get() rather than at construction, so the fragment passed on is whatever this
  // provider returns at that moment.
  private final Provider<Fragment> storeOwnerProvider;

  private final Provider<CalendarEventCardsDependency> dependencyProvider;

  public BusinessTripModule_ProvideAdditionalFieldsComponentFactory(BusinessTripModule module,
      Provider<Fragment> storeOwnerProvider,
      Provider<CalendarEventCardsDependency> dependencyProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AdditionalFieldsComponent get() {
    // Nothing is stored here: each call fetches both provider values again and calls the module
    // again, so two calls produce two module invocations.
    return provideAdditionalFieldsComponent(module, storeOwnerProvider.get(), dependencyProvider.get());
  }

  public static BusinessTripModule_ProvideAdditionalFieldsComponentFactory create(
      BusinessTripModule module, Provider<Fragment> storeOwnerProvider,
      Provider<CalendarEventCardsDependency> dependencyProvider) {
    return new BusinessTripModule_ProvideAdditionalFieldsComponentFactory(module, storeOwnerProvider, dependencyProvider);
  }

  public static AdditionalFieldsComponent provideAdditionalFieldsComponent(BusinessTripModule instance,
      Fragment storeOwner, CalendarEventCardsDependency dependency) {
    // If the module method returns null, an exception is thrown here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldsComponent(storeOwner, dependency));
  }
}
