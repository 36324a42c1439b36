/*
 * Turns EgovDiModule.provideEgovStoreFactory into a Dagger Factory for EgovStoreFactory. get()
 * reads the StoreFactory and three strings from their providers at call time and passes them, with
 * the module, to the static provideEgovStoreFactory. That method calls the module and rejects a
 * null result. The scope metadata names EgovDiScope and the qualifier metadata names
 * javax.inject.Named, so the strings are told apart by name qualifiers. Keeping one instance per
 * scope is left to the caller, as the component does with DoubleCheck.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi.EgovStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di.EgovDiScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class EgovDiModule_ProvideEgovStoreFactoryFactory implements Factory<EgovStoreFactory> {
    // Module instance whose provideEgovStoreFactory method does the actual construction.
    private final EgovDiModule module;

    private final Provider<StoreFactory> storeFactoryProvider;

    private final Provider<String> eGovMobileLinkProvider;

    private final Provider<String> eGovBusinessLinkProvider;

    private final Provider<String> qrContentProvider;

    public EgovDiModule_ProvideEgovStoreFactoryFactory(EgovDiModule module,
                                                       Provider<StoreFactory> storeFactoryProvider,
                                                       Provider<String> eGovMobileLinkProvider,
                                                       Provider<String> eGovBusinessLinkProvider,
                                                       Provider<String> qrContentProvider) {
        this.module = module;
        this.storeFactoryProvider = storeFactoryProvider;
        this.eGovMobileLinkProvider = eGovMobileLinkProvider;
        this.eGovBusinessLinkProvider = eGovBusinessLinkProvider;
        this.qrContentProvider = qrContentProvider;
    }

    @Override
    public EgovStoreFactory get() {
        // No result is kept here, so each call invokes the module method again. The provider
        // values must follow the module method's parameter order, mobile link before business
        // link; both links are Strings, so swapping them would still compile but pass the wrong
        // values.
        return provideEgovStoreFactory(module, storeFactoryProvider.get(), eGovMobileLinkProvider.get(), eGovBusinessLinkProvider.get(), qrContentProvider.get());
    }

    public static EgovDiModule_ProvideEgovStoreFactoryFactory create(EgovDiModule module,
                                                                     Provider<StoreFactory> storeFactoryProvider,
                                                                     Provider<String> eGovMobileLinkProvider,
                                                                     Provider<String> eGovBusinessLinkProvider,
                                                                     Provider<String> qrContentProvider) {
        return new EgovDiModule_ProvideEgovStoreFactoryFactory(module, storeFactoryProvider, eGovMobileLinkProvider, eGovBusinessLinkProvider, qrContentProvider);
    }

    public static EgovStoreFactory provideEgovStoreFactory(EgovDiModule instance,
                                                           StoreFactory storeFactory,
                                                           String eGovMobileLink,
                                                           String eGovBusinessLink,
                                                           String qrContent) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers of this method never receive a null EgovStoreFactory.
        return Preconditions.checkNotNullFromProvides(instance.provideEgovStoreFactory(storeFactory, eGovMobileLink, eGovBusinessLink, qrContent));
    }
}
