package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di

import android.view.View

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi.PetitionsListController
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi.PetitionsListView
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.PetitionsListFragment

/**
 * Фабрика по созданию контроллера экрана списка заявлений.
 *
 * Для создания требуется фрагмент.
 *
 * @see PetitionsListController
 * @see PetitionsListFragment
 */
@AssistedFactory
internal interface PetitionsListControllerAssistedFactory {

    /**
     * Создать [PetitionsListController].
     *
     * @param fragment Фрагмент.
     * @param viewFactory Коллбэк создания экранного представления.
     *
     * @return Контроллер.
     *
     * @see PetitionsListFragment
     */
    fun create(fragment: PetitionsListFragment, viewFactory: (View) -> PetitionsListView): PetitionsListController

}
