/*
 * Supplies the fragment component's bindings, each scoped so that one instance exists per
 * component. The MVI store factory is built on the default Android store factory, the dispatcher
 * is the IO pool, and the apps service is read from the plugin's module dependency.
 */
package ru.gardetra.sbis.design.application_redirection.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.apps_service_decl.AppsService
import ru.gardetra.sbis.design.application_redirection.ApplicationRedirectionPlugin
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStoreFactory
import ru.gardetra.sbis.design.application_redirection.view.host.HostRouter
import ru.gardetra.sbis.design.application_redirection.view.host.HostRouterImpl
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Даггер модуль.
 */
@[Module]
internal interface ApplicationRedirectionFragmentModule {

    companion object {
        @Provides
        @ApplicationRedirectionFragmentScope
        fun provideStoreFactoryDefault(): StoreFactory = AndroidStoreFactory.default()

        @Provides
        @ApplicationRedirectionFragmentScope
        fun provideIdDispatcher(): CoroutineDispatcher {
            // This binding has no qualifier, so any CoroutineDispatcher requested in this graph
            // gets Dispatchers.IO.
            return Dispatchers.IO
        }

        @Provides
        @ApplicationRedirectionFragmentScope
        fun provideApplicationRedirectionStoreFactory(
            storeFactoryDefault: StoreFactory
        ): ApplicationRedirectionStoreFactory = ApplicationRedirectionStoreFactory(storeFactoryDefault)

        /**
         * The value is nullable and scoped, so whatever the plugin's dependency holds at the first
         * request is kept for the component's lifetime, null included.
         */
        @Provides
        @ApplicationRedirectionFragmentScope
        fun provideAppsService(): AppsService? = ApplicationRedirectionPlugin.moduleDependency.appsService

        @Provides
        @ApplicationRedirectionFragmentScope
        fun provideHostRouter(): HostRouter = HostRouterImpl()
    }
}
