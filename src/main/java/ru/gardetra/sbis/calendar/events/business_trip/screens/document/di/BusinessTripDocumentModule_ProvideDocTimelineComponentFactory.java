/*
 * Supplies a DocTimelineComponent to Dagger by keeping a BusinessTripDocumentModule together with
 * four providers. On each get() it resolves those providers and passes their values to the
 * module's provideDocTimelineComponent. The constructor and create only store references, so
 * nothing is resolved until get() runs. The static provideDocTimelineComponent can also be called
 * directly with ready values, and it applies the same non-null check to the module's result.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
public final class BusinessTripDocumentModule_ProvideDocTimelineComponentFactory implements Factory<DocTimelineComponent> {
    private final BusinessTripDocumentModule module;

    private final Provider<CalendarEventCardsDependency> dependencyProvider;

    /**
     * Yields the Fragment that is passed to the module as storeOwner; it is read on every get()
     * along with the other three providers.
     */
    private final Provider<Fragment> storeOwnerProvider;

    private final Provider<BusinessTripDocflowApiContainer> docflowApiProvider;

    private final Provider<TimelineDI> timelineDIProvider;

    public BusinessTripDocumentModule_ProvideDocTimelineComponentFactory(
            BusinessTripDocumentModule module,
            Provider<CalendarEventCardsDependency> dependencyProvider,
            Provider<Fragment> storeOwnerProvider, Provider<BusinessTripDocflowApiContainer> docflowApiProvider,
            Provider<TimelineDI> timelineDIProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.storeOwnerProvider = storeOwnerProvider;
        this.docflowApiProvider = docflowApiProvider;
        this.timelineDIProvider = timelineDIProvider;
    }

    /**
     * Static entry point that a component uses to build this factory; it adds no logic beyond the
     * constructor.
     */
    public static BusinessTripDocumentModule_ProvideDocTimelineComponentFactory create(BusinessTripDocumentModule module,
            Provider<CalendarEventCardsDependency> dependencyProvider, Provider<Fragment> storeOwnerProvider,
            Provider<BusinessTripDocflowApiContainer> docflowApiProvider, Provider<TimelineDI> timelineDIProvider) {
        return new BusinessTripDocumentModule_ProvideDocTimelineComponentFactory(module, dependencyProvider, storeOwnerProvider, docflowApiProvider, timelineDIProvider);
    }

    public static DocTimelineComponent provideDocTimelineComponent(BusinessTripDocumentModule instance,
            CalendarEventCardsDependency dependency, Fragment storeOwner,
            BusinessTripDocflowApiContainer docflowApiContainer, TimelineDI timelineDi) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // neither this method nor get() ever returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideDocTimelineComponent(dependency, storeOwner, docflowApiContainer, timelineDi));
    }

    @Override
    public DocTimelineComponent get() {
        // Java evaluates arguments left to right, so the providers are asked in order from
        // dependency to timeline DI, and if one throws, the later ones and the module are not
        // reached. This factory caches nothing, so every call runs the module method again.
        return provideDocTimelineComponent(module, dependencyProvider.get(), storeOwnerProvider.get(), docflowApiProvider.get(), timelineDIProvider.get());
    }
}
