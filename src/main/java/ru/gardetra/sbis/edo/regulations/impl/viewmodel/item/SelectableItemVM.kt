package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Базовая класс View model, который позволяет реализовать паттерн select/unselect.
 *
 * Объект в приватном scope хранит состояние
 * и предоставляет его через публичное свойство. Для установки состояния использовать
 * select/unselect методы.
 */
internal abstract class SelectableItemVM {

    /**
     * This is a var so hasTheSameContent can swap in another item's flow; isSelected reads this
     * property on each access, so it follows the swap.
     */
    private var _isSelected = MutableStateFlow(false)

    /**
     * Состояние выбора.
     */
    val isSelected: StateFlow<Boolean> by ::_isSelected

    /**
     * Выбрать данный пункт.
     */
    fun select() = changeState(newState = true)

    /**
     * Снять выбор с данного пункта.
     */
    fun unselect() = changeState(newState = false)

    open fun changeState(newState: Boolean) {
        _isSelected.value = newState
    }

    /**
     * Метод позволяет передать состояние выбора: пункт [oldItem] начинает использовать
     * то же хранилище состояния, что и данный пункт.
     *
     * @param oldItem пункт, которому передаётся состояние выбора данного пункта
     */
    fun hasTheSameContent(oldItem: SelectableItemVM) {
        // After this both items share one flow, and selecting either one changes the other too.
        oldItem._isSelected = _isSelected
    }
}
