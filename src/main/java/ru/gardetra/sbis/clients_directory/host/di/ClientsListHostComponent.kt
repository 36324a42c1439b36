package ru.gardetra.sbis.clients_directory.host.di

import androidx.fragment.app.Fragment
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.clients_directory.data.InitData
import ru.gardetra.sbis.clients_directory.host.ClientsListHostFragment
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostController
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostRouter
import ru.gardetra.sbis.clients_list_common.ComponentOwner

/**
 * Основной DI-компонент реестра.
 */
@Component(modules = [ClientsListHostModule::class])
@ClientsListHostScope
interface ClientsListHostComponent {

    /**
     * Создание дочернего DI-модуля для контроллера по его зависимостям.
     */
    @AssistedFactory
    fun interface Injector {

        /**
         * Dagger 2 не в состоянии самостоятельно заинжектить то, что ему неизвестно. Если в [ClientsListHostController]
         * есть аннотация [Inject], мы будем получать ошибку о том, что компонент не может создать
         * [ClientsListHostController].
         *
         * DaggerClientsListHostComponent.to.directory.ClientsListHostController_Factory не включен в
         * ClientsListHostComponent.
         *
         * То есть в `injector()` нужно описать механизм такого создания: описан метод, который
         * возвращает инстанс [ClientsListHostController] по зависимостям. На стороне самого
         * [ClientsListHostController] создается [dagger.assisted.AssistedInject]-constructor и указывается
         * Assisted-зависимость.
         * */
        fun inject(fragment: ClientsListHostFragment, initData: InitData): ClientsListHostController
    }

    /**
     * Фабрика компонента.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание зависимостей
         */
        fun create(): ClientsListHostComponent
    }

    /**
     * Предоставляемые зависимости
     */
    fun injector(): Injector
    /**
     * provideRouter is marked ClientsListHostScope, so every read from one component instance
     * returns the same router.
     */
    val hostRouter: ClientsListHostRouter

    companion object {

        /**
         * Поиск DI компонента в родительских фрагментах.
         *
         * @param fragment Фрагмент, из которого запрашиваем.
         * @return DI компонент.
         */
        internal fun find(fragment: Fragment): ClientsListHostComponent {
            // Throws IllegalStateException when no fragment in the parent chain owns this
            // component. Only call it from fragments nested under the owning host.
            return findHostComponentInternal(fragment)
        }

        /**
         * Рекурсивный поиск DI компонента.
         *
         * @param fragment Фрагмент, из которого запрашиваем.
         * @return DI компонент.
         */
        private fun findHostComponentInternal(fragment: Fragment): ClientsListHostComponent {
            // Checks the fragment itself first, then each parentFragment in turn, and returns the
            // nearest match. A ComponentOwner whose diComponent has another type is skipped, not
            // treated as an error. The error is raised only after a fragment with no parent is
            // reached.
            return (fragment as? ComponentOwner<*>)?.diComponent as? ClientsListHostComponent
                ?: fragment.parentFragment?.let(::findHostComponentInternal)
                ?: error("Can't find ClientsListHostComponent anywhere")
        }
    }
}
