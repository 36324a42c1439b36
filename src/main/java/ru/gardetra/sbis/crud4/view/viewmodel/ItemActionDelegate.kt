package ru.gardetra.sbis.crud4.view.viewmodel

/**
 * Действия с элементами списка коллекции, вызываемые из ячеек.
 *
 * @param SOURCE_ITEM элемент коллекции
 * @param IDENTIFIER идентификатор элемента
 */
interface ItemActionDelegate<SOURCE_ITEM, IDENTIFIER> {

    /** Нажатие на элемент. */
    fun itemClick(item: SOURCE_ITEM)

    /** Открыть папку [item]. */
    fun openFolderClick(item: SOURCE_ITEM)

    /** Загрузить ещё элементы папки по кнопке "Ещё" в позиции [position]. */
    fun expandFolderClick(position: Long)

    /** Раскрыть или свернуть папку [item]. */
    fun expandFolderClick(item: SOURCE_ITEM)

    /** Открыть подробности элемента. */
    fun openDetails(item: SOURCE_ITEM)

    /** Действие [action] над элементом, определяемое экраном. */
    fun customAction(item: SOURCE_ITEM, action: String)
}
