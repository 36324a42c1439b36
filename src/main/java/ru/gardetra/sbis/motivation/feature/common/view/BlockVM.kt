package ru.gardetra.sbis.motivation.feature.common.view

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.BaseInteractor
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View

/**
 * Базовый класс ViewModel для поддержки передачи данных сущности из блока в блок.
 *
 * @param interactor - интерактор.
 */
abstract class BlockVM<ENTITY : BaseEntity>(val interactor: BaseInteractor<ENTITY>) : View<ENTITY>,
    BlockListHolder {

    /**
     * Null until assigned; until then setBlocksHolderEntityData does nothing.
     */
    var blocksHolder: BlocksHolder? = null

    /**
     * Starts with an empty list, so observers never receive null.
     */
    override val actualList: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>(ArrayList())

    @CallSuper
    fun onClear() {
        interactor.release()
    }

    /**
     * Устанавливает данные во [BlocksHolder].
     *
     * @param blockData - данные по блоку.
     * @param isUpdate - нужно ли считать данные актуальными.
     */
    @Synchronized
    fun setBlocksHolderEntityData(blockData: BlockData, isUpdate: Boolean) {
        // Synchronized on this view model, so its updates reach the holder one at a time.
        blocksHolder?.updateBlocksEntityData(blockData, isUpdate)
    }

}
