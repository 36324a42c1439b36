package ru.gardetra.sbis.design.view.input.base.delegate

/**
 * Интерфейс для считывания touchExplorer.
 */
interface InputViewAccessibleDelegate {
    /**
     * Установить и убрать реализацию [InputViewAccessibilityOwner].
     */
    fun setAccessibilityOwner(owner: InputViewAccessibilityOwner?)
}
