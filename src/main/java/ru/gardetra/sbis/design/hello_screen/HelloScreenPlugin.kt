/*
 * Registers the hello screen feature with the plugin system: it exposes four features and declares
 * three required ones, whose providers are stored in lateinit fields. The counter data relay and
 * click relay are created once in this singleton. The same instances go to the Dagger dependency
 * object and to every widget initializer, so all consumers share them. The Dagger component is
 * built lazily from moduleDependency, and the facade getter asks that component for the facade.
 * The dependency callbacks are what assign the lateinit providers, so the requirements must be
 * resolved before any lazy value or feature lambda that reads them runs.
 */
package ru.gardetra.sbis.design.hello_screen

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenDependency
import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenFacade
import ru.gardetra.sbis.design.hello_screen.di.DaggerHelloScreenSingletonComponent
import ru.gardetra.sbis.design.hello_screen.di.HelloScreenSingletonComponent
import ru.gardetra.sbis.design.hello_screen.widget.HelloScreenWidgetInitializer
import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterClickEventProducer
import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterClickEventRelay
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataProducer
import ru.gardetra.sbis.design.hello_screen.widget.counter.data.HelloScreenCounterDataRelay
import ru.gardetra.sbis.design.hello_screen.widget.counter.link.HelloScreenCounterLinkIntentKeeperDefault
import ru.gardetra.sbis.design.hello_screen.widget.counter.link.HelloScreenLinkIntentProviderDefault
import ru.gardetra.sbis.launch.coordinator.decl.OnCoordinatorCompletedListener
import ru.gardetra.sbis.launch.coordinator.decl.steps.HelloLaunchStep
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.toolbox_decl.hello_screen.HelloScreenSettingsItemProvider
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer

/**
 * Плагин приветсвенной страницы.
 */
object HelloScreenPlugin : BasePlugin<Unit>() {

    /**
     * Данные для счетчика
     */
    internal val helloScreenCounterDataRelay = HelloScreenCounterDataRelay()

    /**
     * Сообщения о переходе по ссылке счетчика
     */
    internal val helloScreenCounterClickEventRelay = HelloScreenCounterClickEventRelay()

    /**
     * Ссылка на экземпляр хранителя интентов на переход по ссылке счетчика
     */
    private val helloScreenCounterLinkIntentKeeper = HelloScreenCounterLinkIntentKeeperDefault()

    /**
     * Поставщик для ссылок
     * Создается лениво, при первом обращении.
     */
    private val helloScreenLinkIntentProvider = lazy {
        // Reads mainActivityProvider only when this lazy is first evaluated, so the provider must
        // already be assigned. The Lazy object itself, not its value, is handed to the widget
        // initializer, which defers that read further.
        HelloScreenLinkIntentProviderDefault(mainActivityProvider.get())
    }

    /**
     * Модуль и компонент для даггера
     */
    internal val moduleDependency: HelloScreenDependency by lazy {
        // Bridges plugin state into Dagger. Each property is a getter, so values are looked up on
        // every access rather than captured when this object is created.
        object : HelloScreenDependency {
            /**
             * Calls employeeProfileWrapperProvider.get() on each access, so it throws if read
             * before the dependency callback has set that lateinit field.
             */
            override val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>
                get() = employeeProfileWrapperProvider.get().employeeProfileControllerWrapper
            /**
             * Returns the same relay instance that HelloScreenWidgetInitializer receives in api,
             * so both sides work on one shared object.
             */
            override val helloScreenCounterClickEventProducer: HelloScreenCounterClickEventProducer
                get() = helloScreenCounterClickEventRelay
            /**
             * Returns the same data relay instance that is passed to HelloScreenWidgetInitializer,
             * so counter data flows through one shared object.
             */
            override val helloScreenCounterDataProducer: HelloScreenCounterDataProducer
                get() = helloScreenCounterDataRelay

        }
    }
    /**
     * Built once, on first access; the default lazy mode synchronizes that first initialization.
     */
    internal val diComponent: HelloScreenSingletonComponent by lazy {
        // Passing moduleDependency here forces the dependency object to be created as well.
        DaggerHelloScreenSingletonComponent.factory().create(moduleDependency)
    }

    /**
     * Computed getter that reads from diComponent on each access; the first read also builds the
     * component. Both the settings item feature and the launch step feature are served through it.
     */
    private val helloScreenFacade: HelloScreenFacade
        get() = diComponent.getFacade()

    /**
     * API, предоставляемое плагином
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(HelloScreenSettingsItemProvider::class.java) { helloScreenFacade },
        FeatureWrapper(HelloLaunchStep::class.java) { helloScreenFacade },
        FeatureWrapper(WidgetPlayerStoreInitializer::class.java) { HelloScreenWidgetInitializer(helloScreenCounterDataRelay, helloScreenCounterClickEventRelay, helloScreenCounterLinkIntentKeeper, helloScreenLinkIntentProvider) },
        FeatureWrapper(OnCoordinatorCompletedListener::class.java) { HelloScreenCoordinatorCompletedListener(helloScreenCounterLinkIntentKeeper) }
    )

    /**
     * Зависимости для плагина
     */
    override val dependency: Dependency by lazy {
        // Each require callback stores its resolved provider in the matching lateinit field below.
        // Until these callbacks run, reading those fields throws
        // UninitializedPropertyAccessException.
        Dependency.Builder()
            .require(EmployeeProfileControllerWrapper.Provider::class.java) { employeeProfileWrapperProvider = it }
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .build()
    }

    /**
     * Опции для кастомизации
     */
    override val customizationOptions: Unit = Unit

    /**
     * Поставщик компонента ядра
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Поставщик оберток профайл контроллера
     */
    internal lateinit var employeeProfileWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>

    /**
     * Поставщик главной активити
     */
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

}
