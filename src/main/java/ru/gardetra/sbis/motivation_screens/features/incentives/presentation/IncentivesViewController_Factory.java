/*
 * Builds IncentivesViewController objects for Dagger by holding one Provider per constructor
 * dependency and resolving all four only when get is called. get delegates to the static
 * newInstance, which is the one place here that calls the controller constructor, so create plus
 * get and a direct newInstance call build controllers the same way. Nothing is cached: every get
 * call yields a fresh controller and pulls a value from each provider anew.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.incentives.IncentivesFragment;
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.IncentivesView;
import ru.gardetra.sbis.motivation_screens.features.incentives.store.IncentivesStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class IncentivesViewController_Factory implements Factory<IncentivesViewController> {
    private final Provider<IncentivesFragment> fragmentProvider;

    private final Provider<IncentivesView.Factory> viewFactoryProvider;

    private final Provider<FragmentOpenArgs> openArgsProvider;

    private final Provider<IncentivesStoreFactory> storeFactoryProvider;

    // Only stores the providers; nothing is resolved at construction, so a provider whose target
    // is not ready yet can still be passed in.
    public IncentivesViewController_Factory(Provider<IncentivesFragment> fragmentProvider,
            Provider<IncentivesView.Factory> viewFactoryProvider,
            Provider<FragmentOpenArgs> openArgsProvider,
            Provider<IncentivesStoreFactory> storeFactoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewFactoryProvider = viewFactoryProvider;
        this.openArgsProvider = openArgsProvider;
        this.storeFactoryProvider = storeFactoryProvider;
    }

    @Override
    public IncentivesViewController get() {
        // Resolves the providers in argument order (fragment, view factory, open args, store
        // factory); an exception from any of them ends the call before the controller is built.
        return newInstance(fragmentProvider.get(), viewFactoryProvider.get(), openArgsProvider.get(), storeFactoryProvider.get());
    }

    public static IncentivesViewController_Factory create(
            Provider<IncentivesFragment> fragmentProvider,
            Provider<IncentivesView.Factory> viewFactoryProvider,
            Provider<FragmentOpenArgs> openArgsProvider,
            Provider<IncentivesStoreFactory> storeFactoryProvider) {
        return new IncentivesViewController_Factory(fragmentProvider, viewFactoryProvider, openArgsProvider, storeFactoryProvider);
    }

    public static IncentivesViewController newInstance(IncentivesFragment fragment,
            IncentivesView.Factory viewFactory, FragmentOpenArgs openArgs,
            IncentivesStoreFactory storeFactory) {
        return new IncentivesViewController(fragment, viewFactory, openArgs, storeFactory);
    }
}
