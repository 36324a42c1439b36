/*
 * Supplies a LinkedDocsComponent to Dagger for the business-trip scope by asking
 * BusinessTripModule for it with a Fragment store owner and a CalendarEventCardsDependency. The
 * factory holds the module and two providers. get() pulls one value from each provider at call
 * time and passes them, with the module, to the static provideLinkedDocsComponent, which delegates
 * to the module and rejects a null result.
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
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripModule_ProvideLinkedDocsComponentFactory implements Factory<LinkedDocsComponent> {
  private final BusinessTripModule module;

  private final Provider<Fragment> storeOwnerProvider;

  private final Provider<CalendarEventCardsDependency> dependencyProvider;

  public BusinessTripModule_ProvideLinkedDocsComponentFactory(BusinessTripModule module,
      Provider<Fragment> storeOwnerProvider,
      Provider<CalendarEventCardsDependency> dependencyProvider) {
    this.module = module;
    this.storeOwnerProvider = storeOwnerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LinkedDocsComponent get() {
    // Both providers are read on every call, store owner before dependency. This class keeps no
    // cached component, so each get() asks the module again.
    return provideLinkedDocsComponent(module, storeOwnerProvider.get(), dependencyProvider.get());
  }

  public static BusinessTripModule_ProvideLinkedDocsComponentFactory create(BusinessTripModule module,
      Provider<Fragment> storeOwnerProvider,
      Provider<CalendarEventCardsDependency> dependencyProvider) {
    return new BusinessTripModule_ProvideLinkedDocsComponentFactory(module, storeOwnerProvider, dependencyProvider);
  }

  public static LinkedDocsComponent provideLinkedDocsComponent(BusinessTripModule instance,
      Fragment storeOwner, CalendarEventCardsDependency dependency) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null component.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkedDocsComponent(storeOwner, dependency));
  }
}
