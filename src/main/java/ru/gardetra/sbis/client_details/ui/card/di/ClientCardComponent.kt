package ru.gardetra.sbis.client_details.ui.card.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.card.ui.ClientCardController
import ru.gardetra.sbis.client_details.ui.card.ui.ClientCardView
import ru.gardetra.sbis.client_details.ui.host.router.ClientHostRouter
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Компонент для инъекции зависимостей в контроллер карточки клиента.
 */
@ClientCardScope
@Component(modules = [ClientCardModule::class], dependencies = [CommonSingletonComponent::class])
internal interface ClientCardComponent {

    /**
     * Each call builds a new ClientCardController from the fragment and mode given here, since
     * Dagger never caches assisted-injected results. Its other dependencies come from this
     * component and are scoped, so controllers made by one component share the same repositories,
     * loaders and store factory.
     */
    fun injector(): Injector

    /**
     * Фабрика для экземпляра [ClientCardComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать компонент для инъекции [ClientCardController].
         *
         * @param commonSingletonComponent - компонент с зависимостями на уровне Application.
         * @param viewFactory - функция для создания MVI View.
         * @param hostRouter - роутер из Host-а.
         * @return компонент [ClientCardComponent].
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance viewFactory: (View) -> ClientCardView,
            @BindsInstance hostRouter: ClientHostRouter
        ): ClientCardComponent
    }

    /**
     * Инъектор для [ClientCardController].
     */
    @AssistedFactory
    interface Injector {

        /**
         * Получить проинжекченный экземпляр контроллера.
         *
         * @param fragment         - фрагмент, в котором создается пользовательский интерфейс.
         * @param clientScreenMode - режим, в котором будет отображаться карточка (просмотр, создание или редактирование клиента).
         */
        fun inject(fragment: Fragment, clientScreenMode: ClientScreenMode): ClientCardController
    }
}
