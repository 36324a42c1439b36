package ru.gardetra.sbis.webviewer_decl

/**
 * Интерфейс для обработки события скролла WebViewer
 */
fun interface OnScrollChangedListener {

    /**
     * Событие изменения координаты скролла
     * @param scrollY смещение контента по вертикальной координате
     */
    fun onScrollYChanged(scrollY: Int)
}
