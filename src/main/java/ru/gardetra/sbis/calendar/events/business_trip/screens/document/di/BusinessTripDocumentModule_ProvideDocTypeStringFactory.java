/*
 * Supplies a String to Dagger by passing the Fragment from fragmentProvider to the module's
 * provideDocTypeString on each get(). The empty QualifierMetadata means this String binding
 * carries no qualifier.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
public final class BusinessTripDocumentModule_ProvideDocTypeStringFactory implements Factory<String> {
    private final BusinessTripDocumentModule module;

    private final Provider<Fragment> fragmentProvider;

    public BusinessTripDocumentModule_ProvideDocTypeStringFactory(BusinessTripDocumentModule module,
            Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static BusinessTripDocumentModule_ProvideDocTypeStringFactory create(BusinessTripDocumentModule module,
            Provider<Fragment> fragmentProvider) {
        return new BusinessTripDocumentModule_ProvideDocTypeStringFactory(module, fragmentProvider);
    }

    public static String provideDocTypeString(BusinessTripDocumentModule instance, Fragment fragment) {
        // A null from the module becomes a NullPointerException here instead of reaching whatever
        // injects the String.
        return Preconditions.checkNotNullFromProvides(instance.provideDocTypeString(fragment));
    }

    @Override
    public String get() {
        // The Fragment is fetched anew and the module method runs again on every call; no value is
        // kept between calls.
        return provideDocTypeString(module, fragmentProvider.get());
    }
}
