package ru.gardetra.sbis.design.view.input.base.delegate

/**
 * Туннельное оповещение для элементов компонента.
 */
interface InputViewInternalElementHolder {
    /** Установить оповещатель. */
    fun setLayoutChangeNotifier(notifier: InputViewLayoutChangedNotifier?)
}
