/*
 * Supplies an AddFieldsComponent to the Dagger graph by forwarding to
 * BusinessTripModule.provideAddFieldsComponent. The constructor or create() stores the module and
 * two providers. Each get() pulls a Fragment and a CalendarEventCardsDependency from those
 * providers and passes both to the static helper, which calls the module and rejects a null
 * result. No value is kept here, so every get() reaches the module again.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent;
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideAddFieldsComponentFactory implements Factory<AddFieldsComponent> {
  private final BusinessTripModule module;

  // Source of the Fragment passed to the module as storeOwner; it is read on every get(), not once
  // at construction.
  private final Provider<Fragment> storeOwnerProvider;

  private final Provider<CalendarEventCardsDependency> dependencyProvider;

  public BusinessTripModule_ProvideAddFieldsComponentFactory(BusinessTripModule module,
      Provider<Fragment> storeOwnerProvider, Provider<CalendarEventCardsDependency> dependencyProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AddFieldsComponent get() {
    // Java evaluates arguments left to right, so storeOwnerProvider is queried before
    // dependencyProvider.
    return provideAddFieldsComponent(module, storeOwnerProvider.get(), dependencyProvider.get());
  }

  public static BusinessTripModule_ProvideAddFieldsComponentFactory create(BusinessTripModule module,
      Provider<Fragment> storeOwnerProvider, Provider<CalendarEventCardsDependency> dependencyProvider) {
    return new BusinessTripModule_ProvideAddFieldsComponentFactory(module, storeOwnerProvider, dependencyProvider);
  }

  // Static, so the component can be built from values already in hand without an instance of this
  // factory; get() is one such caller.
  public static AddFieldsComponent provideAddFieldsComponent(BusinessTripModule instance,
      Fragment storeOwner, CalendarEventCardsDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFieldsComponent(storeOwner, dependency));
  }
}
