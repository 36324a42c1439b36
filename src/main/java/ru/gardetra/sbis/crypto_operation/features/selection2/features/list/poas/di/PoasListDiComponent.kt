package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.di

import dagger.Subcomponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoasListFragment

/**
 * Компонент внедрения зависимостей для экрана со списком УЧНЦ.
 */
@Subcomponent
@PoasListDiScope
internal interface PoasListDiComponent {

    /** @SelfDocumented */
    @Subcomponent.Factory
    interface Factory {

        /** @SelfDocumented */
        fun create(): PoasListDiComponent
    }

    /**
     * Внедрение зависимостей во фрагмент.
     *
     * @param fragment в который внедрять
     */
    fun inject(fragment: PoasListFragment)
}
