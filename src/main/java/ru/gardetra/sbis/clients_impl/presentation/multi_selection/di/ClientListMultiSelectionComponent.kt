package ru.gardetra.sbis.clients_impl.presentation.multi_selection.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.clients_impl.presentation.ScreenScope
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionFragment

/**
 * Объявляет Dagger-компонент экрана списка выбора нескольких клиентов.
 *
 */
@ScreenScope
@Subcomponent(modules = [ClientListMultiSelectionDiModule::class])
internal interface ClientListMultiSelectionComponent {

    /**
     * Выполняет инъекцию зависимостей во фрагмент.
     */
    fun inject(fragment: ClientListMultiSelectionFragment)

    /**
     * Фабрика для создания дочернего инъекционного объекта на базе инстанса фрагмента,
     * параметров списка и начальных параметров.
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Создаёт инъекционный дочерний компонент ClientListMultiSelectionComponent.
         *
         * @param fragment фрагмент экрана
         * @param dataParams параметры списка
         * @param viewParams дополнительные параметры отображения модуля
         */
        fun create(
            @BindsInstance fragment: ClientListMultiSelectionFragment,
            @BindsInstance dataParams: MultiSelectionListModuleContract.DataParams,
            @BindsInstance viewParams: MultiSelectionListModuleContract.ViewParams,
        ): ClientListMultiSelectionComponent
    }
}
