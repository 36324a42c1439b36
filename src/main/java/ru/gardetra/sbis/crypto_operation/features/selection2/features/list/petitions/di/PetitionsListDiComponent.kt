package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di

import dagger.Subcomponent

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.PetitionsListFragment

/**
 * Dagger-компонент для экрана списка заявлений.
 *
 * @see PetitionsListFragment
 */
@PetitionsListDiScope
@Subcomponent
internal interface PetitionsListDiComponent {

    /**
     * Фабрика для создания компонента.
     */
    @Subcomponent.Factory
    interface Factory {

        /**
         * Создать компонент.
         */
        fun create(): PetitionsListDiComponent

    }

    /**
     * Внедрить в целевой фрагмент наполнение из компонента.
     *
     * @param petitionsListFragment Фрагмент экрана списка заявлений.
     *
     * @see PetitionsListFragment
     */
    fun inject(petitionsListFragment: PetitionsListFragment)

}
