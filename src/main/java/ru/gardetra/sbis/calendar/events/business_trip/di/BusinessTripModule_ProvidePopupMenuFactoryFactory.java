/*
 * Dagger factory for PopupMenuFactory that needs only the BusinessTripModule instance. get()
 * passes the module it was built with to the static providePopupMenuFactory, and static create
 * gives generated code a way to build the factory.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.events.business_trip.helper.PopupMenuFactory;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessTripModule_ProvidePopupMenuFactoryFactory implements Factory<PopupMenuFactory> {
  private final BusinessTripModule module;

  public BusinessTripModule_ProvidePopupMenuFactoryFactory(BusinessTripModule module) {
    this.module = module;
  }

  @Override
  public PopupMenuFactory get() {
    // No instance is held between calls, so each get() asks the module for a PopupMenuFactory
    // again.
    return providePopupMenuFactory(module);
  }

  public static BusinessTripModule_ProvidePopupMenuFactoryFactory create(BusinessTripModule module) {
    return new BusinessTripModule_ProvidePopupMenuFactoryFactory(module);
  }

  public static PopupMenuFactory providePopupMenuFactory(BusinessTripModule instance) {
    // If the module method returns null, an exception is thrown here, so code that depends on a
    // PopupMenuFactory never gets null.
    return Preconditions.checkNotNullFromProvides(instance.providePopupMenuFactory());
  }
}
