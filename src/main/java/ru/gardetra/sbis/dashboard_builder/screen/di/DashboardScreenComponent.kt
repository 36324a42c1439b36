package ru.gardetra.sbis.dashboard_builder.screen.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.dashboard_builder.DashboardDependency
import ru.gardetra.sbis.dashboard_builder.screen.ui.DashboardScreenController
import ru.gardetra.sbis.dashboard_builder.screen.ui.DashboardScreenView
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardNavigationContainerIdProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardRequest

/**
 * Компонент DI, отвечающий за внедрение зависимостей, необходимых на экране дэшборда.
 */
@DashboardScreenScope
@Component(modules = [DashboardScreenModule::class])
internal fun interface DashboardScreenComponent {

    /**
     * См. [Injector].
     */
    fun injector(): Injector

    /**
     * Фабрика для [DashboardScreenComponent].
     */
    @Component.Factory
    fun interface Factory {

        /**
         * Функция создания компонента.
         *
         * @param request           объект запроса пользовательского дэшборда.
         * @param themedContext     контекст приложения, завернутый в тему дэшборда.
         * @param navigationContainerIdProvider функция, определяющая идентификатор контейнера навигации, доступный в этом дэшборде
         * @param dependency        объект с зависимостями конструктора DashboardBuilder
         * @param viewFactory       фабрика [DashboardScreenView]
         */
        fun create(
            @BindsInstance request: DashboardRequest,
            @BindsInstance themedContext: SbisThemedContext,
            @BindsInstance navigationContainerIdProvider: DashboardNavigationContainerIdProvider,
            @BindsInstance dependency: DashboardDependency,
            @BindsInstance viewFactory: DashboardScreenView.Factory,
        ): DashboardScreenComponent
    }

    /**
     * Фабрика для [DashboardScreenController].
     */
    @AssistedFactory
    fun interface Injector {

        /**
         * Функция внедрения зависимостей.
         *
         * @param fragment фрагмент, внутри которого возможно создание UI экрана дэшборда. Обычно им является
         *                 фрагмент, в котором доступны дочерние фрагменты. Посредством них в дэшборде можно
         *                 производить навигацию.
         *
         * @return [DashboardScreenController]
         */
        fun inject(fragment: Fragment): DashboardScreenController
    }
}
