/*
 * Creates representative card controllers by combining two values supplied per call, the fragment
 * and the open mode, with four dependencies drawn from providers. It has no caching of its own:
 * each get builds a new controller, and whether the router, view factory, store factory and
 * clients feature are shared is decided by the providers passed in.
 */
package ru.gardetra.sbis.clients_representative_card.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.clients_feature.di.ClientsFeature;
import ru.gardetra.sbis.clients_representative_card.data.RepresentativeOpenMode;
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStoreFactory;
import ru.gardetra.sbis.clients_representative_card.ui.router.RepresentativeCardRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation"
})
public final class RepresentativeCardController_Factory {
    // In this component the router provider is uncached, so every controller gets its own router.
    private final Provider<RepresentativeCardRouter> routerProvider;

    private final Provider<Function1<? super View, ? extends RepresentativeCardView>> viewFactoryProvider;

    // In this component this provider is a cached one, so all controllers from one component share
    // the same card store factory.
    private final Provider<RepresentativeCardStoreFactory> representativeCardStoreFactoryProvider;

    private final Provider<ClientsFeature> clientsFeatureProvider;

    public RepresentativeCardController_Factory(
            Provider<RepresentativeCardRouter> routerProvider,
            Provider<Function1<? super View, ? extends RepresentativeCardView>> viewFactoryProvider,
            Provider<RepresentativeCardStoreFactory> representativeCardStoreFactoryProvider,
            Provider<ClientsFeature> clientsFeatureProvider) {
        this.routerProvider = routerProvider;
        this.viewFactoryProvider = viewFactoryProvider;
        this.representativeCardStoreFactoryProvider = representativeCardStoreFactoryProvider;
        this.clientsFeatureProvider = clientsFeatureProvider;
    }

    // Each provider's get runs here, at controller creation, not when the factory is built; so a
    // failing provider surfaces on the first inject call.
    public RepresentativeCardController get(Fragment fragment,
            RepresentativeOpenMode representativeOpenMode) {
        // Argument order matters: the fragment goes first and the open mode last, matching the
        // controller constructor, with the resolved dependencies in between.
        return newInstance(fragment, routerProvider.get(), viewFactoryProvider.get(), representativeCardStoreFactoryProvider.get(), clientsFeatureProvider.get(), representativeOpenMode);
    }

    // Only stores the providers; no dependency is resolved until get is called.
    public static RepresentativeCardController_Factory create(
            Provider<RepresentativeCardRouter> routerProvider,
            Provider<Function1<? super View, ? extends RepresentativeCardView>> viewFactoryProvider,
            Provider<RepresentativeCardStoreFactory> representativeCardStoreFactoryProvider,
            Provider<ClientsFeature> clientsFeatureProvider) {
        return new RepresentativeCardController_Factory(routerProvider, viewFactoryProvider, representativeCardStoreFactoryProvider, clientsFeatureProvider);
    }

    // Lets callers that already hold every dependency build a controller directly, bypassing the
    // providers.
    public static RepresentativeCardController newInstance(Fragment fragment,
            RepresentativeCardRouter router,
            Function1<? super View, ? extends RepresentativeCardView> viewFactory,
            RepresentativeCardStoreFactory representativeCardStoreFactory,
            ClientsFeature clientsFeature, RepresentativeOpenMode representativeOpenMode) {
        return new RepresentativeCardController(fragment, router, viewFactory, representativeCardStoreFactory, clientsFeature, representativeOpenMode);
    }
}
