/*
 * Wires the app-wide graph. It provides the generated HelloScreenService behind a
 * DependencyProvider, the IO dispatcher, and the two counter producers taken from
 * HelloScreenDependency. It also binds each contract and domain interface to its Default class.
 * Every binding is PerApp, so each object is created at most once per singleton component. The
 * facade gets the feature and the settings item provider from bindings in this module, and the
 * feature gets the feature interactor from here too, so the whole facade → feature → interactor
 * chain is resolved inside this module.
 */
package ru.gardetra.sbis.design.hello_screen.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenDependency
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenFacade
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenFacadeDefault
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenFeatureDefault
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractor
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenFeatureInteractorDefault
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenRepository
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenRepositoryDefault
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenWarmupManager
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenWarmupManagerDefault
import ru.gardetra.sbis.design.hello_screen.settings_item.HelloScreenSettingsItemProviderDefault
import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterClickEventProducer
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataProducer
import ru.gardetra.sbis.hello_screen.generated.HelloScreenService
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenFeature
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenSettingsItemProvider

/**
 * Модуль синглтонов.
 */
@Module
internal interface HelloScreenSingletonModule {

    companion object {

        @PerApp
        @Provides
        fun provideHelloService(): DependencyProvider<HelloScreenService> = DependencyProvider.create {
            // The service lookup is a lambda passed to DependencyProvider.create, not a call made
            // here, so when it runs depends on DependencyProvider.
            HelloScreenService.instance()
        }

        /**
         * The kotlinx IO dispatcher for blocking work, shared by every consumer and exposed
         * through getIoDispatcher.
         */
        @PerApp
        @Provides
        fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO

        /**
         * Copies the reference out of HelloScreenDependency so that other classes can inject the
         * producer type directly instead of the whole dependency.
         */
        @PerApp
        @Provides
        fun provideHelloScreenCounterClickEventProducer(
            dependency: HelloScreenDependency
        ): HelloScreenCounterClickEventProducer = dependency.helloScreenCounterClickEventProducer

        /**
         * Same pattern as the click producer: the data producer comes from HelloScreenDependency,
         * and after the first request it is cached for the component's lifetime.
         */
        @PerApp
        @Provides
        fun provideHelloScreenCounterDataProducer(
            dependency: HelloScreenDependency
        ): HelloScreenCounterDataProducer = dependency.helloScreenCounterDataProducer
    }

    /**
     * Anything that asks for HelloScreenRepository receives the single
     * HelloScreenRepositoryDefault of this component.
     */
    @PerApp
    @Binds
    fun bindHelloScreenRepository(
        singletonsRepository: HelloScreenRepositoryDefault
    ): HelloScreenRepository

    /**
     * The fragment module reads the last warmed-up URL from this same instance, so the app-wide
     * warmup state is visible to every fragment configuration.
     */
    @PerApp
    @Binds
    fun bindHelloScreenWarmupManager(
        warmupManager: HelloScreenWarmupManagerDefault
    ): HelloScreenWarmupManager

    /**
     * The facade is scoped too, so repeated getFacade calls return the same object.
     */
    @PerApp
    @Binds
    fun bindHelloScreenFacade(
        helloScreenFacadeDefault: HelloScreenFacadeDefault
    ): HelloScreenFacade

    /**
     * HelloScreenFeatureDefault gets its HelloScreenFeatureInteractor from the binding at the end
     * of this module.
     */
    @PerApp
    @Binds
    fun bindHelloScreenFeature(
        impl: HelloScreenFeatureDefault
    ): HelloScreenFeature

    /**
     * The settings item provider is bound here and is both injected into the facade and exposed
     * through it.
     */
    @PerApp
    @Binds
    fun bindHelloScreenSettingsItemProvider(
        provider: HelloScreenSettingsItemProviderDefault
    ): HelloScreenSettingsItemProvider

    /**
     * Both the feature and anything else in this graph share one
     * HelloScreenFeatureInteractorDefault per component.
     */
    @PerApp
    @Binds
    fun bindHelloScreenFeatureInteractor(
        impl: HelloScreenFeatureInteractorDefault
    ): HelloScreenFeatureInteractor
}
