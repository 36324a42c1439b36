package ru.gardetra.sbis.clients_representative_create.di

import android.view.View

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.clients_representative_create.ui.RepresentativeCreateController
import ru.gardetra.sbis.clients_representative_create.ui.RepresentativeCreateView
import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Имя квалификатора для id клиента - владельца.
 */
const val CLIENT_ID_NAME = "client_id_name"

/**
 * DI-компонент для модуля [RepresentativeCreateController].
 */
@RepresentativeCreateScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [RepresentativeCreateModule::class]
)
/**
 * Scoped providers in the module give one instance per component; creating a new component gives a
 * new router and new store factories. CommonSingletonComponent is a component dependency, so the
 * factory must receive it explicitly.
 */
interface RepresentativeCreateComponent {

    /**
     * Фабрика для создания DI-компонента [RepresentativeCreateComponent]
     */
    @Component.Factory
    interface Factory {

        /**
         * Создаёт DI-компонент [RepresentativeCreateComponent].
         *
         * @param fragment      фрагмент.
         * @param clientId    id клиента - владельца.
         * @param providerView реализация [RepresentativeCreateView].
         * @return DI-компонент.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance providerView: (View) -> RepresentativeCreateView,
            @Named(CLIENT_ID_NAME) @BindsInstance clientId: UUID,
            commonSingletonComponent: CommonSingletonComponent
        ): RepresentativeCreateComponent
    }

    /**
     * Фабрика для создания компонента [RepresentativeCreateController]
     */
    @AssistedFactory
    interface Injector {
        /**
         * The fragment is supplied at call time as an assisted argument; all other constructor
         * arguments of the controller come from this component's graph.
         */
        fun inject(fragment: Fragment): RepresentativeCreateController
    }

    /**
     * Возвращает фабрику для создания компонента [RepresentativeCreateController]
     */
    fun injector(): Injector
}
