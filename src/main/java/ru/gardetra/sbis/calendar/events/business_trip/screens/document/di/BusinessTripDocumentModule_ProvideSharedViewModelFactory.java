/*
 * Supplies a BusinessTripSharedViewModel by handing the Fragment from fragmentProvider to the
 * module's provideSharedViewModel on each get(). The module is given the Fragment, not the view
 * model, so how the view model is obtained for that Fragment is decided inside the module.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
public final class BusinessTripDocumentModule_ProvideSharedViewModelFactory implements Factory<BusinessTripSharedViewModel> {
    private final BusinessTripDocumentModule module;

    private final Provider<Fragment> fragmentProvider;

    public BusinessTripDocumentModule_ProvideSharedViewModelFactory(BusinessTripDocumentModule module,
            Provider<Fragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static BusinessTripDocumentModule_ProvideSharedViewModelFactory create(
            BusinessTripDocumentModule module, Provider<Fragment> fragmentProvider) {
        return new BusinessTripDocumentModule_ProvideSharedViewModelFactory(module, fragmentProvider);
    }

    public static BusinessTripSharedViewModel provideSharedViewModel(BusinessTripDocumentModule instance,
            Fragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // consumers never receive a null shared view model.
        return Preconditions.checkNotNullFromProvides(instance.provideSharedViewModel(fragment));
    }

    @Override
    public BusinessTripSharedViewModel get() {
        // Nothing is cached in this factory: each call reads the Fragment again and asks the
        // module for the view model again.
        return provideSharedViewModel(module, fragmentProvider.get());
    }
}
