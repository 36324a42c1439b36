/*
 * Exposes EgovDiModule.provideStoreFactory as a Dagger Factory for the MVIKotlin StoreFactory.
 * get() calls the module each time, and nothing is cached here. The EgovDiScope named in the scope
 * metadata is enforced by the component, which wraps this factory in DoubleCheck.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di.EgovDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class EgovDiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
    private final EgovDiModule module;

    public EgovDiModule_ProvideStoreFactoryFactory(EgovDiModule module) {
        this.module = module;
    }

    @Override
    public StoreFactory get() {
        return provideStoreFactory(module);
    }

    public static EgovDiModule_ProvideStoreFactoryFactory create(EgovDiModule module) {
        return new EgovDiModule_ProvideStoreFactoryFactory(module);
    }

    public static StoreFactory provideStoreFactory(EgovDiModule instance) {
        // A null from the module method is turned into a NullPointerException rather than
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
    }
}
