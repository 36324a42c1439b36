package ru.gardetra.sbis.motivation.feature.common.view

import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.common.util.SingleLiveEvent

/**
 * Интерфейс для обеспечения хранения и передачи нужных данных между блоками(ViewModel).
 */
interface BlocksHolder {
    /**
     * Данные улья.
     */
    val blocksEntityData: List<BlockData>

    /**
     * Данные для ViewModel.
     */
    val blocksData: MutableLiveData<List<Any>>

    /**
     * Событие для прокрутки списка вверх.
     */
    val scrollToTopEvent: SingleLiveEvent<Unit>

    /**
     * Данные для UICollection.
     */
    val blocksMapData: MutableMap<BlockType, List<Any>>

    /**
     * Добавляем или заменяем данные улья.
     *
     * @param data - данные блока.
     * @param isUpdate - нужно ли воспринимать реплейс как апдейт.
     */
    fun updateBlocksEntityData(data: BlockData, isUpdate: Boolean)

}
