/*
 * Supplies a ReadBusinessTripUseCase by giving the BusinessTripUseCaseWrapper from
 * useCaseWrapperProvider to the module's provideReadBusinessTripUseCase. The factory keeps only
 * the module and that one provider and holds no other state.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper;
import ru.gardetra.sbis.calendar.usecase.business_trip.ReadBusinessTripUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
public final class BusinessTripDocumentModule_ProvideReadBusinessTripUseCaseFactory implements Factory<ReadBusinessTripUseCase> {
    private final BusinessTripDocumentModule module;

    /**
     * Resolved once per get(); the wrapper goes straight to the module, whose
     * provideReadBusinessTripUseCase produces the use case from it.
     */
    private final Provider<BusinessTripUseCaseWrapper> useCaseWrapperProvider;

    public BusinessTripDocumentModule_ProvideReadBusinessTripUseCaseFactory(
            BusinessTripDocumentModule module,
            Provider<BusinessTripUseCaseWrapper> useCaseWrapperProvider) {
        this.module = module;
        this.useCaseWrapperProvider = useCaseWrapperProvider;
    }

    public static BusinessTripDocumentModule_ProvideReadBusinessTripUseCaseFactory create(
            BusinessTripDocumentModule module,
            Provider<BusinessTripUseCaseWrapper> useCaseWrapperProvider) {
        return new BusinessTripDocumentModule_ProvideReadBusinessTripUseCaseFactory(module, useCaseWrapperProvider);
    }

    public static ReadBusinessTripUseCase provideReadBusinessTripUseCase(BusinessTripDocumentModule instance,
            BusinessTripUseCaseWrapper useCaseWrapper) {
        // A null use case from the module is turned into a NullPointerException here, so injection
        // fails immediately instead of leaving a null use case to be found later.
        return Preconditions.checkNotNullFromProvides(instance.provideReadBusinessTripUseCase(useCaseWrapper));
    }

    @Override
    public ReadBusinessTripUseCase get() {
        // The wrapper provider is asked first and the module second; if the provider throws, the
        // module is never called. Each call repeats both steps.
        return provideReadBusinessTripUseCase(module, useCaseWrapperProvider.get());
    }
}
