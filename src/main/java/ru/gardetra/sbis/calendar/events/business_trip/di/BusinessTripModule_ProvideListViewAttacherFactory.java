/*
 * Supplies the AttachmentCardListViewer that BusinessTripModule creates from a
 * CalendarCommonDependency, for the business-trip scope. The factory keeps the module and a
 * dependency provider. get() resolves the dependency lazily and forwards it through the static
 * provideListViewAttacher, which can also be called directly without a factory instance.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripModule_ProvideListViewAttacherFactory implements Factory<AttachmentCardListViewer> {
  private final BusinessTripModule module;

  private final Provider<CalendarCommonDependency> dependencyProvider;

  public BusinessTripModule_ProvideListViewAttacherFactory(BusinessTripModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    // The dependency is fetched when get() runs, not when the factory is built, so the provider
    // need not be able to supply a value at construction.
    return provideListViewAttacher(module, dependencyProvider.get());
  }

  public static BusinessTripModule_ProvideListViewAttacherFactory create(BusinessTripModule module,
      Provider<CalendarCommonDependency> dependencyProvider) {
    return new BusinessTripModule_ProvideListViewAttacherFactory(module, dependencyProvider);
  }

  public static AttachmentCardListViewer provideListViewAttacher(BusinessTripModule instance,
      CalendarCommonDependency dependency) {
    // A null viewer from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideListViewAttacher(dependency));
  }
}
