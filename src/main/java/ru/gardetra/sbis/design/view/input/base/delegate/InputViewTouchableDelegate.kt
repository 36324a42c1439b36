package ru.gardetra.sbis.design.view.input.base.delegate

/**
 * Интерфейс для считывания touchManager.
 */
interface InputViewTouchableDelegate {
    /**
     * Установить и убрать реализацию [InputViewTouchOwner].
     */
    fun setTouchOwner(owner: InputViewTouchOwner?)
}
