/*
 * Supplies a PassageComponent that BusinessTripModule builds from a CalendarEventCardsDependency
 * and a Fragment store owner, for the business-trip scope. The factory keeps the module and both
 * providers. get() resolves them at call time and passes them to the static
 * providePassageComponent, which delegates to the module and rejects null.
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
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  private final BusinessTripModule module;

  private final Provider<CalendarEventCardsDependency> dependencyProvider;

  private final Provider<Fragment> storeOwnerProvider;

  public BusinessTripModule_ProvidePassageComponentFactory(BusinessTripModule module,
      Provider<CalendarEventCardsDependency> dependencyProvider,
      Provider<Fragment> storeOwnerProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.storeOwnerProvider = storeOwnerProvider;
  }

  @Override
  public PassageComponent get() {
    // The dependency is read before the store owner, the reverse of the order used for the
    // linked-docs component. Each factory's order must match its own module method's parameter
    // list, since both providers are resolved fresh on every call.
    return providePassageComponent(module, dependencyProvider.get(), storeOwnerProvider.get());
  }

  public static BusinessTripModule_ProvidePassageComponentFactory create(BusinessTripModule module,
      Provider<CalendarEventCardsDependency> dependencyProvider,
      Provider<Fragment> storeOwnerProvider) {
    return new BusinessTripModule_ProvidePassageComponentFactory(module, dependencyProvider, storeOwnerProvider);
  }

  public static PassageComponent providePassageComponent(BusinessTripModule instance,
      CalendarEventCardsDependency dependency, Fragment storeOwner) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(dependency, storeOwner));
  }
}
