package ru.gardetra.sbis.base_components.adapter.sectioned.visibility

/**
 * Наблюдатель видимого диапазона элементов списка.
 */
interface VisibleRangeObserver {

    /**
     * Изменился видимый диапазон элементов.
     *
     * @param firstVisible позиция первого видимого элемента
     * @param lastVisible позиция последнего видимого элемента
     * @param direction смещение прокрутки, вызвавшей изменение (dy, для горизонтального списка dx); 0 - без прокрутки
     */
    fun onVisibleRangeChanged(firstVisible: Int, lastVisible: Int, direction: Int)
}
