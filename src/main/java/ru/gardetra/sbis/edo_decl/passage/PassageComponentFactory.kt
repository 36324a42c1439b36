package ru.gardetra.sbis.edo_decl.passage

import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для получения экземпляров [PassageComponent] и [MassPassagesComponent].
 */
interface PassageComponentFactory : Feature {

    /**
     * Получить существующий или создать новый экземпляр [PassageComponent].
     *
     * @param viewModelStoreOwner владелец компонента.
     *  При первом вызове на этом владельце создается новый компонент, а при последующих - возвращается сохраненный для него.
     */
    fun getOrCreatePassageComponent(viewModelStoreOwner: ViewModelStoreOwner): PassageComponent

    /**
     * Создать экземпляр [MassPassagesComponent].
     *
     * @param viewModelStoreOwner владелец компонента.
     */
    fun createMassPassageComponent(viewModelStoreOwner: ViewModelStoreOwner): MassPassagesComponent

}
