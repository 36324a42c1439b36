package ru.gardetra.sbis.news.view.listview.layout

/**
 * Lm ленты новостей, умеющий временно не отдавать сфокусированный дочерний элемент.
 */
internal interface NewsLayoutManager {

    /** Пока флаг установлен, сфокусированный дочерний элемент не отдаётся. */
    var isChildFocusBlocked: Boolean
}
