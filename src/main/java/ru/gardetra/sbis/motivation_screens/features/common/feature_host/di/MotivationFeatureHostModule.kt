/*
 * Supplies the objects scoped to the feature host. The open args and the router both come from the
 * delegate bound in the component factory, and the store factory is the library default.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.ui.MotivationFeatureHostRouter
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * The component factory binding and the router provider both use this name, so it must stay the
 * same string or Dagger cannot match the Int.
 */
internal const val CHILD_CONTAINER_ID = "CHILD_CONTAINER_ID"

@Module
internal class MotivationFeatureHostModule {

    @MotivationFeatureHostScope
    @Provides
    fun provideOpenArgs(
        delegate: MotivationFeatureHostDelegate,
    ): FragmentOpenArgs {
        // This provider is scoped, so every consumer in one component gets the same args read once
        // from the delegate.
        return delegate.fragmentOpenArgs
    }

    @MotivationFeatureHostScope
    @Provides
    fun provideRouter(
        @Named(CHILD_CONTAINER_ID) childContainerId: Int,
        delegate: MotivationFeatureHostDelegate,
        scrollHelper: ScrollHelper
    ): MotivationFeatureHostRouter {
        return MotivationFeatureHostRouter(
            childContainerId,
            delegate,
            scrollHelper,
        )
    }

    @MotivationFeatureHostScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}
