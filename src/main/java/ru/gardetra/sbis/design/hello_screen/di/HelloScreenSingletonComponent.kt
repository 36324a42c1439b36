/*
 * App-wide Dagger component built by Factory from a HelloScreenDependency. Its getters expose the
 * repository, warmup manager, facade, IO dispatcher and both counter producers.
 * HelloScreenFragmentComponent depends on this component, so these getters are all the app-wide
 * objects the fragment graph can inject. getInstance does not build anything; it returns the
 * instance held in HelloScreenPlugin.diComponent, so that instance must already exist.
 */
package ru.gardetra.sbis.design.hello_screen.di

import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.CoroutineDispatcher
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.design.hello_screen.HelloScreenPlugin
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenDependency
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenFacade
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenRepository
import ru.gardetra.sbis.design.hello_screen.domain.HelloScreenWarmupManager
import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterClickEventProducer
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataProducer

/**
 * DI-компонента мини-приложения "Подключение аккаунта".
 */
@Component(
    modules = [
        HelloScreenSingletonModule::class
    ]
)
/**
 * PerApp bindings are created at most once for each instance of this component.
 */
@PerApp
internal interface HelloScreenSingletonComponent {

    /**
     * Возвращает компонента для получения зависимостей.
     */
    fun getDependency(): HelloScreenDependency

    /**
     * Возвращает репозиторий.
     */
    fun getHelloScreenRepository(): HelloScreenRepository

    /**
     * Возвращает менеджера прогревания web-контента.
     */
    fun getWarmupManager(): HelloScreenWarmupManager

    /**
     * Returns the facade that combines the feature and the settings item provider, both delegated
     * to their PerApp bindings.
     */
    fun getFacade(): HelloScreenFacade

    /**
     * Returns Dispatchers.IO, as provided by the singleton module.
     */
    fun getIoDispatcher(): CoroutineDispatcher

    /**
     * Returns the object that HelloScreenDependency exposes as
     * helloScreenCounterClickEventProducer; it is cached once per component.
     */
    fun getHelloScreenCounterClickEventConsumer(): HelloScreenCounterClickEventProducer

    /**
     * Returns the object that HelloScreenDependency exposes as helloScreenCounterDataProducer; it
     * is cached once per component.
     */
    fun getHelloScreenCounterDataProducer(): HelloScreenCounterDataProducer

    /**
     * Фабрика для [HelloScreenSingletonComponent]
     */
    @Component.Factory
    interface Factory {
        /**
         * Api метод для создания [HelloScreenSingletonComponent] с заранее известными зависимостями, переданными через параметры метода
         */
        fun create(@BindsInstance dependency: HelloScreenDependency): HelloScreenSingletonComponent
    }

    /**
     * The call reads the plugin's stored component on each call and does not create a new one.
     */
    companion object {

        /**
         * Возвращает ранее созданный синглтон DI-компоненты.
         */
        @JvmStatic
        fun getInstance(): HelloScreenSingletonComponent = HelloScreenPlugin.diComponent
    }
}
