package ru.gardetra.sbis.notification.ui.problememployee.di

import android.view.View

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification.ui.problememployee.ui.ProblemEmployeeController
import ru.gardetra.sbis.notification.ui.problememployee.ui.ProblemEmployeeView
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент внедрения зависимостей компонента события проблемы "Сотрудника могут лишить зарплаты".
 */
@Component(
    dependencies = [NotificationSingletonComponent::class],
    modules = [ProblemEmployeeModule::class]
)
@ProblemEmployeeScope
interface ProblemEmployeeComponent {

    /**
     * @return Инжектор.
     */
    fun injector(): Injector

    /**
     * Фабрика для создания инстанса компонента, используется, чтобы более явно передать зависимости компоненту.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание компонента.
         *
         * @param uuid          информация для идентификации события деталей для которого создаётся этот компонент.
         * @param viewFactory   функция для создания корневой UI вью управляемого котроллера.
         * @param themedContext тематизированный контекст.
         * @param appComponent  синглтон компонент, предоставляющий базовые необходимые зависимости для внедрения.
         */
        fun create(
            @BindsInstance uuid: NotificationUUID,
            @BindsInstance viewFactory: (View) -> ProblemEmployeeView,
            @BindsInstance themedContext: SbisThemedContext,
            appComponent: NotificationSingletonComponent
        ): ProblemEmployeeComponent
    }

    /**
     * Инжектор.
     */
    @AssistedFactory
    interface Injector {

        /**
         * Внедрение контроллера во фрагмент события.
         *
         * @param fragment фрагмент события.
         */
        fun inject(fragment: Fragment): ProblemEmployeeController
    }
}
