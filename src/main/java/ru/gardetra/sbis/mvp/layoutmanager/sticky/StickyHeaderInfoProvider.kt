package ru.gardetra.sbis.mvp.layoutmanager.sticky

/**
 * Поставщик информации о закреплённом заголовке по позиции элемента списка.
 */
interface StickyHeaderInfoProvider<T : StickyHeaderInfo> {

    /** Информация о заголовке элемента в позиции [position], `null` - у элемента нет заголовка. */
    fun getStickyHeaderInfo(position: Int): T?
}
