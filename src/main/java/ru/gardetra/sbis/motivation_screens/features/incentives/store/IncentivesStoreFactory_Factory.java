/*
 * Supplies IncentivesStoreFactory instances to Dagger from three providers: the MVIKotlin
 * StoreFactory, the screen's FragmentOpenArgs and the MotivationStatisticsService. get resolves
 * all three and hands them to newInstance, which calls the constructor in that same order.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService;

/**
 * The IncentivesScope named here is only metadata for Dagger; this class never caches, so one
 * instance per scope holds only if the component wraps this factory in a caching provider.
 */
@ScopeMetadata( "ru.gardetra.sbis.motivation_screens.features.incentives.di.IncentivesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class IncentivesStoreFactory_Factory implements Factory<IncentivesStoreFactory> {
    private final Provider<StoreFactory> storeFactoryProvider;

    private final Provider<FragmentOpenArgs> openArgsProvider;

    private final Provider<MotivationStatisticsService> statisticsServiceProvider;

    public IncentivesStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
            Provider<FragmentOpenArgs> openArgsProvider,
            Provider<MotivationStatisticsService> statisticsServiceProvider) {
        this.storeFactoryProvider = storeFactoryProvider;
        this.openArgsProvider = openArgsProvider;
        this.statisticsServiceProvider = statisticsServiceProvider;
    }

    @Override
    public IncentivesStoreFactory get() {
        // Each call resolves all three providers again and returns a new IncentivesStoreFactory.
        return newInstance(storeFactoryProvider.get(), openArgsProvider.get(), statisticsServiceProvider.get());
    }

    public static IncentivesStoreFactory_Factory create(
            Provider<StoreFactory> storeFactoryProvider,
            Provider<FragmentOpenArgs> openArgsProvider,
            Provider<MotivationStatisticsService> statisticsServiceProvider) {
        return new IncentivesStoreFactory_Factory(storeFactoryProvider, openArgsProvider, statisticsServiceProvider);
    }

    // Lets callers that already hold the three values build the store factory without any
    // providers.
    public static IncentivesStoreFactory newInstance(StoreFactory storeFactory,
            FragmentOpenArgs openArgs, MotivationStatisticsService statisticsService) {
        return new IncentivesStoreFactory(storeFactory, openArgs, statisticsService);
    }
}
