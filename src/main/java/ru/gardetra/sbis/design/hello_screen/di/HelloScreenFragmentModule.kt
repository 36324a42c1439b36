/*
 * Provides the fragment-scoped objects: an MVI store factory, the screen configuration, the
 * employee profile wrapper taken from HelloScreenDependency, and a dashboard configuration. It
 * also binds the fragment interactor to its default implementation. HelloScreenDependency and
 * HelloScreenWarmupManager are not declared here; they reach this graph through the singleton
 * component's getters. Because of the scope, each value is computed once per fragment component.
 */
package ru.gardetra.sbis.design.hello_screen.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenConfiguration
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenDependency
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFragmentInteractor
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFragmentInteractorDefault
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenWarmupManager
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.valueInt

/**
 * DI-модуль для Фрагмента.
 */
@Module
internal interface HelloScreenFragmentModule {

    companion object {

        /**
         * One store factory per fragment component, built with the Android default settings.
         */
        @HelloScreenFragmentScope
        @Provides
        fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

        @HelloScreenFragmentScope
        @Provides
        fun provideHelloScreenConfiguration(
            warmupManager: HelloScreenWarmupManager
        ): HelloScreenConfiguration {
            // If no URL has been warmed up yet, cachedUrl becomes an empty string, not null. The
            // value is read only once per component, so a warmup that finishes later is not seen
            // by this fragment.
            return HelloScreenConfiguration(warmupManager.getLastWarmedUpUrl() ?: "")
        }

        /**
         * Passes on the DependencyProvider wrapper exactly as HelloScreenDependency exposes it;
         * the controller itself is not resolved here.
         */
        @HelloScreenFragmentScope
        @Provides
        fun provideEmployeeProfileControllerWrapper(
            dependency: HelloScreenDependency
        ): DependencyProvider<EmployeeProfileControllerWrapper> = dependency.employeeProfileControllerWrapper

        /**
         * Dashboard options for this screen: the root layout has no padding on any side.
         */
        @HelloScreenFragmentScope
        @Provides
        fun provideDashboardConfiguration(): DashboardConfiguration = DashboardConfiguration.create {
            options {
                rootLayout {
                    // One zero value is built and reused for all four sides below.
                    val zeroPadding = DimenRes.valueInt(0)
                    setPaddingTop(zeroPadding)
                    setPaddingLeft(zeroPadding)
                    setPaddingRight(zeroPadding)
                    setPaddingBottom(zeroPadding)
                }
            }
        }
    }

    /**
     * Binds the interactor interface to its default implementation, and scopes it so that each
     * fragment component gets one instance.
     */
    @HelloScreenFragmentScope
    @Binds
    fun bindHelloScreenFragmentInteractor(
        interactor: HelloScreenFragmentInteractorDefault
    ): HelloScreenFragmentInteractor
}
