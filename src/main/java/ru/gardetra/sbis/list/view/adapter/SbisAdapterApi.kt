package ru.gardetra.sbis.list.view.adapter

/**
 * Доступ к элементам адаптера списка.
 */
interface SbisAdapterApi {

    /** Элемент в позиции адаптера [position]: элемент данных или индикатор загрузки. */
    fun getItem(position: Int): Any
}
