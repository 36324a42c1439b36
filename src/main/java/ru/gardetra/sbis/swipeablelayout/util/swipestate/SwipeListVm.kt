package ru.gardetra.sbis.swipeablelayout.util.swipestate

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.Closed
import ru.gardetra.sbis.swipeablelayout.api.SwipeEvent

/**
 * Вью-модель списка, запоминающая состояния свайпа его элементов по их идентификаторам, чтобы
 * переиспользованная ячейка восстановила открытое меню своего элемента.
 */
class SwipeListVm : ViewModel() {

    private val states = HashMap<String, SwipeEvent>()
    private var isItemInList: ((String) -> Boolean)? = null

    /**
     * Установить проверку наличия элемента в списке: состояния элементов, которых в списке нет,
     * забываются.
     */
    fun setItemInListChecker(isItemInList: (String) -> Boolean) {
        this.isItemInList = isItemInList
        states.keys.retainAll(isItemInList)
    }

    /** Запомнить последнее событие свайпа [layout] для его элемента. */
    fun onSwipeEvent(layout: SwipeableLayout) {
        val uuid = layout.itemUuid ?: return
        val event = layout.lastEvent
        if (event is Closed || isItemInList?.invoke(uuid) == false) {
            states.remove(uuid)
        } else {
            states[uuid] = event
        }
    }

    /** Последнее запомненное событие свайпа элемента [uuid]. */
    fun getLastEvent(uuid: String): SwipeEvent? = states[uuid]

    /** Забыть все запомненные состояния. */
    fun clear() {
        states.clear()
    }
}
