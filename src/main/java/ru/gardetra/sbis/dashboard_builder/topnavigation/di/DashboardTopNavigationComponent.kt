package ru.gardetra.sbis.dashboard_builder.topnavigation.di

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.dashboard_builder.topnavigation.ui.DashboardTopNavigationController
import ru.gardetra.sbis.dashboard_builder.topnavigation.ui.DashboardTopNavigationView
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardHost
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardService

/**
 * DI-граф модуля виджета верхней навигации экрана дашборда.
 *
 * @see DashboardTopNavigationComponent.injector
 */
@Component(modules = [DashboardTopNavigationModule::class])
@DashboardTopNavigationScope
internal interface DashboardTopNavigationComponent {

    /**
     * Внедритель, создающий контроллер верхней навигации и связывающий его с хостом.
     */
    @AssistedFactory
    interface Injector {
        /**
         * Создать контроллер верхней навигации экрана дашборда и связать его с хостом.
         *
         * @param host хост экрана дашборда.
         *
         * @return Созданный контроллер верхней навигации экрана дашборда.
         */
        fun inject(host: DashboardHost): DashboardTopNavigationController
    }

    /**
     * Фабрика DI-компонента.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать DI-компонент верхней навигации экрана дашборда.
         *
         * @param request Запрос на создание контроллера верхней навигации.
         * @param service Интерфейс работы с сервисами дашборда.
         * @param viewFactory Создатель внешнего вида компонента навигации.
         *
         * @return Созданный DI-компонент.
         */
        fun create(
            @BindsInstance request: DashboardRequest,
            @BindsInstance service: DashboardService,
            @BindsInstance viewFactory: DashboardTopNavigationView.Factory,
        ): DashboardTopNavigationComponent
    }

    /** Получить внедритель контроллера верхней навигации. */
    fun injector(): Injector
}
