package ru.gardetra.sbis.edo.doc.card.extension.menu

import kotlinx.coroutines.flow.StateFlow

/**
 * Функция доп. расширения для меню СБИС.
 */
interface DocCardMenuExtension {

    /**
     * Уникальный идентификатор расширения в меню.
     * По умолчанию - простое имя класса расширения.
     */
    val idInMenu: String
        get() = javaClass.simpleName

    /**
     * Порядок отображения элементов расширения в меню.
     */
    val orderInMenu: Int

    /** Элементы меню */
    val menuItems: StateFlow<List<DocCardMenuItem>>
}
