/*
 * Supplies the document UUID to Dagger: get() takes the Fragment from fragmentProvider and hands
 * it to the module's provideDocUuid. This binding has no qualifier and is never allowed to be
 * null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
public final class BusinessTripDocumentModule_ProvideDocUuidFactory implements Factory<UUID> {
    private final BusinessTripDocumentModule module;

    private final Provider<Fragment> fragmentProvider;

    public BusinessTripDocumentModule_ProvideDocUuidFactory(BusinessTripDocumentModule module,
            Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static BusinessTripDocumentModule_ProvideDocUuidFactory create(BusinessTripDocumentModule module,
            Provider<Fragment> fragmentProvider) {
        return new BusinessTripDocumentModule_ProvideDocUuidFactory(module, fragmentProvider);
    }

    public static UUID provideDocUuid(BusinessTripDocumentModule instance, Fragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException when the module yields null, so a
        // missing document id fails at injection time instead of later.
        return Preconditions.checkNotNullFromProvides(instance.provideDocUuid(fragment));
    }

    @Override
    public UUID get() {
        // Each call asks the provider for the Fragment and asks the module for the UUID again;
        // nothing is stored.
        return provideDocUuid(module, fragmentProvider.get());
    }
}
