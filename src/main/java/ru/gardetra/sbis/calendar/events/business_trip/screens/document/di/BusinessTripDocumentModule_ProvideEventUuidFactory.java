/*
 * Supplies a possibly null event UUID by passing the Fragment from fragmentProvider to the
 * module's provideEventUuid on each get().
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BusinessTripDocumentModule_ProvideEventUuidFactory implements Factory<UUID> {
    private final BusinessTripDocumentModule module;

    private final Provider<Fragment> fragmentProvider;

    public BusinessTripDocumentModule_ProvideEventUuidFactory(BusinessTripDocumentModule module,
            Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static BusinessTripDocumentModule_ProvideEventUuidFactory create(BusinessTripDocumentModule module,
            Provider<Fragment> fragmentProvider) {
        return new BusinessTripDocumentModule_ProvideEventUuidFactory(module, fragmentProvider);
    }

    public static @Nullable UUID provideEventUuid(BusinessTripDocumentModule instance, Fragment fragment) {
        // No null check is made here, unlike most of the factories in this package, so a null from
        // the module passes through unchanged, as the @Nullable return allows.
        return instance.provideEventUuid(fragment);
    }

    @Override
    public @Nullable UUID get() {
        return provideEventUuid(module, fragmentProvider.get());
    }
}
